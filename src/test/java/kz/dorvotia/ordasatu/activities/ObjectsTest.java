/*
 * Tests the objects screen, whose two tabs split objects into those under construction and those
 * done, and the object pager opened by tapping a row. The static helpers page and names are also
 * used by HousingTest: page reads a fragment's view through MyFragmentPagerAdapter, and names
 * reads the name field of each child row. The pager test builds ViewPagerObjectReviewActivity from
 * the started intent and checks that it opens at the tapped object. It also checks that the map
 * and housing buttons pass that object's data and that the toolbar title follows the current page.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;

import static org.junit.Assert.assertEquals;

/** Objects tabs and object pages. */
public class ObjectsTest extends AppTest {

    /** The view of a pager's page i. */
    static View page(ViewPager pager, int i) {
        // Fragment.getView returns null until the fragment has created its view.
        return ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The names shown in a list's rows. */
    static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        // Only the list's attached children are read, so rows that are not laid out are left out.
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        return names;
    }

    @Test
    public void tabsSplitObjectsInProgressAndDone() {
        ObjectsActivity activity = launch(ObjectsActivity.class);
        assertEquals("Строящиеся", activity.binding.tabLayout.getTabAt(0).getText().toString());
        activity.binding.tabLayout.getTabAt(1).select();
        assertEquals("Сданные", activity.binding.tabLayout.getTabAt(1).getText().toString());
        RecyclerView building = (RecyclerView) page(activity.binding.viewPager, 0);
        RecyclerView done = (RecyclerView) page(activity.binding.viewPager, 1);
        waitFor(() -> building.getChildCount() == 2 && done.getChildCount() == 1);
        assertEquals(Arrays.asList("Алтын Орда", "Жана Кала"), names(building));
        assertEquals(Arrays.asList("Керемет"), names(done));
        assertEquals("г. Астана, ул. Кенесары, 40", ((TextView) done.getChildAt(0).findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void objectPagesOpenAtTheTappedObject() {
        ObjectsActivity objects = launch(ObjectsActivity.class);
        RecyclerView list = (RecyclerView) page(objects.binding.viewPager, 0);
        waitFor(() -> list.getChildCount() == 2);
        // Tapping the second row means the pager must open at index 1 rather than at its default
        // of 0.
        list.getChildAt(1).performClick();
        ActivityController<ViewPagerObjectReviewActivity> screen =
                Robolectric.buildActivity(ViewPagerObjectReviewActivity.class, nextStarted()).setup();
        ViewPagerObjectReviewActivity pager = screen.get();
        assertEquals(2, pager.binding.viewPager.getAdapter().getCount());
        assertEquals(1, pager.binding.viewPager.getCurrentItem());
        assertEquals("Жана Кала", pager.binding.toolbar.getTitle().toString());
        View page = page(pager.binding.viewPager, 1);
        assertEquals("г. Астана, ул. Сыганак, 12", ((TextView) page.findViewById(R.id.text_address)).getText().toString());
        page.findViewById(R.id.image_position).performClick();
        Intent map = nextStarted();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(51.0905, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(71.4187, map.getDoubleExtra("lng", 0), 1e-9);
        page.findViewById(R.id.image_housing).performClick();
        Intent housing = nextStarted();
        assertEquals(HousingActivity.class.getName(), housing.getComponent().getClassName());
        // Housing gets the object's id as an int extra, here 2 for the second object.
        assertEquals(2, housing.getIntExtra("id", 0));
        // Moving back to page 0 shows the title tracks the current page, not only the page it
        // opened on.
        pager.binding.viewPager.setCurrentItem(0);
        assertEquals("Алтын Орда", pager.binding.toolbar.getTitle().toString());
        // Tearing the screen down keeps it from outliving the test.
        screen.pause().stop().destroy();
    }
}
