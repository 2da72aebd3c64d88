/*
 * Drives the sign-in, registration, phone-confirmation and password-recovery screens through their
 * view bindings. Each test clicks buttons as a user would, then checks the next started intent,
 * the latest toast, what the fake server recorded, or the values kept in Utils. The helpers type
 * into a screen, launch a screen with the extras it reads, or call the service directly so a test
 * can start partway through a flow. The values under "isAutorized", "phone", "password" and
 * "token" are shared between StartActivity, MainActivity and these checks, and several tests seed
 * them before launching to pick a branch. Phones are typed as raw ten-digit numbers, while the
 * register and auth calls here add "+7" themselves.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityRegainPasswordBinding;
import kz.dorvotia.ordasatu.databinding.ActivityStartBinding;
import kz.dorvotia.ordasatu.models.auth.ConfirmPhone;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;
import kz.dorvotia.ordasatu.models.auth.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign-in, registration, phone confirmation, password recovery, the token and re-login. */
public class AuthTest extends AppTest {

    /**
     * Fills both fields and clicks login. Callers then wait on the stored flag, a toast or the
     * next intent, rather than reading a result right after the click.
     */
    private static void typeAndSignIn(StartActivity activity, String phone, String password) {
        ActivityStartBinding binding = activity.binding;
        binding.editPhone.setText(phone);
        binding.editPass.setText(password);
        binding.buttonLogin.performClick();
    }

    /**
     * Uses the shared test PHONE, so the success and wrong-password cases differ only in the
     * password.
     */
    private static void typeAndSignIn(StartActivity activity, String password) {
        typeAndSignIn(activity, PHONE, password);
    }

    /** Waits for the next started activity. */
    private static Intent started() {
        // The one-slot array lets the lambda pass the intent it found back out, since a lambda can
        // only capture effectively final locals. The condition both polls nextStarted and keeps
        // its result, so the intent that ends the wait is not lost.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Reduces an intent to the fully qualified class name of its target, which the assertions
     * compare with X.class.getName().
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static void register(String phone, String password) throws Exception {
        // Registers without any screen and adds the "+7" prefix that typed phones lack, so a test
        // can begin at the confirmation step. The response is not checked.
        OrdaSatuApp.getService().register(new LoginPswd("+7" + phone, password)).execute();
    }

    private static ConfirmRegistrationActivity confirmScreen(String phone) {
        // Opens the confirmation screen with the raw phone under the "phone" extra, the same form
        // the registration screen was seen to pass on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmRegistrationActivity.class);
        return launch(ConfirmRegistrationActivity.class, intent.putExtra("phone", phone));
    }

    /**
     * Runs a full sign-in that must set the authorized flag and start MainActivity. It is used
     * after confirmation or recovery to prove the new password really works.
     */
    private static void signsIn(String phone, String password) {
        typeAndSignIn(launch(StartActivity.class), phone, password);
        waitFor(() -> new Utils().getBoolean("isAutorized"));
        assertEquals(MainActivity.class.getName(), screen(started()));
    }

    private static TextView drawerName(MainActivity main) {
        // The user's name is shown in the first header view of the navigation drawer, not in the
        // activity's own layout.
        return main.binding.navView.getHeaderView(0).findViewById(R.id.drawer_name);
    }

    /**
     * Takes the two password fields separately so that a test can make them differ.
     */
    private static void askRecovery(String password, String confirm) {
        ActivityRegainPasswordBinding binding = launch(RegainPasswordActivity.class).binding;
        binding.editPhone.setText(PHONE);
        binding.editNewPass.setText(password);
        binding.editConfirmNewPass.setText(confirm);
        binding.buttonSendCode.performClick();
    }

    @Test
    public void signInSavesTheAccountAndOpensMain() {
        StartActivity activity = launch(StartActivity.class);
        typeAndSignIn(activity, PASSWORD);
        // nextStarted is read only after the flag is set, so the MainActivity intent is expected
        // to be queued by then.
        waitFor(() -> new Utils().getBoolean("isAutorized"));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The phone is stored as typed, without "+7"; a non-empty token shows the server's answer
        // was kept.
        assertEquals(PHONE, new Utils().getString("phone"));
        assertFalse(new Utils().getString("token").isEmpty());
    }

    @Test
    public void wrongPasswordStaysWithAToast() {
        StartActivity activity = launch(StartActivity.class);
        typeAndSignIn(activity, "wrong");
        // The latest toast is null until one is shown, so this waits for the error. No started
        // intent and an activity that is not finishing mean the user stays on the sign-in screen.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ошибка авторищации", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedSignInGoesStraightToMain() {
        // Seeding the flag before launch takes the shortcut branch: StartActivity opens
        // MainActivity and finishes without any typing.
        new Utils().saveBoolean("isAutorized", true);
        StartActivity activity = launch(StartActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrationOpensTheConfirmScreenWithTheRawPhone() {
        launch(StartActivity.class).binding.buttonRegistration.performClick();
        // The intent started by StartActivity's button is replayed into launch, so the
        // registration screen gets exactly the extras it was sent.
        Intent next = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), screen(next));
        RegistrationActivity registration = launch(RegistrationActivity.class, next);
        registration.binding.editPhone.setText("7015550101");
        registration.binding.editPass.setText("secret1");
        registration.binding.buttonRegistration.performClick();
        next = started();
        assertEquals(ConfirmRegistrationActivity.class.getName(), screen(next));
        // The phone reaches the confirm screen as typed, and the server recorded an SMS code for
        // that same raw number.
        assertEquals("7015550101", next.getStringExtra("phone"));
        assertNotNull(api.lastSmsCode("7015550101"));
    }

    @Test
    public void registeringAKnownPhoneToasts() {
        // PHONE already belongs to the seeded account, so registration is refused and no screen
        // opens.
        RegistrationActivity registration = launch(RegistrationActivity.class);
        registration.binding.editPhone.setText(PHONE);
        registration.binding.editPass.setText("secret1");
        registration.binding.buttonRegistration.performClick();
        waitFor(() -> "Ошибка регистрации".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void smsCodeConfirmsThePhoneAndTheNewCustomerSignsIn() throws Exception {
        // Each registration test uses its own number (…02, …03, …04), so no test registers a
        // number another one already used.
        register("7015550102", "secret1");
        ConfirmRegistrationActivity confirm = confirmScreen("7015550102");
        confirm.binding.firstPinView.setText(api.lastSmsCode("7015550102"));
        confirm.binding.buttonSavePass.performClick();
        assertEquals(StartActivity.class.getName(), screen(started()));
        signsIn("7015550102", "secret1");
    }

    @Test
    public void wrongCodeDoesNotConfirmAndResendSendsANewCode() throws Exception {
        register("7015550103", "secret1");
        ConfirmRegistrationActivity confirm = confirmScreen("7015550103");
        // Picks a code that must differ from the real one: "2222" if the recorded code is "1111",
        // otherwise "1111".
        confirm.binding.firstPinView.setText(api.lastSmsCode("7015550103").equals("1111") ? "2222" : "1111");
        confirm.binding.buttonSavePass.performClick();
        // Waiting for a count of two, rather than for any toast, keeps the check from reading an
        // earlier toast; the latest must then be the confirmation error.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Ошибка подтверждения номера", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // The failed auth shows that the wrong code left the account unconfirmed.
        assertFalse(OrdaSatuApp.getService().auth(new LoginPswd("+77015550103", "secret1")).execute().isSuccessful());
        // Resend must record a new code; typing that code then confirms and returns to
        // StartActivity.
        confirm.binding.textResend.performClick();
        waitFor(() -> "Код переотправлен".equals(ShadowToast.getTextOfLatestToast()));
        confirm.binding.firstPinView.setText(api.lastSmsCode("7015550103"));
        confirm.binding.buttonSavePass.performClick();
        assertEquals(StartActivity.class.getName(), screen(started()));
    }

    @Test
    public void anEmptyCodeSendsNothingOnEitherConfirmScreen() {
        ConfirmRegistrationActivity confirm = confirmScreen(PHONE);
        confirm.binding.buttonSavePass.performClick();
        // With the pin left empty, a progress dialog that is not showing is taken as the sign that
        // no request started.
        assertFalse(confirm.progressDialog.isShowing());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmRegainPasswordActivity.class)
                .putExtra("phone", PHONE).putExtra("password", "new1");
        ConfirmRegainPasswordActivity regain = launch(ConfirmRegainPasswordActivity.class, intent);
        regain.binding.buttonSavePass.performClick();
        assertFalse(regain.progressDialog.isShowing());
        // settle lets pending work run before the check that neither screen started anything.
        settle();
        assertNull(nextStarted());
    }

    @Test
    public void matchingPasswordsAskForACodeAndOpenTheConfirmScreen() {
        // Matching passwords pass the phone and the new password to the confirm screen as extras,
        // and a code is recorded for PHONE.
        askRecovery("newpass1", "newpass1");
        Intent next = started();
        assertEquals(ConfirmRegainPasswordActivity.class.getName(), screen(next));
        assertEquals(PHONE, next.getStringExtra("phone"));
        assertEquals("newpass1", next.getStringExtra("password"));
        assertNotNull(api.lastSmsCode(PHONE));
    }

    @Test
    public void mismatchedPasswordsSendNoCode() {
        // The code recorded before asking may be null, which is why Objects.equals is used: it
        // proves no new code arrived without failing on null.
        String before = api.lastSmsCode(PHONE);
        askRecovery("newpass1", "newpass2");
        settle();
        assertNull(nextStarted());
        assertTrue(Objects.equals(before, api.lastSmsCode(PHONE)));
    }

    @Test
    public void recoveryCodeSetsTheNewPasswordThatSignsIn() throws Exception {
        // Prepares recovery by service calls alone: register, confirm with the recorded code
        // parsed to an Integer, then request a recovery code. confirmPhone is given the "+7" form,
        // while resendRecoveryCode is given the raw number.
        register("7015550104", "old1");
        OrdaSatuApp.getService().confirmPhone(new ConfirmPhone("+77015550104", Integer.valueOf(api.lastSmsCode("7015550104")))).execute();
        OrdaSatuApp.getService().resendRecoveryCode(new Phone("7015550104")).execute();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmRegainPasswordActivity.class)
                .putExtra("phone", "7015550104").putExtra("password", "new1");
        ConfirmRegainPasswordActivity confirm = launch(ConfirmRegainPasswordActivity.class, intent);
        confirm.binding.firstPinView.setText(api.lastSmsCode("7015550104"));
        confirm.binding.buttonSavePass.performClick();
        assertEquals(StartActivity.class.getName(), screen(started()));
        // Signing in with "new1" proves the recovery replaced the old password.
        signsIn("7015550104", "new1");
    }

    @Test
    public void mainLoadsTheUserWithTheStoredToken() throws Exception {
        // signIn stores a working token; MainActivity must load the user with it and leave the
        // stored token as it was.
        signIn();
        String token = new Utils().getString("token");
        TextView name = drawerName(launch(MainActivity.class));
        // The drawer name equals the server's name for PHONE only once loading the user succeeded.
        waitFor(() -> api.user(PHONE).get("name").getAsString().equals(name.getText().toString()));
        assertEquals(token, new Utils().getString("token"));
    }

    @Test
    public void staleTokenSignsInAgainAndLoadsTheUser() {
        Utils utils = new Utils();
        // Seeds a signed-in state with the phone as the server stores it, the right password and a
        // token the server will not accept.
        utils.saveBoolean("isAutorized", true);
        utils.saveString("phone", api.user(PHONE).get("phone").getAsString());
        utils.saveString("password", PASSWORD);
        utils.saveString("token", "stale");
        TextView name = drawerName(launch(MainActivity.class));
        waitFor(() -> api.user(PHONE).get("name").getAsString().equals(name.getText().toString()));
        // The user still loads and the token is replaced, so MainActivity signed in again with the
        // stored phone and password.
        assertNotEquals("stale", new Utils().getString("token"));
    }
}
