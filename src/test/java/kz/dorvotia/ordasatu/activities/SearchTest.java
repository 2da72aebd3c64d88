/*
 * Robolectric tests that fill in the apartment search form, press search and check the results
 * screen it starts. form() launches the form and waits until both spinners have adapters, because
 * selections by position need loaded items. search() clicks the button, checks that the next
 * started intent targets SearchResultReviewActivity, and launches that screen with the same
 * intent, so the criteria reach it only as extras. It then waits until the results list has an
 * adapter. The offline test skips the form and launches the results screen with a hand-made
 * intent.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ActivitySearchApartmentsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** SearchApartmentsActivity -> SearchResultReviewActivity -> searchPlacements. */
public class SearchTest extends ListScreenTest {

    private static SearchApartmentsActivity form() {
        SearchApartmentsActivity activity = launch(SearchApartmentsActivity.class);
        waitFor(() -> activity.binding.spinnerObjects.getAdapter() != null && activity.binding.spinnerType.getAdapter() != null);
        return activity;
    }

    private static SearchResultReviewActivity search(SearchApartmentsActivity activity) {
        activity.binding.buttonSearch.performClick();
        Intent next = nextStarted();
        assertEquals(SearchResultReviewActivity.class.getName(), next.getComponent().getClassName());
        SearchResultReviewActivity result = launch(SearchResultReviewActivity.class, next);
        waitFor(() -> result.binding.recycler.getAdapter() != null);
        return result;
    }

    @Test
    public void formCriteriaReachTheServerAndOnlyMatchingFlatsComeBack() {
        SearchApartmentsActivity activity = form();
        ActivitySearchApartmentsBinding form = activity.binding;
        form.spinnerTypeObject.setSelection(1);
        form.spinnerObjects.setSelection(1);
        form.spinnerType.setSelection(1);
        form.room2.setChecked(true);
        form.levelStart.setText("3");
        form.spaceStart.setText("55");
        form.costEnd.setText("22000000");
        SearchResultReviewActivity result = search(activity);
        // With these criteria only the flat with id 105 matches. Once results are shown, the empty
        // view must be gone and the progress dialog closed.
        assertEquals(Arrays.asList(105), ids(result.binding.recycler));
        assertEquals(View.GONE, result.binding.notFound.getVisibility());
        assertFalse(result.progressDialog.isShowing());
    }

    @Test
    public void noMatchShowsNotFound() {
        SearchApartmentsActivity activity = form();
        // A lowest floor of 10 is the only criterion here, and it leaves nothing to match, so the
        // list is empty and the not-found view shows.
        activity.binding.levelStart.setText("10");
        SearchResultReviewActivity result = search(activity);
        assertEquals(View.VISIBLE, result.binding.notFound.getVisibility());
        assertEquals(0, count(result.binding.recycler));
    }

    @Test
    public void clearMenuEmptiesTheForm() {
        SearchApartmentsActivity activity = form();
        ActivitySearchApartmentsBinding form = activity.binding;
        form.spinnerObjects.setSelection(2);
        form.spinnerTypeObject.setSelection(3);
        form.room5.setChecked(true);
        form.costStart.setText("1000");
        form.levelEnd.setText("4");
        Menu menu = form.toolbar.getMenu();
        // The clear item can only be found once the toolbar menu has been filled, so the test
        // waits before triggering it.
        waitFor(() -> menu.findItem(R.id.clear_menu) != null);
        menu.performIdentifierAction(R.id.clear_menu, 0);
        // Joining both fields checks that each is empty, since the joined text is empty only when
        // both are.
        assertEquals("", form.costStart.getText().toString() + form.levelEnd.getText());
        assertFalse(form.room5.isChecked());
        // Positions are never negative, so a sum of 0 means both spinners went back to position 0.
        assertEquals(0, form.spinnerObjects.getSelectedItemPosition() + form.spinnerTypeObject.getSelectedItemPosition());
    }

    @Test
    public void offlineSearchClosesTheDialogWithAMessage() throws Exception {
        offline();
        // The results screen is started directly with only a rooms extra, bypassing the form. With
        // the network off the search fails, so the dialog must close and the error toast appear.
        SearchResultReviewActivity result = launch(SearchResultReviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SearchResultReviewActivity.class).putExtra("rooms", new int[]{2}));
        waitFor(() -> !result.progressDialog.isShowing());
        assertEquals("Ошибка поиска", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPriceTooLongForTheFieldStillSearches() {
        SearchApartmentsActivity activity = form();
        activity.binding.costEnd.setText("30000000000");
        activity.binding.buttonSearch.performClick();
        // The typed 30000000000 has eleven digits and is outside int range. The extra still comes
        // back as 300000000, the first nine digits, which fits in an int.
        assertEquals(300000000, nextStarted().getIntExtra("costEnd", 0));
    }
}
