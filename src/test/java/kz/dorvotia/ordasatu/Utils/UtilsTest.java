/*
 * Checks Utils inside the Robolectric app that AppTest sets up. Values saved through one Utils
 * instance are read back by new instances and land in the ORDA_SATU_PREF shared preferences. A
 * phone number formats to the same mask from both its 11-digit and its 10-digit stored form. A
 * timestamp built from date parts formats back to date-and-time text and to date-only text.
 */
package kz.dorvotia.ordasatu.Utils;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.ZoneId;

import kz.dorvotia.ordasatu.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stored values and the phone and date formats the screens show. */
public class UtilsTest extends AppTest {

    @Test
    public void savedValuesComeBackFromTheFileAndAMissingStringIsEmpty() {
        new Utils().saveString("name", "Айгерим");
        new Utils().saveBoolean("isAutorized", true);
        assertEquals("Айгерим", new Utils().getString("name"));
        assertTrue(new Utils().getBoolean("isAutorized"));
        assertEquals("Айгерим", RuntimeEnvironment.getApplication().getSharedPreferences("ORDA_SATU_PREF", Context.MODE_PRIVATE).getString("name", null));
        // token was never saved in this test, so the missing key must read back as an empty
        // string, not null.
        assertEquals("", new Utils().getString("token"));
    }

    @Test
    public void phoneShowsMaskedFromEitherStoredForm() {
        assertEquals("+7 (777) 123-45-67", new Utils().getFormatedPhone("77771234567"));
        assertEquals("+7 (777) 123-45-67", new Utils().getFormatedPhone(PHONE));
    }

    @Test
    public void timeStampTakesAZeroBasedMonthAndFormatsBackInSeconds() {
        // The month argument is zero-based: 2 gives the third month. The expected value rebuilds
        // the same moment with one-based LocalDateTime in the default zone, in seconds.
        long seconds = new Utils().getTimeStamp(2024, 2, 15, 14, 30, 0);
        assertEquals(LocalDateTime.of(2024, 3, 15, 14, 30).atZone(ZoneId.systemDefault()).toEpochSecond(), seconds);
        assertEquals("15.03.2024 14:30", new Utils().getFormatedDate(seconds));
        assertEquals("15.03.2024", new Utils().getOnlyDate(seconds));
    }
}
