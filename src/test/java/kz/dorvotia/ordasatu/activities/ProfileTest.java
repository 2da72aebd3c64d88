/*
 * Tests the profile screen and the screens reached from it. row waits until the adapter holds more
 * than i items, then returns the item view at adapter position i; text reads a TextView by id. The
 * other tests use these two to check bookings, the payment schedule and notifications. The profile
 * test taps six entries in turn and expects six screens in the same order, then logs out through
 * the confirmation dialog. Bookings are also checked for a newly registered customer who has none,
 * and the locale test repeats the amount checks with a dot-decimal default locale, restoring it
 * afterwards.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityProfileBinding;
import kz.dorvotia.ordasatu.models.auth.ConfirmPhone;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;
import kz.dorvotia.ordasatu.retrofit.OrdaSatuServiceAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile, the plain screens, bookings, payment schedule and notifications. */
public class ProfileTest extends AppTest {

    /** The row at position i of a list, once it is laid out. */
    static View row(RecyclerView list, int i) {
        // The wait is on the adapter, which may be set only after launch; position i must exist
        // before its holder is looked up.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        return laidOut(list).findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void profileOpensEverySubScreenAndLogoutClearsTheAccount() throws Exception {
        signIn();
        ProfileActivity activity = launch(ProfileActivity.class);
        ActivityProfileBinding b = activity.binding;
        assertEquals("+7 (777) 123-45-67", b.textUserPhone.getText().toString());
        // items and screens pair up by index, so an entry added to one must go in the same place
        // in the other.
        View[] items = {b.myBookings, b.myStatements, b.notifications, b.paymentsSchedule, b.statementsAdd, b.textChange};
        Class<?>[] screens = {MyBookingsActivity.class, StatementsActivity.class, NotificationsActivity.class,
                PaymentsSheduleActivity.class, CreateApplicationActivity.class, EditProfileActivity.class};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        b.textExit.performClick();
        // The dialog is read only after this step; the preference and intent checks come after the
        // second one.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Logout must leave ORDA_SATU_PREF with no keys at all, not only the token removed.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ORDA_SATU_PREF", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The profile screen must be finishing while MainActivity starts.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookingsListTheReserveAndANewCustomerGetsTheToast() throws Exception {
        signIn();
        MyBookingsActivity activity = launch(MyBookingsActivity.class);
        RecyclerView list = activity.binding.recycler;
        View reserve = row(list, 0);
        assertEquals("ЖК Алтын Орда", text(reserve, R.id.name));
        assertEquals("3-комнатная квартира", text(reserve, R.id.apartment_description));
        assertEquals("2/4", text(reserve, R.id.tv_level));
        assertEquals("25 740 000 тг", text(reserve, R.id.tv_price));
        assertEquals(1, activity.binding.recycler.getAdapter().getItemCount());
        // bound again, as when it scrolls back into view: still one image strip
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        assertEquals(1, ((ViewGroup) reserve.findViewById(R.id.linear_lay)).getChildCount());

        OrdaSatuServiceAPI service = OrdaSatuApp.getService();
        // A fresh account is made here. lastSmsCode is looked up by the number without "+7", the
        // code confirms the phone, and the saved token makes the next launch run as this customer,
        // who has no bookings.
        service.register(new LoginPswd("+77010000001", "newpass")).execute();
        int code = Integer.parseInt(api.lastSmsCode("7010000001"));
        String token = service.confirmPhone(new ConfirmPhone("+77010000001", code)).execute().body().getToken();
        new Utils().saveString("token", token);
        MyBookingsActivity empty = launch(MyBookingsActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Нет забронированной недвижимости", ShadowToast.getTextOfLatestToast());
        // With no bookings, no adapter is ever set on the list.
        assertNull(empty.binding.recycler.getAdapter());
    }

    @Test
    public void changePasswordAndStatementExamplesOpenWithTheirTitles() {
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        assertEquals("Смена пароля", change.binding.toolbarChange.getTitle().toString());
        StatementExamplesActivity examples = launch(StatementExamplesActivity.class);
        assertEquals("Примеры заявлений", examples.binding.toolbar.getTitle().toString());
    }

    @Test
    public void paymentScheduleShowsTheContractAndItsPayments() throws Exception {
        signIn();
        PaymentsSheduleActivity activity = launch(PaymentsSheduleActivity.class);
        Spinner contracts = activity.binding.spinnerContracts;
        waitFor(() -> contracts.getAdapter() != null);
        // getView(0, null, …) builds the view of the first spinner entry, so its text can be
        // checked without opening the spinner.
        View shown = contracts.getAdapter().getView(0, null, contracts);
        assertEquals("ДДУ-045/2024", text(shown, R.id.spinner_item_collect));
        View first = row(activity.binding.recycler, 0);
        assertEquals("5 075 000", text(first, R.id.amount));
        assertEquals("14 000 000", text(first, R.id.remainder));
        // Row 7 is the last of the 8 payments, where the remainder reaches 0.
        assertEquals("0", text(row(activity.binding.recycler, 7), R.id.remainder));
        assertEquals(8, activity.binding.recycler.getAdapter().getItemCount());
    }

    /** A device whose locale writes a decimal dot. */
    @Test
    public void bookingsAndPaymentsShowWholeAmountsInADotDecimalLocale() throws Exception {
        Locale ru = Locale.getDefault();
        // In Locale.US the decimal separator is a dot; amounts must still come out whole, grouped
        // with spaces as above.
        Locale.setDefault(Locale.US);
        try {
            signIn();
            assertEquals("25 740 000 тг", text(row(launch(MyBookingsActivity.class).binding.recycler, 0), R.id.tv_price));
            View first = row(launch(PaymentsSheduleActivity.class).binding.recycler, 0);
            assertEquals("5 075 000", text(first, R.id.amount));
            assertEquals("14 000 000", text(first, R.id.remainder));
        } finally {
            // Restored even when an assertion fails, so later tests keep the original default
            // locale.
            Locale.setDefault(ru);
        }
    }

    @Test
    public void notificationsAreListed() throws Exception {
        signIn();
        NotificationsActivity activity = launch(NotificationsActivity.class);
        RecyclerView list = activity.binding.recycler;
        // Rows are read by position, so this also checks the order of the notifications.
        assertEquals("Ваша бронь квартиры №3 в ЖК «Алтын Орда» продлена до 31 июля.", text(row(list, 0), R.id.body));
        assertEquals("Напоминаем о платеже 10 июля по договору ДДУ-045/2024.", text(row(list, 1), R.id.body));
    }

    @Test
    public void bookingsRefusedOrLeftCloseTheDialog() {
        // There is no signIn here, so loading the bookings fails; the error toast must appear and
        // the dialog must be closed.
        launch(MyBookingsActivity.class);
        waitFor(() -> "Ошибка загрузки бронированной недвижимости".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second screen destroyed right after setup must also leave no dialog showing.
        ActivityController<MyBookingsActivity> left = Robolectric.buildActivity(MyBookingsActivity.class).setup();
        left.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
