/*
 * Drives the favourites screen for a signed-in user: a second favourite is added through the
 * service, the screen is launched, and the test waits for the list before checking ids, the remove
 * button and card text. Another test checks that the loading dialog closes when the network is
 * off. A third sets the default locale to US, where decimals are written with a dot, checks the
 * price text, and restores the old locale in finally.
 */
package kz.dorvotia.ordasatu.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Locale;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;

import static org.junit.Assert.assertEquals;

/** FavoritesActivity (MyFavoritesAdapter). */
public class FavoritesTest extends ListScreenTest {

    @Test
    public void listsTheFavouritesAndRemoveTakesOneOff() throws Exception {
        signIn();
        // Adds 106 next to 104, which the account already lists first, so removing row 0 must
        // leave exactly one row.
        OrdaSatuApp.getService().addFavorite(106).execute();
        RecyclerView list = launch(FavoritesActivity.class).binding.recycler;
        waitFor(() -> count(list) > 0);
        assertEquals(Arrays.asList(104, 106), ids(list));
        laidOut(list).getChildAt(0).findViewById(R.id.button_remove).performClick();
        waitFor(() -> count(list) == 1);
        // The removal is checked on the server for this phone as well as in the list.
        assertEquals(Arrays.asList(106), api.favorites(PHONE));
        assertEquals(Arrays.asList(106), ids(list));
        View card = laidOut(list).getChildAt(0);
        assertEquals("6", ((TextView) card.findViewById(R.id.tv_levels_count)).getText().toString());
        assertEquals("42 000 000 тг", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.linear_lay)).getChildCount());
    }

    @Test
    public void offlineClosesTheLoadingDialog() throws Exception {
        signIn();
        offline();
        FavoritesActivity activity = launch(FavoritesActivity.class);
        waitFor(() -> !activity.progressDialog.isShowing());
    }

    /** A device whose locale writes a decimal dot. */
    @Test
    public void showsTheWholePriceInADotDecimalLocale() throws Exception {
        Locale ru = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            signIn();
            OrdaSatuApp.getService().addFavorite(106).execute();
            RecyclerView list = launch(FavoritesActivity.class).binding.recycler;
            waitFor(() -> count(list) > 0);
            // The card is found by the adapter position of 106 rather than by child 0, since 104
            // comes before it in the list.
            View card = laidOut(list).findViewHolderForAdapterPosition(ids(list).indexOf(106)).itemView;
            assertEquals("42 000 000 тг", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());
        } finally {
            // Restored even when an assertion fails, so later tests keep the original default
            // locale.
            Locale.setDefault(ru);
        }
    }
}
