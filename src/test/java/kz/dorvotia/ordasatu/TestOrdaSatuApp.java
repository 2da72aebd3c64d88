package kz.dorvotia.ordasatu;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app as each test starts it: Robolectric makes a new Application per test in one JVM, while
 * Picasso's singleton outlives it, and OrdaSatuApp may set it only once per process.
 */
public class TestOrdaSatuApp extends OrdaSatuApp {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
