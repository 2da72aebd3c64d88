package kz.dorvotia.ordasatu.activities;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityStartBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J1 sign-in, J6 token header. */
public class AuthTest extends AppTest {

    private static void typeAndSignIn(StartActivity activity, String password) {
        ActivityStartBinding binding = activity.binding;
        binding.editPhone.setText(PHONE);
        binding.editPass.setText(password);
        binding.buttonLogin.performClick();
    }

    @Test
    public void signInSavesTheAccountAndOpensMain() {
        StartActivity activity = launch(StartActivity.class);
        typeAndSignIn(activity, PASSWORD);
        waitFor(() -> new Utils().getBoolean("isAutorized"));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, new Utils().getString("phone"));
        assertFalse(new Utils().getString("token").isEmpty());
    }

    @Test
    public void wrongPasswordStaysWithAToast() {
        StartActivity activity = launch(StartActivity.class);
        typeAndSignIn(activity, "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ошибка авторищации", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedSignInGoesStraightToMain() {
        new Utils().saveBoolean("isAutorized", true);
        StartActivity activity = launch(StartActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
