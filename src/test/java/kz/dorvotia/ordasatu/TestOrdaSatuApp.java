package kz.dorvotia.ordasatu;

import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app as each test starts it: Robolectric makes a new Application per test in one JVM, while
 * the Picasso and EventBus singletons outlive it (OrdaSatuApp may set Picasso's only once per
 * process, and screens left open by one test would still get another test's sticky lists).
 */
public class TestOrdaSatuApp extends OrdaSatuApp {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
