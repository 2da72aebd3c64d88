package kz.dorvotia.ordasatu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.apistub.ApiStub;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs in Robolectric (Russian locale) and talks HTTP to a fresh
 * API stand-in on 127.0.0.1 per test class, reached through the ordasatu.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestOrdaSatuApp.class)
public abstract class AppTest {

    /** The stand-in's confirmed customer, as typed into the phone field. */
    protected static final String PHONE = "7771234567";
    protected static final String PASSWORD = "orda2024";

    protected static ApiStub api;
    private static HttpServer answering;

    @BeforeClass
    public static void startApi() {
        api = ApiStub.start(0);
        System.setProperty("ordasatu.baseUrl", api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
        if (answering != null) {
            answering.stop(0);
            answering = null;
        }
    }

    /** Points this test's app at a server on 127.0.0.1 that answers every request with this status and body. */
    protected static void answerEvery(int status, String body) throws IOException {
        if (answering != null) {
            answering.stop(0);
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", ex -> {
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        answering.start();
        pointAt(answering.getAddress().getPort());
    }

    /** Points this test's app at a server on 127.0.0.1 that answers every request with HTTP 500. */
    protected static void serverErrors() throws IOException {
        answerEvery(500, "{\"success\":false,\"message\":\"Ошибка сервера\"}");
    }

    /** Points this test's app at a closed port of 127.0.0.1, so that every request fails. */
    protected static void offline() throws IOException {
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        pointAt(port);
    }

    private static void pointAt(int port) {
        OrdaSatuApp.retrofit = OrdaSatuApp.retrofit.newBuilder().baseUrl("http://127.0.0.1:" + port).build();
    }

    /** Runs the main looper, where Retrofit answers arrive, until done holds. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, for answers that should change nothing. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the customer in and stores what StartActivity stores. */
    protected static void signIn() throws Exception {
        String token = OrdaSatuApp.getService().auth(new LoginPswd("+7" + PHONE, PASSWORD)).execute().body().getToken();
        Utils utils = new Utils();
        utils.saveBoolean("isAutorized", true);
        utils.saveString("phone", PHONE);
        utils.saveString("password", PASSWORD);
        utils.saveString("token", token);
    }

    /** Lays a view out on a tall phone-sized screen, so that a list makes its rows. */
    protected static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        return view;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity started from anywhere in the app, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
