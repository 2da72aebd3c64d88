/*
 * Tests three placement lists: special offers, lease and secondary sales. Each is checked by the
 * ids of its placements, in order, once the adapter has items. loaded waits for a non-empty
 * adapter, and number reads the levels-count text of a laid-out row. Offline, the offers screen
 * must close its dialog and show a toast.
 */
package kz.dorvotia.ordasatu.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kz.dorvotia.ordasatu.R;

import static org.junit.Assert.assertEquals;

/** Special offers, lease (sale type 3) and secondary sales (sale type 2). */
public class PlacementListsTest extends ListScreenTest {

    private static RecyclerView loaded(RecyclerView list) {
        waitFor(() -> count(list) > 0);
        return list;
    }

    private static String number(RecyclerView list, int row) {
        return ((TextView) laidOut(list).getChildAt(row).findViewById(R.id.tv_levels_count)).getText().toString();
    }

    @Test
    public void actionsListTheSpecialOffers() {
        ActionsActivity activity = launch(ActionsActivity.class);
        assertEquals("Акции", activity.getTitle().toString());
        // Order matters: the ids are compared as a list, not as a set.
        assertEquals(Arrays.asList(104, 106, 111), ids(loaded(activity.binding.recycler)));
    }

    @Test
    public void leaseListsSaleTypeThreeWithNumbers() {
        RecyclerView list = loaded(launch(LeasePlacementsActivity.class).binding.recycler);
        assertEquals(Arrays.asList(108, 115), ids(list));
        // Lease rows show a number in this field, here "1" for the first row.
        assertEquals("1", number(list, 0));
    }

    @Test
    public void secondaryListsSaleTypeTwoWithoutNumbers() {
        RecyclerView list = loaded(launch(SecondaryPlacementsActivity.class).binding.recycler);
        assertEquals(Arrays.asList(113, 114), ids(list));
        // The same field is empty for secondary sales, which tells them apart from lease rows.
        assertEquals("", number(list, 0));
    }

    @Test
    public void actionsOfflineCloseTheDialogWithAMessage() throws Exception {
        offline();
        ActionsActivity activity = launch(ActionsActivity.class);
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("Ошибка загрузки акций", ShadowToast.getTextOfLatestToast());
    }
}
