/*
 * Drives ApartmentsActivity through Robolectric against the ApiStub server that AppTest starts
 * once for the class. The screen is fed in three ways: objectId with count, placementId alone, or
 * a sticky List<Placement> posted on EventBus before launch together with a title extra. Data
 * arrives through Retrofit answers on the main looper, so open and the other steps wait with
 * waitFor instead of reading the views at once. The card test chains gallery, favourite toggle,
 * order form and share on one card after signIn has stored the customer's token.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mzelzoghbi.zgallery.ZGalleryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityCreateOrderBinding;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.PlacementType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** ApartmentsActivity: its three sources, and a card's gallery, favourite, order and share. */
public class ApartmentsActivityTest extends ListScreenTest {

    /**
     * Sets the component on the caller's intent so its extras survive, then waits until the
     * recycler reports rows. A source that yields nothing fails with a timeout after 15 seconds,
     * which is why the failure test launches directly instead.
     */
    private static ApartmentsActivity open(Intent intent) {
        ApartmentsActivity activity = launch(ApartmentsActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), ApartmentsActivity.class));
        waitFor(() -> count(activity.binding.recycler) > 0);
        return activity;
    }

    /**
     * Reads which drawable resource the favourite ImageView was last given, so the plain and
     * active icons can be told apart without comparing bitmaps.
     */
    private static int icon(View favorite) {
        return shadowOf(((ImageView) favorite).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void objectAndRoomCountListThatObjectsFlatsWithTheCount() {
        // count 2 selects two-room flats of object 1 and puts the number into the title; flats
        // 102, 105 and 107 are expected, in that order.
        ApartmentsActivity two = open(new Intent().putExtra("objectId", 1).putExtra("count", 2));
        assertEquals("2 комнатные", two.getTitle().toString());
        assertEquals(Arrays.asList(102, 105, 107), ids(two.binding.recycler));
        // With count 5 the title gains a plus sign, and only flat 106 is expected.
        ApartmentsActivity five = open(new Intent().putExtra("objectId", 1).putExtra("count", 5));
        assertEquals("5+ комнатные", five.getTitle().toString());
        assertEquals(Arrays.asList(106), ids(five.binding.recycler));
    }

    /** As from the home slider after a visit to the object pages, whose list stays posted. */
    @Test
    public void placementIdShowsJustThatFlatUnderItsNumber() throws Exception {
        // The object list is posted as a sticky event before launch, so it is already on the bus
        // when the screen starts. TestOrdaSatuApp clears the default bus for each test, so no list
        // posted by another test is left over.
        EventBus.getDefault().postSticky(OrdaSatuApp.getService().getObjects().execute().body().getObjects());
        ApartmentsActivity activity = open(new Intent().putExtra("placementId", 113));
        // The title uses the flat's number, 14, not its id 113.
        assertEquals("Квартира 14", activity.getTitle().toString());
        assertEquals(Arrays.asList(113), ids(activity.binding.recycler));
        // laidOut measures the list at 1080 by 5000 so the recycler creates its rows before
        // getChildAt(0) reads the first card.
        View card = laidOut(activity.binding.recycler).getChildAt(0);
        assertEquals("ЖК Керемет, Блок 1", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("4/9", ((TextView) card.findViewById(R.id.tv_level)).getText().toString());
        // The price is grouped in threes with spaces and followed by тг.
        assertEquals("17 400 000 тг", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void stickyListAsTheRoomButtonsPostIt() throws Exception {
        // Fetches object 2's flats synchronously with execute, outside the screen, and posts them
        // as the sticky list the screen reads when it gets no id extra.
        List<Placement> flats = OrdaSatuApp.getService().getPlacementsByObject(2).execute().body().getPlacements();
        EventBus.getDefault().postSticky(flats);
        // With only a title extra, the title is shown as given and the list is exactly the posted
        // flats, 111 then 112.
        ApartmentsActivity activity = open(new Intent().putExtra("title", "Жана Кала, свободные"));
        assertEquals("Жана Кала, свободные", activity.getTitle().toString());
        assertEquals(Arrays.asList(111, 112), ids(activity.binding.recycler));
    }

    /** A card bound again, as when it scrolls back into view, for a flat with no description. */
    @Test
    public void reusedCardHidesTheDescriptionOfTheFlatBefore() throws Exception {
        // Object 1's list begins with 101, which has a description, and 102, which has none.
        // Binding position 1 into the first holder therefore swaps a described flat for a bare one
        // in the same views.
        EventBus.getDefault().postSticky(OrdaSatuApp.getService().getPlacementsByObject(1).execute().body().getPlacements());
        RecyclerView list = laidOut(open(new Intent().putExtra("title", "Алтын Орда")).binding.recycler);
        assertEquals(Arrays.asList(101, 102), ids(list).subList(0, 2));
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        View description = card.itemView.findViewById(R.id.web_view_apartment);
        assertEquals(View.VISIBLE, description.getVisibility());
        // A recycled card goes through this same rebind. The assertion fails if binding only ever
        // shows the description and never hides it.
        list.getAdapter().bindViewHolder(card, 1);
        assertEquals(View.GONE, description.getVisibility());
    }

    @Test
    public void cardOpensGalleryTogglesFavouriteOrdersAndShares() throws Exception {
        // signIn stores the token, phone and password. The next lines also store the name and
        // phone from the customer record, which the order form below is expected to prefill.
        signIn();
        JsonObject user = api.user(PHONE);
        new Utils().saveString("name", user.get("name").getAsString());
        new Utils().saveString("phone", user.get("phone").getAsString());
        ApartmentsActivity activity = open(new Intent().putExtra("placementId", 101));
        View card = laidOut(activity.binding.recycler).getChildAt(0);

        // The image strip is the first child of linear_lay. Clicking its second item must open
        // ZGalleryActivity with both image urls, plan first and view second, at position 1.
        RecyclerView strip = (RecyclerView) ((ViewGroup) card.findViewById(R.id.linear_lay)).getChildAt(0);
        strip.getChildAt(1).performClick();
        Intent gallery = nextStarted();
        assertEquals(ZGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(Arrays.asList(api.baseUrl() + "/img/plan101.png", api.baseUrl() + "/img/view101.png"), gallery.getStringArrayListExtra("images"));
        assertEquals(1, gallery.getIntExtra("position", 0));
        // Launching the gallery from that intent and finding it not finishing shows its extras are
        // enough for it to start.
        assertFalse(launch(ZGalleryActivity.class, gallery).isFinishing());

        View favorite = card.findViewById(R.id.favorite);
        // The icon starts plain. The later checks show the server already lists 104 for this phone
        // but not 101.
        assertEquals(R.drawable.icon_favorite, icon(favorite));
        favorite.performClick();
        // Each click sends a request, and the icon changes only once the answer runs on the main
        // looper. The first click appends 101 after 104, and the second removes it again.
        waitFor(() -> icon(favorite) == R.drawable.icon_favorite_active);
        assertEquals(Arrays.asList(104, 101), api.favorites(PHONE));
        favorite.performClick();
        waitFor(() -> icon(favorite) == R.drawable.icon_favorite);
        assertEquals(Arrays.asList(104), api.favorites(PHONE));

        card.findViewById(R.id.add_order).performClick();
        // add_order starts CreateOrderActivity, and the started intent is launched to check that
        // the flat's object, type and cost carry over.
        CreateOrderActivity order = launch(CreateOrderActivity.class, nextStarted());
        ActivityCreateOrderBinding form = order.binding;
        // Both spinners are filled by requests, so their adapters are awaited before the
        // selections are read.
        waitFor(() -> form.spinnerObjects.getAdapter() != null && form.spinnerType.getAdapter() != null);
        assertEquals(1, ((ObjectOS) form.spinnerObjects.getSelectedItem()).getId());
        assertEquals(1, ((PlacementType) form.spinnerType.getSelectedItem()).getId());
        // The object and type spinners, costStart and editName are all expected to be locked.
        assertFalse(form.spinnerObjects.isEnabled() || form.spinnerType.isEnabled() || form.costStart.isFocusable() || form.editName.isFocusable());
        // costStart shows the flat's cost grouped in threes, and spaceEnd shows its area, 38.5.
        assertEquals("15 400 000", form.costStart.getText().toString());
        assertEquals("38.5", form.spaceEnd.getText().toString());
        // editPhone's raw text is the ten digits without the +7 prefix. The order sent below
        // carries the number with the +7 prefix.
        assertEquals("7771234567", form.editPhone.getRawText());
        form.buttonSend.performClick();
        // Waits until the server has recorded exactly one order, then checks its placement_id,
        // user_name and user_phone.
        waitFor(() -> api.orders().size() == 1);
        JsonObject sent = api.orders().get(0);
        assertEquals(101, sent.get("placement_id").getAsInt());
        assertEquals("Айгерим Садыкова", sent.get("user_name").getAsString());
        assertEquals("+77771234567", sent.get("user_phone").getAsString());

        // share starts ACTION_SEND with text that joins the object name, the room count and a link
        // built from object id 1 and placement id 101.
        card.findViewById(R.id.share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Отличная недвижимость в ЖК Алтын Орда- 1-комнатная квартира Подробнее: "
                + "https://realestate.example/#/project/1/placement/101", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedRequestClosesTheDialogAndShowsNotFound() throws Exception {
        // serverErrors points Retrofit at a local server that answers 500 to everything. Each
        // source must still close progressDialog and show notFound.
        serverErrors();
        // objectId with count and placementId each take their own request path, so both are
        // checked. open is not used because it waits for rows that never come.
        for (Intent intent : new Intent[]{new Intent().putExtra("objectId", 1).putExtra("count", 2), new Intent().putExtra("placementId", 113)}) {
            ApartmentsActivity activity = launch(ApartmentsActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), ApartmentsActivity.class));
            waitFor(() -> activity.binding.notFound.getVisibility() == View.VISIBLE && !activity.progressDialog.isShowing());
        }
    }
}
