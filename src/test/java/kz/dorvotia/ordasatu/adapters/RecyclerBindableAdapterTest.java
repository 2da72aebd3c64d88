/*
 * Checks that HistoryAdapter, given a header view after its items, shows the header at adapter
 * position 0 and shifts each item down by one. Item indices used for clicks and removal do not
 * count the header. Items come from the app's service in a synchronous call, and the list is laid
 * out inside a real activity. Rows are read through their bound view holders.
 */
package kz.dorvotia.ordasatu.adapters;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** A header above the rows (MainActivity's slider) keeps item positions apart. */
public class RecyclerBindableAdapterTest extends AppTest {

    private static View row(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out,
        // so callers lay the list out first.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView recycler, int position) {
        return ((TextView) row(recycler, position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void headerRowComesFirstAndItemsKeepTheirOwnPositions() throws Exception {
        List<ObjectOS> objects = OrdaSatuApp.getService().getObjects().execute().body().getObjects();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        HistoryAdapter adapter = new HistoryAdapter(activity);
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        adapter.addAll(objects);
        View header = new View(activity);
        // The header is added after the items, yet it must still appear first.
        adapter.addHeader(header);
        laidOut(recycler);

        assertEquals(objects.size() + 1, adapter.getItemCount());
        assertSame(header, row(recycler, 0));
        assertEquals(objects.get(0).getName(), name(recycler, 1));
        // Adapter position 2 is the second item. The started intent carries item index 1 and that
        // item's id, not the adapter position.
        row(recycler, 2).performClick();
        Intent next = nextStarted();
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(objects.get(1).getId(), next.getIntExtra("id", -1));

        // Removing item 0, not the header, leaves the former second item at index 0 and at adapter
        // position 1. The count drops from size + 1 to size.
        adapter.removeChild(0);
        laidOut(recycler);
        assertEquals(objects.get(1).getName(), adapter.getItem(0).getName());
        assertEquals(objects.get(1).getName(), name(recycler, 1));
        assertEquals(objects.size(), adapter.getItemCount());
    }
}
