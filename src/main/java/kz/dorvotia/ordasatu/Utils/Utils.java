package kz.dorvotia.ordasatu.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kz.dorvotia.ordasatu.OrdaSatuApp;

/**
 * Stored settings in the "ORDA_SATU_PREF" preferences, the progress dialog and the phone and date
 * formats shown on screen. Dates are Unix seconds.
 */
public class Utils {

    private SharedPreferences getPreferences() {
        return OrdaSatuApp.getContext().getSharedPreferences("ORDA_SATU_PREF", Context.MODE_PRIVATE);
    }

    /**
     * A key never saved gives "".
     */
    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public void saveString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * Formats the last ten digits, so "77011234567" and "7011234567" both give
     * "+7 (701) 123-45-67". A shorter text is returned as it is.
     */
    public String getFormatedPhone(String phone) {
        if (phone.length() < 10) {
            return phone;
        }
        String p = phone.substring(phone.length() - 10);
        return "+7 (" + p.substring(0, 3) + ") " + p.substring(3, 6) + "-" + p.substring(6, 8) + "-" + p.substring(8);
    }

    /**
     * Unix seconds of a local date and time; month is 0-based as in Calendar and DatePicker.
     */
    public long getTimeStamp(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Unix seconds as "dd.MM.yyyy HH:mm" in local time.
     */
    public String getFormatedDate(long seconds) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("ru")).format(new Date(seconds * 1000));
    }

    /**
     * Unix seconds as "dd.MM.yyyy" in local time.
     */
    public String getOnlyDate(long seconds) {
        return new SimpleDateFormat("dd.MM.yyyy", new Locale("ru")).format(new Date(seconds * 1000));
    }
}
