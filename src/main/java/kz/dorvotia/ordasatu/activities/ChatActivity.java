/*
 * Hosts a Jivo chat widget in a web view and reacts to its events. onCreate picks the chat
 * language, builds the JivoSdk on the layout's web view, and registers this activity as its
 * delegate before calling prepare, so events reach onEvent. Link clicks open in an external
 * browser, and once the chat reports ready it receives the user's contact details.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jivosite.sdk.JivoDelegate;
import com.jivosite.sdk.JivoSdk;

import java.util.Locale;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends AppCompatActivity implements JivoDelegate {
    JivoSdk jivoSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Any default language code containing "ru" selects Russian; every other language falls
        // back to English.
        String langCode = Locale.getDefault().getLanguage();
        String language = "";
        if (langCode.indexOf("ru") >= 0) {
            language = "ru";
        } else {
            language = "en";
        }

        jivoSdk = new JivoSdk(findViewById(R.id.web_view_jivosite), language);
        jivoSdk.delegate=this;
        jivoSdk.prepare();
    }

    @Override
    public void onEvent(String name, String data) {
        Log.e("CHAT", "EVENT---" + name);
        // The first and last characters of data are cut off before parsing. Requiring a length
        // above 2 keeps at least one character, e.g. a 12-character value yields the 10 between
        // them.
        if (name.equals("url.click") && data.length() > 2) {
            String url = data.substring(1, data.length() - 1);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
        if (name.equals("chat.ready")) {

            try {
                JSONObject object = new JSONObject();
                // Signed-in users send their stored name, formatted phone and, when not empty,
                // email; others send only a fixed placeholder name. A JSON error is printed and no
                // contact info is sent.
                if (new Utils().getBoolean("isAutorized")) {
                    object.put("client_name", new Utils().getString("name"));
                    object.put("phone", new Utils().getFormatedPhone(new Utils().getString("phone")));
                    if(!new Utils().getString("email").equals("")){
                        object.put("email", new Utils().getString("email"));
                    }

                    jivoSdk.callApiMethod("setContactInfo",object.toString());
                } else {
                    object.put("client_name", "Неавторизованный пользователь");
                    jivoSdk.callApiMethod("setContactInfo",object.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
