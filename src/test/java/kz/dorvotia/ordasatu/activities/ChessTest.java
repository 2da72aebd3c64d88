package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;

import static kz.dorvotia.ordasatu.activities.ObjectsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J12 chess pages, J13 single chess board. Block A: floors 1-4, flat 106 (140 m²) on floors 3-4. */
public class ChessTest extends AppTest {

    /** The grid cell of the placement with this full space, or null. */
    private static View cell(GridLayout grid, String space) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.getLayoutParams() instanceof GridLayout.LayoutParams && child instanceof ViewGroup
                    && ((ViewGroup) child).getChildAt(0) instanceof ViewGroup) {
                ViewGroup texts = (ViewGroup) ((ViewGroup) child).getChildAt(0);
                if (texts.getChildCount() == 2 && ((TextView) texts.getChildAt(1)).getText().toString().equals(space))
                    return child;
            }
        }
        return null;
    }

    private static void assertTwoFloorFlatSpansTwoRows(GridLayout grid) {
        View duplex = cell(grid, "140.0"), upper = cell(grid, "62.0"), lower = cell(grid, "60.0");
        assertEquals(upper.getTop(), duplex.getTop());
        assertEquals(lower.getBottom(), duplex.getBottom());
        assertTrue(duplex.getHeight() > lower.getHeight());
    }

    @Test
    public void chessBoardSpansTwoFloorFlatAndOpensFreeCell() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChessActivity.class).putExtra("id", 1L).putExtra("name", "Блок A");
        ChessActivity chess = launch(ChessActivity.class, intent);
        assertEquals("Шахматка- Блок A", chess.binding.toolbar.getTitle().toString());
        GridLayout grid = chess.binding.gridLayout;
        waitFor(() -> cell(grid, "62.0") != null && cell(grid, "140.0").getHeight() > 0);
        assertTwoFloorFlatSpansTwoRows(grid);
        cell(grid, "38.5").performClick();
        Intent next = nextStarted();
        assertEquals(ApartmentsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("placementId", 0));
    }

    @Test
    public void blockPagesFromHousingToastSoldAndOpenFreeCells() {
        HousingActivity housing = launch(HousingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingActivity.class).putExtra("id", 1));
        RecyclerView blocks = (RecyclerView) page(housing.binding.viewPager, 0);
        waitFor(() -> blocks.getChildCount() == 2);
        blocks.getChildAt(1).performClick();
        ActivityController<ViewPagerChessReviewActivity> screen =
                Robolectric.buildActivity(ViewPagerChessReviewActivity.class, nextStarted()).setup();
        ViewPagerChessReviewActivity pager = screen.get();
        assertEquals(2, pager.binding.viewPager.getAdapter().getCount());
        assertEquals("Блок B", pager.binding.toolbar.getTitle().toString());
        pager.binding.viewPager.setCurrentItem(0);
        assertEquals("Блок A", pager.binding.toolbar.getTitle().toString());
        GridLayout grid = page(pager.binding.viewPager, 0).findViewById(R.id.grid_layout);
        waitFor(() -> cell(grid, "62.0") != null && cell(grid, "140.0").getHeight() > 0);
        assertTwoFloorFlatSpansTwoRows(grid);
        cell(grid, "54.5").performClick();
        assertEquals("Недвижимость продана", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        cell(grid, "78.0").performClick();
        assertEquals(103, nextStarted().getIntExtra("placementId", 0));
        cell(grid, "38.5").performClick();
        assertEquals(101, nextStarted().getIntExtra("placementId", 0));
        screen.pause().stop().destroy();
    }
}
