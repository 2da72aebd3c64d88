/*
 * Drives EditProfileActivity against the fake server: saving the name and email, a password change
 * with a wrong and then the right old password, a password change that lacks a name, and a cleared
 * IIN. Success is read from the activity finishing. Failure is read from a toast, a progress
 * dialog that is not showing, and unchanged server data. Whether a password took effect is checked
 * by authenticating through the service directly.
 */
package kz.dorvotia.ordasatu.activities;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityEditProfileBinding;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Edit profile. */
public class EditProfileTest extends AppTest {

    private static boolean signsIn(String password) throws Exception {
        // Authenticates the test PHONE with "+7" and the given password, and returns whether the
        // server accepted it.
        return OrdaSatuApp.getService().auth(new LoginPswd("+7" + PHONE, password)).execute().isSuccessful();
    }

    @Test
    public void dataAndPasswordChangesReachTheServer() throws Exception {
        signIn();
        EditProfileActivity activity = launch(EditProfileActivity.class);
        ActivityEditProfileBinding b = activity.binding;
        b.nameEdit.setText("Айгерим Нурланова");
        b.emailEdit.setText("new@example.kz");
        b.confirm.performClick();
        // The screen finishes only after the save; the new name is then also kept in Utils.
        waitFor(activity::isFinishing);
        assertEquals("Айгерим Нурланова", api.user(PHONE).get("name").getAsString());
        assertEquals("new@example.kz", api.user(PHONE).get("email").getAsString());
        assertEquals("Айгерим Нурланова", new Utils().getString("name"));

        activity = launch(EditProfileActivity.class);
        b = activity.binding;
        // A fresh screen must show the name saved by the first pass.
        assertEquals("Айгерим Нурланова", b.nameEdit.getText().toString());
        b.changePassword.performClick();
        b.nameEdit.setText("Айгерим С.");
        b.oldPassword.setText("wrong");
        b.newPassword.setText("orda2025");
        b.confirmPassword.setText("orda2025");
        b.confirm.performClick();
        // With a wrong old password the whole request fails: the name stays unchanged on the
        // server and the old password still works.
        settle();
        assertFalse(activity.isFinishing());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Ошибка изменения данных", ShadowToast.getTextOfLatestToast());
        assertEquals("Айгерим Нурланова", api.user(PHONE).get("name").getAsString());
        assertTrue(signsIn(PASSWORD));

        // Only the old password is corrected; the name and the new password typed before are sent
        // again.
        b.oldPassword.setText(PASSWORD);
        b.confirm.performClick();
        waitFor(activity::isFinishing);
        assertEquals("Айгерим С.", api.user(PHONE).get("name").getAsString());
        assertTrue(signsIn("orda2025"));
        assertFalse(signsIn(PASSWORD));
        // Sets the password back to PASSWORD through the service, so the account ends the test as
        // it began.
        JsonObject back = new JsonObject();
        back.addProperty("old_password", "orda2025");
        back.addProperty("new_password", PASSWORD);
        back.addProperty("new_password_confirm", PASSWORD);
        OrdaSatuApp.getService().changeUserData(back).execute();
    }

    @Test
    public void passwordBranchNeedsANameAndMismatchedPasswordsSendOnlyData() throws Exception {
        signIn();
        EditProfileActivity activity = launch(EditProfileActivity.class);
        ActivityEditProfileBinding b = activity.binding;
        b.changePassword.performClick();
        b.oldPassword.setText(PASSWORD);
        b.newPassword.setText("orda2026");
        b.confirmPassword.setText("orda2026");
        b.confirm.performClick();
        settle();
        // The password branch refuses to send without a name and leaves the screen open.
        assertEquals("Введите имя", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(activity.progressDialog.isShowing());

        b.nameEdit.setText("Айгерим");
        // The confirmation now differs from the new password. The data are still sent and the
        // screen finishes, but the password stays as it was.
        b.confirmPassword.setText("orda2027");
        b.confirm.performClick();
        waitFor(activity::isFinishing);
        assertEquals("Айгерим", api.user(PHONE).get("name").getAsString());
        assertTrue(signsIn(PASSWORD));
    }

    @Test
    public void anIinTheServerNeverGetsIsNotStored() throws Exception {
        signIn();
        new Utils().saveString("iin", "900101450123");
        EditProfileActivity activity = launch(EditProfileActivity.class);
        // Clearing the field before saving must leave both the server's IIN and the stored copy as
        // they were.
        activity.binding.iinEdit.setText("");
        activity.binding.confirm.performClick();
        waitFor(activity::isFinishing);
        assertEquals("900101450123", api.user(PHONE).get("iin").getAsString());
        assertEquals("900101450123", new Utils().getString("iin"));
    }
}
