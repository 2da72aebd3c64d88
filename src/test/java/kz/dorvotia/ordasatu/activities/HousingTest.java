/*
 * Tests the housing screen for an object id passed as the int extra "id": tab 0 lists the object's
 * blocks and tab 1 holds the room-count buttons. The rooms helper selects tab 1 and waits until
 * the view with id dialog is GONE before handing the tab back. A button then either starts
 * ApartmentsActivity, which the test builds from the captured intent and tears down at the end, or
 * shows a toast and starts nothing. Server errors and offline mode must both end with the same
 * load-error toast.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;

import static kz.dorvotia.ordasatu.activities.ObjectsTest.names;
import static kz.dorvotia.ordasatu.activities.ObjectsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Housing: blocks tab and room-count buttons. */
public class HousingTest extends AppTest {

    private static HousingActivity open(int objectId) {
        return launch(HousingActivity.class, new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("id", objectId));
    }

    /** The room-count tab once its buttons are live. */
    private static View rooms(HousingActivity housing) {
        housing.binding.tabLayout.getTabAt(1).select();
        View tab = page(housing.binding.viewPager, 1);
        waitFor(() -> tab.findViewById(R.id.dialog).getVisibility() == View.GONE);
        return tab;
    }

    @Test
    public void blocksTabAndFivePlusRoomsButton() {
        HousingActivity housing = open(1);
        RecyclerView blocks = (RecyclerView) page(housing.binding.viewPager, 0);
        waitFor(() -> blocks.getChildCount() == 2);
        assertEquals(Arrays.asList("Блок A", "Блок B"), names(blocks));
        rooms(housing).findViewById(R.id.apartment_5).performClick();
        // The new screen is built from the captured intent, so its title and single placement
        // (106) can only come from what the button put in that intent.
        ActivityController<ApartmentsActivity> screen = Robolectric.buildActivity(ApartmentsActivity.class, nextStarted()).setup();
        ApartmentsActivity apartments = screen.get();
        assertEquals("Алтын Орда, 5 комнатные", apartments.binding.toolbar.getTitle().toString());
        assertEquals(1, apartments.adapter.getItemCount());
        assertEquals(106, apartments.adapter.getItem(0).getId());
        // Taking the screen through pause, stop and destroy keeps it from outliving the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void absentRoomCountToastsAndOpensNothing() {
        rooms(open(2)).findViewById(R.id.apartment_1).performClick();
        assertEquals("1 комнатные квартиры отсутствуют", ShadowToast.getTextOfLatestToast());
        // Null means the absent room count started no screen at all.
        assertNull(nextStarted());
    }

    @Test
    public void roomsTabStopsLoadingAndSaysSoWhenPlacementsFail() throws Exception {
        serverErrors();
        rooms(open(1));
        assertEquals("Ошибка загрузки квартир", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the second assertion can only pass on a toast from the offline
        // run.
        ShadowToast.reset();
        offline();
        rooms(open(1));
        assertEquals("Ошибка загрузки квартир", ShadowToast.getTextOfLatestToast());
    }
}
