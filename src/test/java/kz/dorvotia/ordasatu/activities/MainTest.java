/*
 * Tests the home screen. For a signed-in user it checks the drawer header, the favourites badge,
 * the object list with its slider header, the device token stored on the server and the version
 * label. For a guest it checks the header that leads to sign-in. It also checks that each of the
 * twelve drawer items, and the search menu item, starts its own screen. The text helper reads a
 * TextView from the drawer's first header view. The first test waits on the name, badge, list size
 * and token together before it asserts anything.
 */
package kz.dorvotia.ordasatu.activities;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.HistoryAdapter;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Home screen, drawer and menu. */
public class MainTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.binding.navView.getHeaderView(0).findViewById(id)).getText().toString();
    }

    @Test
    public void signedInHomeShowsUserBadgeObjectsAndSlider() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        RecyclerView recycler = main.binding.recycler;
        // The badge is the action view of the favourites menu item; its text must equal the size
        // of the account's favourites list on the server.
        TextView badge = (TextView) main.binding.navView.getMenu().findItem(R.id.nav_favorite).getActionView();
        waitFor(() -> text(main, R.id.drawer_name).equals("Айгерим Садыкова") && badge.getText().length() > 0
                && recycler.getAdapter().getItemCount() == 3 && api.deviceToken(PHONE) != null);
        assertEquals("+7 (777) 123-45-67", text(main, R.id.drawer_phone));
        assertEquals(String.valueOf(api.favorites(PHONE).size()), badge.getText().toString());
        // The token the server holds for this phone must be the one the device reports.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), api.deviceToken(PHONE));
        assertEquals("Версия: 1.0", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
        // Unfinished objects by descending sort; the done one stays out.
        List<ObjectOS> objects = ((HistoryAdapter) recycler.getAdapter()).getItems();
        assertEquals("Алтын Орда", objects.get(0).getName());
        assertEquals("Жана Кала", objects.get(1).getName());
        // The slider sits in the list's first row, and the activity must keep a reference to that
        // same view in mDemoSlider.
        SliderLayout slider = recycler.getChildAt(0).findViewById(R.id.slider);
        assertSame(main.mDemoSlider, slider);
        Set<String> slides = new HashSet<>();
        // The descriptions go into a set, so their order does not matter, but a missing or
        // different slide makes the set differ from the six expected.
        for (int i = 0; i < 6; i++, slider.moveNextPosition(false))
            slides.add(slider.getCurrentSlider().getDescription());
        assertEquals(new HashSet<>(Arrays.asList("Скидки на коммерческие помещения", "Старт продаж в ЖК «Жана Кала»",
                "ЖК «Керемет» сдан", "2-комнатная квартира. СПЕЦИАЛЬНАЯ ЦЕНА: 15680000",
                "1-комнатная квартира. СПЕЦИАЛЬНАЯ ЦЕНА: 15200000",
                "5-комнатная двухуровневая квартира. СПЕЦИАЛЬНАЯ ЦЕНА: 42000000")), slides);
    }

    @Test
    public void guestDrawerInvitesToSignIn() {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> text(main, R.id.drawer_change).equals("Войти"));
        // For a guest, the contact block in the header is hidden.
        assertEquals(View.GONE, main.binding.navView.getHeaderView(0).findViewById(R.id.layout_contacts).getVisibility());
        main.binding.navView.getHeaderView(0).performClick();
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void drawerItemsAndSearchOpenTheirScreens() {
        MainActivity main = launch(MainActivity.class);
        Class<?>[] screens = {ObjectsActivity.class, SearchApartmentsActivity.class, SecondaryPlacementsActivity.class,
                LeasePlacementsActivity.class, ActionsActivity.class, TradeInActivity.class, CreateOrderActivity.class,
                FavoritesActivity.class, NewsActivity.class, ChatActivity.class, ContactsActivity.class, AboutActivity.class};
        Menu menu = main.binding.navView.getMenu();
        // Matching sizes mean each menu item is paired with one screen in the array, in menu
        // order.
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            // The item title is used as the failure message, so a failure names the item whose
            // screen was wrong.
            assertEquals(menu.getItem(i).getTitle().toString(), screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        shadowOf(main).clickMenuItem(R.id.find_menu_primary);
        assertEquals(SearchApartmentsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
