/*
 * Checks three information screens. For contacts, the first of two office rows opens the phone
 * dialog and then a dial intent, an email chooser whose wrapped intent holds the mailto address,
 * and the map screen with the office's coordinates. A second test binds that same holder to
 * position 1 to check that the logo is hidden for an office without one. The about screen must
 * build its page and one grid per department, and must close its dialog on server errors. Trade-in
 * must fill three images, with the looper clock moved forward until each one has a drawable.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ContactsItemBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contacts, about and trade-in. */
public class InfoTest extends AppTest {

    @Test
    public void contactsOfferEachPhoneTheEmailAndTheMap() {
        RecyclerView recycler = launch(ContactsActivity.class).binding.recycler;
        waitFor(() -> recycler.getChildCount() == 2);
        // getBinding returns the binding already attached to the row's root view, so the fields
        // read here belong to the row on screen.
        ContactsItemBinding row = DataBindingUtil.getBinding(recycler.getChildAt(0));
        assertEquals("Главный офис продаж", row.tvOfficeName.getText().toString());

        row.tvPhone.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout phones = dialog.findViewById(R.id.llPhonesContainer);
        // The second child, index 1, holds the number that is tapped next and then expected in the
        // dial intent's data.
        assertEquals(2, phones.getChildCount());
        assertEquals("+7 (701) 555-00-11", ((TextView) phones.getChildAt(1)).getText().toString());
        phones.getChildAt(1).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+7 (701) 555-00-11", dial.getData().getSchemeSpecificPart());

        row.tvEmail.performClick();
        // The started intent is a chooser, so the email intent is the one stored under
        // EXTRA_INTENT.
        Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:sales@ordasatu.example", email.getData().toString());

        row.tvShowMap.performClick();
        Intent map = nextStarted();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The delta of 1e-9 is tight enough to catch swapped or rounded coordinates.
        assertEquals(51.1282, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(71.4304, map.getDoubleExtra("lng", 0), 1e-9);
    }

    /** The office with a logo, its row bound again for the office without one. */
    @Test
    public void reusedContactRowHidesTheLogoOfTheOfficeBefore() {
        RecyclerView recycler = launch(ContactsActivity.class).binding.recycler;
        waitFor(() -> recycler.getChildCount() == 2);
        RecyclerView.ViewHolder holder = recycler.getChildViewHolder(recycler.getChildAt(0));
        ContactsItemBinding row = DataBindingUtil.getBinding(holder.itemView);
        assertEquals(View.VISIBLE, row.ivContactLogo.getVisibility());
        // Binding position 1 into the holder that showed position 0 works like recycling: the bind
        // itself must reset the logo visibility, not leave it from the earlier office.
        recycler.getAdapter().bindViewHolder(holder, 1);
        assertEquals("Офис на Кенесары", row.tvOfficeName.getText().toString());
        assertEquals(View.GONE, row.ivContactLogo.getVisibility());
    }

    @Test
    public void aboutShowsThePageAndOneGridPerDepartment() {
        AboutActivity activity = launch(AboutActivity.class);
        LinearLayout container = activity.binding.llContainerAbout;
        // the page's WebView, then a divider and a grid for each of the two departments
        waitFor(() -> container.getChildCount() == 5
                && shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().data.contains("О компании"));
        // Following the layout above, the WebView is at 0 and dividers are at 1 and 3, so the two
        // grids are children 2 and 4, with 2 and 1 members.
        assertEquals(2, ((RecyclerView) container.getChildAt(2)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) container.getChildAt(4)).getAdapter().getItemCount());
    }

    @Test
    public void aboutClosesItsDialogWhenTheServerFails() throws Exception {
        serverErrors();
        launch(AboutActivity.class);
        // The dialog is captured right after launch, so the wait is on the dialog that launch
        // showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void tradeInShowsOneImagePerPicture() {
        LinearLayout container = launch(TradeInActivity.class).binding.llContainer;
        // Three children means one ImageView for each picture returned.
        waitFor(() -> container.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            ImageView image = (ImageView) container.getChildAt(i);
            // Picasso hands decoded pictures over in batches after a delay on the looper clock
            waitFor(() -> {
                // Each poll moves the main looper clock by 200 ms, so the wait ends once a batch
                // has reached this image.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return image.getDrawable() != null;
            });
        }
    }
}
