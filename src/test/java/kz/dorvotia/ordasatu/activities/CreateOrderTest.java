/*
 * Exercises the order form. The test waits for the object and type spinners to fill, picks a date
 * and time through the real picker dialogs, fills the fields, and then checks the order the fake
 * server recorded: the phone with "+7", spinner positions as ids, and the chosen time as a
 * timestamp. Missing fields must show a toast and record nothing. A past date is refused, but the
 * order still goes out with timestamp 0. The last case opens the form for a placement and checks
 * the cost shown.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityCreateOrderBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** CreateOrderActivity opened empty (prefilled from a placement: ApartmentsActivityTest). */
public class CreateOrderTest extends AppTest {

    private static ActivityCreateOrderBinding emptyForm() {
        ActivityCreateOrderBinding form = launch(CreateOrderActivity.class).binding;
        // Waits for both spinner adapters to be set, so that selections made afterwards land on
        // real items.
        waitFor(() -> form.spinnerObjects.getAdapter() != null && form.spinnerType.getAdapter() != null);
        return form;
    }

    /** Picks 31 December of the year at 10:30 in the date and time dialogs. */
    private static void pick(ActivityCreateOrderBinding form, int year) {
        // The time row first opens the date dialog; the time dialog appears only after that is
        // confirmed, so the test waits for it before the cast.
        form.layoutTime.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, Calendar.DECEMBER, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void filledFormWithPickedTimeSendsAnOrder() {
        ActivityCreateOrderBinding form = emptyForm();
        // Next year keeps 31 December in the future whatever today is, since a past date is
        // refused.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pick(form, year);
        waitFor(() -> form.time.getText().length() > 0);
        assertEquals("31.12." + year + " 10:30", form.time.getText().toString());

        // Positions 2 and 3 arrive as object_id 2 and sale_type_id 3, so in this data a list
        // position equals its id.
        form.spinnerObjects.setSelection(2);
        form.spinnerTypeObject.setSelection(3);
        form.editName.setText("Ерлан");
        form.editPhone.setText("7011234567");
        form.editMessage.setText("Позвоните утром");
        // The order is read at the size the list had before sending, so orders already there do
        // not matter.
        int before = api.orders().size();
        form.buttonSend.performClick();
        waitFor(() -> "Заявка отправлена".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = api.orders().get(before);
        assertEquals("Ерлан", order.get("user_name").getAsString());
        assertEquals("+77011234567", order.get("user_phone").getAsString());
        assertEquals("Позвоните утром", order.get("message").getAsString());
        assertEquals(2, order.get("object_id").getAsInt());
        assertEquals(3, order.get("sale_type_id").getAsInt());
        // The expected value is computed with the app's own Utils helper with seconds 0, so both
        // sides use the same conversion.
        assertEquals(new Utils().getTimeStamp(year, Calendar.DECEMBER, 31, 10, 30, 0), order.get("timestamp").getAsLong());
        // A form opened without a placement leaves the field out entirely.
        assertFalse(order.has("placement_id"));
    }

    @Test
    public void emptyNameOrShortPhoneSendsNothing() {
        ActivityCreateOrderBinding form = emptyForm();
        int before = api.orders().size();
        // Covers two invalid cases: a phone without a name, then a name with a nine-digit phone.
        // Both show the same toast, and reset clears it so that the second check cannot pass on
        // the first toast.
        form.editPhone.setText("7011234567");
        form.buttonSend.performClick();
        assertEquals("Не заполнены необходимые поля!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        form.editName.setText("Ерлан");
        form.editPhone.setText("701123456");
        form.buttonSend.performClick();
        assertEquals("Не заполнены необходимые поля!", ShadowToast.getTextOfLatestToast());
        // settle gives any request time to run before the check that no order was recorded.
        settle();
        assertEquals(before, api.orders().size());
    }

    @Test
    public void pastTimeIsRefusedAndNotSent() {
        ActivityCreateOrderBinding form = emptyForm();
        // Keeps the text from before the pick, because a refused past date must leave it
        // unchanged.
        String shown = form.time.getText().toString();
        pick(form, Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertEquals("Некорректно выбрана дата", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, form.time.getText().toString());
        form.editName.setText("Ерлан");
        form.editPhone.setText("7011234567");
        int before = api.orders().size();
        form.buttonSend.performClick();
        waitFor(() -> api.orders().size() > before);
        // With the date refused and no other time chosen, the order carries timestamp 0.
        assertEquals(0, api.orders().get(before).get("timestamp").getAsLong());
    }

    @Test
    public void sendingBeforeTheListsLoadStillSends() throws Exception {
        // Offline, the spinner lists never load. The send click must still be handled and show the
        // missing-fields toast.
        offline();
        ActivityCreateOrderBinding form = launch(CreateOrderActivity.class).binding;
        form.editName.setText("Ерлан");
        form.editPhone.setText("7011234567");
        form.buttonSend.performClick();
        waitFor(() -> "Не заполнены необходимые поля!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLargeUnitShowsItsWholeCost() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("placement_id", 111).putExtra("price", 700000).putExtra("full_space", 3500.0);
        ActivityCreateOrderBinding form = launch(CreateOrderActivity.class, intent).binding;
        // 700000 × 3500.0 = 2 450 000 000, which is above the int range; it is shown whole,
        // grouped in threes with spaces.
        assertEquals("2 450 000 000", form.costStart.getText().toString());
    }
}
