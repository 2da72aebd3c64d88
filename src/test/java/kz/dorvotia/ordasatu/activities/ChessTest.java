/*
 * Checks the chess board, a GridLayout with one cell per placement, where a flat spanning several
 * floors must cover the rows of all of them. Cells are found by the full-space text they show.
 * Geometry checks compare the tops, bottoms and hit rectangles of cells after layout. Boards come
 * either from the default server data for Block A or from a custom answer built by board() and
 * flat(), and they are opened either directly in ChessActivity or as pages of
 * ViewPagerChessReviewActivity. A free cell must start ApartmentsActivity with its placement id,
 * while a sold one only shows a toast.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.models.objectOS.Block;

import static kz.dorvotia.ordasatu.activities.ObjectsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Chess pages and the single chess board. Block A: floors 1-4, flat 106 (140 m²) on floors 3-4. */
public class ChessTest extends AppTest {

    /** Points this test's app at a server on 127.0.0.1 whose chess board of any block holds these placements. */
    private static void board(String... placements) throws Exception {
        // The JSON is written with single quotes and every ' is swapped for " before answering.
        // Every request gets status 200 with this body, so any block shows the same board.
        answerEvery(200, ("{'placements': [" + String.join(", ", placements) + "]}").replace('\'', '"'));
    }

    /** A free flat on floors start..end, its cell named by its full space. */
    private static String flat(int start, int end, double space) {
        // The id is the whole part of the space, so cells get distinct ids only while their spaces
        // differ in that part. levels_count comes from the span: flat(2, 3, 120.0) gives id 120
        // and 2 levels.
        return "{'id': " + (int) space + ", 'start_floor': " + start + ", 'end_floor': " + end + ", 'levels_count': " + (end - start + 1)
                + ", 'full_space': " + space + ", 'rooms_number': 1, 'placement_status_id': 2, 'block': {'name': 'Блок C'}}";
    }

    private static GridLayout chessBoard() {
        // Opens block 9 under the same name that flat() gives every placement, so its board is
        // whatever board() set up last.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChessActivity.class).putExtra("id", 9L).putExtra("name", "Блок C");
        return launch(ChessActivity.class, intent).binding.gridLayout;
    }

    /** The grid cell of the placement with this full space, or null. */
    private static View cell(GridLayout grid, String space) {
        // A placement cell is a ViewGroup with grid layout params whose first child is a group of
        // exactly two views, the second showing the full space. Any child that fails one of these
        // checks is skipped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.getLayoutParams() instanceof GridLayout.LayoutParams && child instanceof ViewGroup
                    && ((ViewGroup) child).getChildAt(0) instanceof ViewGroup) {
                ViewGroup texts = (ViewGroup) ((ViewGroup) child).getChildAt(0);
                // Compares the text as displayed, so the space must be passed in the same form the
                // cell shows, as in "140.0".
                if (texts.getChildCount() == 2 && ((TextView) texts.getChildAt(1)).getText().toString().equals(space))
                    return child;
            }
        }
        return null;
    }

    private static void assertTwoFloorFlatSpansTwoRows(GridLayout grid) {
        // In Block A the 62.0 and 60.0 cells lie on the duplex's upper and lower floors. The
        // two-floor cell must start at the top of the upper row and end at the bottom of the lower
        // one, which makes it taller than a one-floor cell.
        View duplex = cell(grid, "140.0"), upper = cell(grid, "62.0"), lower = cell(grid, "60.0");
        assertEquals(upper.getTop(), duplex.getTop());
        assertEquals(lower.getBottom(), duplex.getBottom());
        assertTrue(duplex.getHeight() > lower.getHeight());
    }

    @Test
    public void chessBoardSpansTwoFloorFlatAndOpensFreeCell() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChessActivity.class).putExtra("id", 1L).putExtra("name", "Блок A");
        ChessActivity chess = launch(ChessActivity.class, intent);
        // The title is the name extra after a fixed prefix.
        assertEquals("Шахматка- Блок A", chess.binding.toolbar.getTitle().toString());
        GridLayout grid = chess.binding.gridLayout;
        // Waits until a cell exists and the duplex has a height, because positions read before a
        // layout pass are zero.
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
        // ObjectsTest's page() returns the view of one pager page; the housing's first page lists
        // its blocks.
        RecyclerView blocks = (RecyclerView) page(housing.binding.viewPager, 0);
        waitFor(() -> blocks.getChildCount() == 2);
        // The second block opens the pager on that block, so the title starts as "Блок B" and
        // becomes "Блок A" after moving to page 0.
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
        // The 54.5 cell is sold: it shows a toast and starts nothing. Free cells start their own
        // ids: 78.0 gives 103 and 38.5 gives 101.
        cell(grid, "54.5").performClick();
        assertEquals("Недвижимость продана", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        cell(grid, "78.0").performClick();
        assertEquals(103, nextStarted().getIntExtra("placementId", 0));
        cell(grid, "38.5").performClick();
        assertEquals(101, nextStarted().getIntExtra("placementId", 0));
        // Takes the activity through pause, stop and destroy so that it is torn down before the
        // test ends.
        screen.pause().stop().destroy();
    }

    @Test
    public void multiFloorFlatEndingAboveTheLastStartFloorIsDrawn() throws Exception {
        // No flat starts on floor 3; it exists only because the 2–3 flat ends there. The flat must
        // still be drawn, and above the floor-1 cell.
        board(flat(1, 1, 50.0), flat(2, 3, 120.0));
        GridLayout grid = chessBoard();
        waitFor(() -> cell(grid, "120.0") != null && cell(grid, "120.0").getHeight() > 0);
        assertTrue(cell(grid, "50.0").getTop() >= cell(grid, "120.0").getBottom());
    }

    @Test
    public void cellsBesideMultiFloorFlatsTakeFreeColumns() throws Exception {
        // Three-floor and two-floor flats share floors with one-floor flats. Every pair of
        // distinct cells is checked, so no cell may land in a column that a spanning flat already
        // takes.
        String[] spaces = {"300.0", "41.0", "42.0", "200.0", "43.0", "44.0"};
        board(flat(1, 3, 300.0), flat(1, 1, 41.0), flat(1, 1, 42.0), flat(2, 3, 200.0), flat(3, 3, 43.0), flat(3, 3, 44.0));
        GridLayout grid = chessBoard();
        waitFor(() -> cell(grid, "44.0") != null && cell(grid, "44.0").getHeight() > 0);
        for (String a : spaces)
            for (String b : spaces) {
                Rect ra = new Rect(), rb = new Rect();
                cell(grid, a).getHitRect(ra);
                cell(grid, b).getHitRect(rb);
                // The message names the overlapping pair. A cell is not compared with itself,
                // since a rectangle always intersects itself.
                assertFalse(a + " covers " + b, !a.equals(b) && Rect.intersects(ra, rb));
            }
    }

    @Test
    public void floorZeroKeepsItsFlatsInTheFirstFloorRow() throws Exception {
        // Floor 0 appears only in this test. Its cell must share the floor-1 row, checked both on
        // a lone board and on a pager page.
        board(flat(0, 0, 30.0), flat(1, 1, 31.0), flat(2, 2, 32.0));
        GridLayout single = chessBoard();
        waitFor(() -> cell(single, "31.0") != null && cell(single, "31.0").getHeight() > 0);
        assertNotNull(cell(single, "30.0"));
        assertEquals(cell(single, "31.0").getTop(), cell(single, "30.0").getTop());
        // This pager is started with no intent, and its block list is supplied as a sticky
        // EventBus event. The list holds one Block with id 9, so the page reads the board set up
        // above.
        EventBus.getDefault().postSticky(new ArrayList<>(Collections.singletonList(new Gson().fromJson("{id: 9, name: 'Блок C'}", Block.class))));
        ActivityController<ViewPagerChessReviewActivity> screen = Robolectric.buildActivity(ViewPagerChessReviewActivity.class).setup();
        GridLayout grid = page(screen.get().binding.viewPager, 0).findViewById(R.id.grid_layout);
        waitFor(() -> cell(grid, "31.0") != null && cell(grid, "31.0").getHeight() > 0);
        assertNotNull(cell(grid, "30.0"));
        assertEquals(cell(grid, "31.0").getTop(), cell(grid, "30.0").getTop());
        screen.pause().stop().destroy();
    }
}
