/*
 * Tests the news list and the article screen. The list must hold four articles, and a tapped row
 * must start the article screen with the article's id as a long extra. The article screen must
 * accept that id as either a long or a String, fill the title, date and web content, and toast
 * when the id is unknown. openArticle launches the screen and waits until the title is non-empty
 * before returning it.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The news list and one article. */
public class NewsTest extends AppTest {

    @Test
    public void listsTheArticlesAndARowOpensItsArticle() {
        RecyclerView recycler = launch(NewsActivity.class).binding.recycler;
        // A second laid-out child is waited for as well, because the row at index 1 is read next.
        waitFor(() -> recycler.getAdapter().getItemCount() == 4 && recycler.getChildCount() > 1);
        TextView title = recycler.getChildAt(1).findViewById(R.id.news_title);
        assertEquals("ЖК «Керемет» сдан", title.getText().toString());
        recycler.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(NewsReviewActivity.class.getName(), next.getComponent().getClassName());
        // getLongExtra falls back to 0 if the id was put in as any other type, so this also checks
        // the extra's type.
        assertEquals(2L, next.getLongExtra("id", 0));
    }

    private static NewsReviewActivity openArticle(Intent intent) {
        NewsReviewActivity activity = launch(NewsReviewActivity.class, intent);
        waitFor(() -> activity.binding.newsTitle.length() > 0);
        return activity;
    }

    @Test
    public void opensTheArticleByNumberFromListsAndByTextFromPush() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsReviewActivity.class);
        // Each launch gets its own copy of the base intent, so the extras of one cannot leak into
        // the other.
        NewsReviewActivity byNumber = openArticle(new Intent(intent).putExtra("id", 2L));
        assertEquals("ЖК «Керемет» сдан", byNumber.binding.newsTitle.getText().toString());
        // The expected date comes from the app's own formatter on the same timestamp, so the check
        // does not depend on the date format.
        assertEquals(new Utils().getFormatedDate(1709251200), byNumber.binding.newsDate.getText().toString());
        assertEquals("<p>Дом введён в эксплуатацию, ключи выдаются с 1 марта.</p>",
                shadowOf(byNumber.binding.webView).getLastLoadDataWithBaseURL().data);
        // Here the id is a String, the push case named in the test.
        NewsReviewActivity byText = openArticle(new Intent(intent).putExtra("id", "3"));
        assertEquals("Скидки на коммерческие помещения", byText.binding.newsTitle.getText().toString());
    }

    @Test
    public void anUnknownArticleGetsItsToast() {
        launch(NewsReviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsReviewActivity.class).putExtra("id", 99L));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Новость не найдена", ShadowToast.getTextOfLatestToast());
    }
}
