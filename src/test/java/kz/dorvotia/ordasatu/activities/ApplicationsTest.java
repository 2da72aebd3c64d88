/*
 * Drives StatementsActivity, ApplicationsNewAdapter and CreateApplicationActivity against the
 * ApiStub server shared by the whole class. Statement rows are read through ProfileTest's row and
 * text helpers. The new-application screen is a five-tab pager of fragments, reached through form,
 * which selects a tab and waits for both its view and the data the page loads. The sending tests
 * count the customer's stored applications before and after. They expect the same failure toast
 * for server errors and for a closed port, and they expect the success toast even when the screen
 * is destroyed before the answer arrives.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mzelzoghbi.zgallery.ZGalleryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.ApplicationsNewAdapter;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityCreateApplicationBinding;
import kz.dorvotia.ordasatu.models.ApplicationNew;

import static kz.dorvotia.ordasatu.activities.ProfileTest.row;
import static kz.dorvotia.ordasatu.activities.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Statements and the new application. */
public class ApplicationsTest extends AppTest {

    /**
     * Expected application names in tab order; entry i belongs to application_type i + 1, as the
     * sending test checks.
     */
    private static final String[] TITLES = {"Заявление на осмотр", "Заявление по замене", "Заявление на уступку",
            "Заявление на расторжение", "Заявление на продление"};

    /**
     * Reads a checkbox in a statement row by id; the rows use checkboxes for the in-work and sent
     * flags.
     */
    private static boolean checked(View row, int id) {
        return ((CheckBox) row.findViewById(id)).isChecked();
    }

    /** Page i of the new-application screen once its form is filled from the server. */
    private static View form(ActivityCreateApplicationBinding b, int i) {
        // Selecting the tab makes the pager build page i. The fragment's view exists only after
        // that, so it is awaited.
        b.tabLayout.getTabAt(i).select();
        Fragment page = ((MyFragmentPagerAdapter) b.viewPager.getAdapter()).getItem(i);
        waitFor(() -> page.getView() != null);
        View form = page.getView();
        Spinner contracts = form.findViewById(R.id.spinner_agreement);
        // Page 0 fills its contract and object spinners from requests and needs a contract chosen,
        // so setSelection(1, false) picks entry 1 without animating. Every other page instead
        // shows ll_main once its data is loaded.
        if (i == 0) {
            waitFor(() -> contracts.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinner_objects)).getAdapter() != null);
            contracts.setSelection(1, false);
        } else {
            waitFor(() -> form.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        }
        return form;
    }

    @Test
    public void statementsShowTypesAndStatusesAndAScanOpensTheGallery() throws Exception {
        signIn();
        StatementsActivity activity = launch(StatementsActivity.class);
        RecyclerView list = activity.binding.recycler;
        // Row 0 is an inspection statement with both flags checked and a scan. Row 1 is an
        // extension statement with neither flag and no scan, so its scan view is GONE.
        View first = row(list, 0), second = row(list, 1);
        assertEquals("Договор: ДДУ-045/2024", text(first, R.id.name));
        assertEquals("01.01.2024", text(first, R.id.date));
        assertEquals(TITLES[0], text(first, R.id.application_name));
        assertTrue(checked(first, R.id.is_in_work) && checked(first, R.id.is_send));
        assertEquals(TITLES[4], text(second, R.id.application_name));
        assertFalse(checked(second, R.id.is_in_work) || checked(second, R.id.is_send));
        assertEquals(View.GONE, second.findViewById(R.id.scan).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.scan).getVisibility());
        // Clicking the whole row opens ZGalleryActivity with the scan url and the contract line as
        // its title.
        first.performClick();
        Intent gallery = nextStarted();
        assertEquals(ZGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertTrue(gallery.getStringArrayListExtra("images").get(0).endsWith("/img/scan1.png"));
        assertEquals("Договор: ДДУ-045/2024", gallery.getStringExtra("title"));
        assertFalse(launch(ZGalleryActivity.class, gallery).isFinishing());
    }

    /** A later row's scan is the one image the gallery gets, so the gallery opens on it. */
    @Test
    public void aLaterRowOpensTheGalleryOnItsScan() {
        // A bare Activity hosts the adapter, so no screen or request is involved. The two items
        // are parsed by Gson's lenient string parsing from JSON with unquoted keys and single
        // quotes.
        Activity host = launch(Activity.class);
        ApplicationsNewAdapter adapter = new ApplicationsNewAdapter(host);
        for (int i = 1; i <= 2; i++)
            adapter.add(new Gson().fromJson("{contract_number: 'ДДУ-04" + i + "/2024', application_type: 1, guid: '', images: [{url: '"
                    + api.baseUrl() + "/img/scan" + i + ".png'}]}", ApplicationNew.class));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        // Binding position 1 into a fresh holder and clicking it must give a one-item list holding
        // scan2 at position 0, not position 1 in a list of both scans.
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        Intent gallery = nextStarted();
        assertEquals(Arrays.asList(api.baseUrl() + "/img/scan2.png"), gallery.getStringArrayListExtra("images"));
        assertEquals(0, gallery.getIntExtra("position", -1));
    }

    @Test
    public void eachFormSendsItsTypeAndItShowsInStatements() throws Exception {
        signIn();
        CreateApplicationActivity activity = launch(CreateApplicationActivity.class);
        ActivityCreateApplicationBinding b = activity.binding;
        // One tab per application type, five in all.
        assertEquals(5, b.tabLayout.getTabCount());
        // The count is taken first because other tests in this class share the server and can have
        // added applications for this phone.
        int before = api.applications(PHONE).size();
        for (int i = 0; i < 5; i++) {
            // sent is the count expected once form i is stored: before + 1 + i, so 3 before gives
            // 4 after the first form and 8 after the fifth.
            int sent = before + 1 + i;
            View form = form(b, i);
            ((EditText) form.findViewById(R.id.comment)).setText("Форма " + (i + 1));
            form.findViewById(R.id.button_send).performClick();
            waitFor(() -> api.applications(PHONE).size() == sent);
        }
        List<JsonObject> stored = api.applications(PHONE);
        for (int i = 0; i < 5; i++) {
            JsonObject a = stored.get(before + i);
            // Tab i must send application_type i + 1 with its own comment and the chosen
            // contract's number.
            assertEquals(i + 1, a.get("application_type").getAsInt());
            assertEquals("Форма " + (i + 1), a.get("comment").getAsString());
            assertEquals("ДДУ-045/2024", a.get("contract_number").getAsString());
        }
        // Page 0's record carries the object name Алтын Орда, and page 1's carries the contract
        // guid.
        assertEquals("Алтын Орда", stored.get(before).get("object_name").getAsString());
        assertEquals("contract-0045", stored.get(before + 1).get("contract_guid").getAsString());

        // A fresh statements screen lists the new records after the earlier ones, at before + i,
        // with their titles in tab order and today's shown date.
        RecyclerView list = launch(StatementsActivity.class).binding.recycler;
        for (int i = 0; i < 5; i++) {
            View shown = row(list, before + i);
            assertEquals(TITLES[i], text(shown, R.id.application_name));
            assertEquals("01.01.2024", text(shown, R.id.date));
        }
    }

    @Test
    public void eachFormSaysWhenSendingFails() throws Exception {
        signIn();
        ActivityCreateApplicationBinding b = launch(CreateApplicationActivity.class).binding;
        // An off-screen limit of four keeps all five fragment views alive, so every form stays
        // usable after switching tabs.
        b.viewPager.setOffscreenPageLimit(4);
        View[] forms = new View[5];
        for (int i = 0; i < 5; i++)
            forms[i] = form(b, i);
        // Every form is sent twice: first against a server answering 500, then against a closed
        // port. Both must give the same failure toast.
        for (boolean down : new boolean[]{false, true}) {
            if (down) offline(); else serverErrors();
            for (View form : forms) {
                // Resetting the toasts before each click makes the wait see this click's toast and
                // not the one left by the previous form.
                ShadowToast.reset();
                form.findViewById(R.id.button_send).performClick();
                waitFor(() -> "Ошибка отправки заявления".equals(ShadowToast.getTextOfLatestToast()));
            }
        }
    }

    @Test
    public void eachFormSaysItWasSentAfterItsScreenCloses() throws Exception {
        signIn();
        for (int i = 0; i < 5; i++) {
            // Each round builds a fresh screen, sends from tab i and destroys the screen at once,
            // so the answer lands after the activity is gone.
            ActivityController<CreateApplicationActivity> screen = Robolectric.buildActivity(CreateApplicationActivity.class).setup();
            form(screen.get().binding, i).findViewById(R.id.button_send).performClick();
            screen.pause().stop().destroy();
            int shown = i + 1;
            // The shown-toast count accumulates across rounds within this test, so round i waits
            // for i + 1 toasts.
            waitFor(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("Заявление успешно отправлено", ShadowToast.getTextOfLatestToast());
        }
    }
}
