/*
 * Checks that ChatActivity loads the local chat page and answers the page's events. On chat.ready
 * it passes the user's contacts into the page as a setContactInfo JavaScript URL, or only a guest
 * name when no one is signed in. On url.click it opens the link with an ACTION_VIEW intent. Events
 * are raised by calling the WebView client's shouldOverrideUrlLoading directly, with no page
 * script running.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Chat: the page's events reach ChatActivity through JivoSdk. */
public class ChatTest extends AppTest {

    /** The page raises an event the way the chat page does: it navigates to jivoapi://event/data. */
    private static void raise(WebView web, String event, String data) {
        // The data is URL-encoded, so the quoted JSON string of url.click arrives as one path
        // segment.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jivoapi://" + event + "/" + Uri.encode(data));
    }

    @Test
    public void readySendsTheUsersContactsAndALinkOpensTheBrowser() throws Exception {
        signIn();
        launch(MainActivity.class);
        // Waits until MainActivity has stored the user's email, because the contacts sent to the
        // page must include it.
        waitFor(() -> !new Utils().getString("email").isEmpty());
        WebView web = launch(ChatActivity.class).findViewById(R.id.web_view_jivosite);
        ShadowWebView page = shadowOf(web);
        assertEquals("file:///android_asset/html/index_ru.html", page.getLastLoadedUrl());

        raise(web, "chat.ready", "");
        assertEquals("javascript:setContactInfo({\"client_name\":\"Айгерим Садыкова\",\"phone\":\"+7 (777) 123-45-67\","
                + "\"email\":\"aigerim@example.kz\"});", page.getLastLoadedUrl());

        raise(web, "url.click", "\"https://example.com/\"");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/", view.getDataString());
    }

    @Test
    public void aGuestIsIntroducedAsUnauthorized() {
        WebView web = launch(ChatActivity.class).findViewById(R.id.web_view_jivosite);
        raise(web, "chat.ready", "");
        assertEquals("javascript:setContactInfo({\"client_name\":\"Неавторизованный пользователь\"});",
                shadowOf(web).getLastLoadedUrl());
    }
}
