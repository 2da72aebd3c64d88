/*
 * Builds rows of MyOrdersAdapter, ApplicationsAdapter and GalleryAdapter by hand, since no screen
 * hosts them, and checks what each row shows and starts. row() creates a holder inside a
 * FrameLayout parent, binds position 0 twice and returns the data binding attached to the inflated
 * view. The data comes from the service's placement 106 and from applications that Gson parses
 * from inline JSON pointing at the test server's docs path. The second test reuses one holder for
 * two statements to show that a rebind resets the download label.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ApplicationItemBinding;
import kz.dorvotia.ordasatu.databinding.GalleryItemBinding;
import kz.dorvotia.ordasatu.databinding.OrderItemBinding;
import kz.dorvotia.ordasatu.models.Application;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The adapters no screen uses still bind their rows. */
public class UnusedAdaptersTest extends AppTest {

    /** The first row as a list in host would show it, bound twice as when it scrolls back into view. */
    private static <T extends ViewDataBinding> T row(Activity host, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(holder, 0);
        // The second bind catches rows that add views on every bind: the order row must still hold
        // exactly one child in linearLay afterwards.
        adapter.bindViewHolder(holder, 0);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void rowsBindTheirItems() throws Exception {
        Activity host = launch(Activity.class);
        Placement flat = OrdaSatuApp.getService().getPlacement(106).execute().body();

        MyOrdersAdapter orders = new MyOrdersAdapter(host);
        orders.add(flat);
        OrderItemBinding order = row(host, orders);
        assertEquals("3", order.tvLevel.getText().toString());
        assertEquals("5", order.tvRoomsCount.getText().toString());
        assertEquals("140.0", order.tvSpace.getText().toString());
        assertEquals(1, order.linearLay.getChildCount());
        assertEquals(2, ((RecyclerView) order.linearLay.getChildAt(0)).getAdapter().getItemCount());

        ApplicationsAdapter applications = new ApplicationsAdapter(host);
        // Gson accepts this JSON, with its single quotes and unquoted keys, because fromJson reads
        // leniently.
        applications.add(new Gson().fromJson("{title: 'Заявление', updated_at: 1717200000, file: '"
                + api.baseUrl() + "/docs/statement1.pdf'}", Application.class));
        ApplicationItemBinding application = row(host, applications);
        assertEquals("Заявление", application.name.getText().toString());
        // The expected text comes from the app's own formatter, so the check does not fix a format
        // or a time zone.
        assertEquals(new Utils().getFormatedDate(1717200000), application.created.getText().toString());
        // Tapping the row must start a viewer for the statement's URL, typed as a PDF.
        application.getRoot().performClick();
        Intent viewer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(api.baseUrl() + "/docs/statement1.pdf", viewer.getData().toString());

        GalleryAdapter gallery = new GalleryAdapter(host);
        gallery.addAll(flat.getImages());
        GalleryItemBinding image = row(host, gallery);
        // Picasso hands decoded pictures over in batches after a delay on the looper clock
        waitFor(() -> {
            // Each poll moves the main looper clock forward 200 ms and then looks for a drawable.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.imageApartment.getDrawable() != null;
        });
    }

    /** A row that showed a downloaded statement, bound again for one not downloaded. */
    @Test
    public void reusedApplicationRowOffersTheDownloadAgain() throws Exception {
        Activity host = launch(Activity.class);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // An empty file named like the end of the first statement's URL makes that row count as
        // downloaded. The second statement has no file.
        new File(downloads, "statement1.pdf").createNewFile();
        ApplicationsAdapter applications = new ApplicationsAdapter(host);
        for (int i = 1; i <= 2; i++)
            applications.add(new Gson().fromJson("{title: 'Заявление', updated_at: 1717200000, file: '"
                    + api.baseUrl() + "/docs/statement" + i + ".pdf'}", Application.class));
        // One holder is bound to position 0 and then to position 1, as when a row that scrolled
        // away is reused.
        RecyclerView.ViewHolder holder = applications.createViewHolder(new FrameLayout(host), 0);
        ApplicationItemBinding row = DataBindingUtil.getBinding(holder.itemView);
        applications.bindViewHolder(holder, 0);
        assertEquals("Открыть", row.download.getText().toString());
        applications.bindViewHolder(holder, 1);
        // If the rebind kept the earlier state, the label would still read Открыть here.
        assertEquals("Скачать", row.download.getText().toString());
    }
}
