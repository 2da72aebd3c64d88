/*
 * Builds the home screen from a navigation drawer, a list fed by a HistoryAdapter, and a header
 * slider that mixes the newest articles with special-price placements. onCreate starts several
 * independent Retrofit requests, and their callbacks fill shared views on the main thread. The
 * articles request, and the placements request chained from its success, fill mDemoSlider and then
 * attach the header. The objects request fills the list and ends the loading dialog. The user
 * request fills the drawer header, with one re-login path, and the favorites request fills the
 * drawer badge. The slider cycles between onResume and onStop, and onResume refreshes the drawer
 * from stored values and the server.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.RelativeSliderView;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.HistoryAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityMainBinding;
import kz.dorvotia.ordasatu.models.Article;
import kz.dorvotia.ordasatu.models.Articles;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;
import kz.dorvotia.ordasatu.models.auth.Token;
import kz.dorvotia.ordasatu.models.auth.User;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.ObjectsOS;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drawer item taps arrive through onNavigationItemSelected, because onCreate registers this
 * activity on navView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ActivityMainBinding binding;
    SliderLayout mDemoSlider;
    ProgressDialog progressDialog;
    private Callback<User> userCallback;
    /**
     * Becomes true only when the login with saved credentials succeeds; a refused or failed login
     * leaves it false, and nothing re-enters that path.
     */
    private boolean signedInAgain;
    private TextView tvUserName;
    private TextView tvUserPhone;
    /**
     * Action view of the nav_favorite menu item, used as a count badge by both favorites requests;
     * onResume checks it for null.
     */
    private TextView favoritesActionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shown before the layout is set; only the objects callback and onPause dismiss it, so the
        // articles and user requests may still be pending when it closes.
        progressDialog = new Utils().getProgressDialog(this, "Загрузка ленты");
        progressDialog.show();
        // Inflates activity_main and returns the binding that all later view lookups in this
        // method go through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);
        setTitle("");

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimary));
        // With the toggle's own indicator off, the toolbar shows the ios_menu icon set next, and
        // the click listener below is what opens the drawer from the start edge.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ios_menu);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        });
        // Registered so the toggle follows drawer slides; syncState then aligns its state with
        // whether the drawer is open.
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        // Final because the request callbacks below add the header and the object rows to this
        // same adapter, which is attached to the recycler further down whatever order the
        // callbacks arrive in.
        final HistoryAdapter adapter = new HistoryAdapter(MainActivity.this);

        // The header is inflated without a parent. It reaches the list only after the placements
        // request ends. If the articles request fails or is unsuccessful, placements are never
        // requested, the header never appears and a toast says so.
        View view = View.inflate(MainActivity.this, R.layout.recycler_main_header, null);
        // The slider lives inside the header view, not in activity_main, so it is found on the
        // inflated view.
        mDemoSlider = view.findViewById(R.id.slider);

        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays for 4000 ms while auto-cycling; cycling is started in onResume and
        // stopped in onStop.
        mDemoSlider.setDuration(4000);
        OrdaSatuApp.getService().getArticles().enqueue(new Callback<Articles>() {
            @Override
            public void onResponse(Call<Articles> call, final Response<Articles> response) {
                if (response.isSuccessful()) {
                    final List<TextSliderView> textSliders = new ArrayList<>();
                    List<Article> articles = response.body().getArticles();

                    Collections.sort(articles, new Comparator<Article>() {
                        @Override
                        public int compare(Article o1, Article o2) {
                            // Newest first: o2 minus o1 is positive when o2 is later, e.g.
                            // updatedAt 200 for o2 and 100 for o1 gives 100, so o1 sorts after o2.
                            return o2.getUpdatedAt() - o1.getUpdatedAt();
                        }
                    });
                    List<Article> newestArticles = new ArrayList<>();
                    // Keeps at most the first three after sorting; with two articles both are
                    // taken, and with none the list stays empty so only placements can fill the
                    // slider.
                    for (int i = 0; i < 3; i++) {
                        if (articles.size() > i)
                            newestArticles.add(articles.get(i));
                    }

                    Collections.sort(newestArticles, new Comparator<Article>() {
                        @Override
                        public int compare(Article o1, Article o2) {
                            return o2.getUpdatedAt() - o1.getUpdatedAt();
                        }
                    });
                    for (int r = 0; r < newestArticles.size(); r++) {
                        // Final so the click listener below opens the article this slide was built
                        // from, passing its id as the "id" extra.
                        final Article article = newestArticles.get(r);
                        Log.e("UPDATED", article.getUpdatedAt() + "" + "/ " + article.getTitle());

                        TextSliderView textSliderView = new TextSliderView(MainActivity.this);

                        textSliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);
                        textSliderView
                                .description(article.getTitle())
                                .image(article.getThumbnail_url());

                        textSliderView.bundle(new Bundle());
                        textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                            @Override
                            public void onSliderClick(BaseSliderView slider) {
                                Intent intent = new Intent(MainActivity.this, NewsReviewActivity.class);
                                intent.putExtra("id", article.getId());
                                startActivity(intent);
                            }
                        });

                        textSliders.add(textSliderView);
                    }

                    // Enqueued only after the articles response succeeds, so textSliders is
                    // complete by the time any branch of this callback adds slides.
                    OrdaSatuApp.getService().getSpecialPlacements().enqueue(new Callback<Placements>() {
                        @Override
                        public void onResponse(Call<Placements> call, final Response<Placements> response) {
                            if (response.isSuccessful()) {
                                List<RelativeSliderView> relativeSliders = new ArrayList<>();
                                List<Placement> placements = response.body().getPlacements();

                                // Same newest-first order as the articles; every placement gets a
                                // slide here, but only the first three reach the slider.
                                Collections.sort(placements, new Comparator<Placement>() {
                                    @Override
                                    public int compare(Placement o1, Placement o2) {
                                        return o2.getUpdatedAt() - o1.getUpdatedAt();
                                    }
                                });

                                for (int i = 0; i < placements.size(); i++) {
                                    final Placement placement = placements.get(i);

                                    RelativeSliderView relativeSliderView = new RelativeSliderView(MainActivity.this);
                                    relativeSliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);
                                    // Example: name "Block A" and cost 500 give "Block A.
                                    // СПЕЦИАЛЬНАЯ ЦЕНА: 500"; lastIndexOf finds the label's colon
                                    // even if the name contains one, so end points just past it.
                                    String text = placement.getName() + ". СПЕЦИАЛЬНАЯ ЦЕНА: " + placement.getCost();
                                    int end = text.lastIndexOf(":") + 1;

                                    // Groups digits by three with a space separator, so a cost of
                                    // 12500000 becomes "12 500 000" and then "12 500 000тг"; the
                                    // description text above keeps the cost as plain
                                    // concatenation.
                                    DecimalFormat df = new DecimalFormat();
                                    df.setGroupingUsed(true);
                                    df.setGroupingSize(3);
                                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                                    symbols.setGroupingSeparator(' ');
                                    df.setDecimalFormatSymbols(symbols);
                                    String formattedPrice = df.format(placement.getCost()) + "тг";

                                    // Passes the split point together with the name and the
                                    // formatted price; the description right after is the
                                    // unformatted text.
                                    relativeSliderView.setStartPostionColor(end, placement.getName(), formattedPrice);
                                    relativeSliderView.description(text);

                                    // Only the first image is used; placements without images fall
                                    // back to the bundled no_photo drawable.
                                    if (placement.getImages().size() != 0)
                                        relativeSliderView.image(placement.getImages().get(0).getUrl());
                                    else
                                        relativeSliderView.image(R.drawable.no_photo_png);
                                    relativeSliderView.bundle(new Bundle());
                                    relativeSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                            Intent intent = new Intent(MainActivity.this, ApartmentsActivity.class);
                                            // placement is final per iteration, so each slide
                                            // opens ApartmentsActivity for its own placement id.
                                            intent.putExtra("placementId", placement.getId());
                                            startActivity(intent);

                                        }
                                    });

                                    relativeSliders.add(relativeSliderView);
                                }
                                // Interleave up to three placement slides with up to three article slides
                                for (int j = 0; j < 3; j++) {
                                    if (relativeSliders.size() > j)
                                        mDemoSlider.addSlider(relativeSliders.get(j));
                                    if (textSliders.size() > j)
                                        mDemoSlider.addSlider(textSliders.get(j));
                                }
                            } else
                                for (TextSliderView textSlider : textSliders)
                                    mDemoSlider.addSlider(textSlider);
                            // This runs for unsuccessful responses too, so the header is shown with
                            // the article slides alone, as it is after a network failure.
                            adapter.addHeader(view);
                        }

                        @Override
                        public void onFailure(Call<Placements> call, Throwable t) {
                            for (TextSliderView textSlider : textSliders)
                                mDemoSlider.addSlider(textSlider);
                            adapter.addHeader(view);
                        }
                    });
                } else onFailure(call, new IOException("HTTP " + response.code()));
            }

            // Also called by onResponse for a non-2xx answer, with an IOException carrying the
            // HTTP code; the Throwable itself is not read.
            @Override
            public void onFailure(Call<Articles> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Ошибка загрузки новостей", Toast.LENGTH_LONG).show();
            }
        });


        // Runs in parallel with the articles chain; its callback alone ends the loading dialog, on
        // every outcome.
        OrdaSatuApp.getService().getObjects().enqueue(new Callback<ObjectsOS>() {
            @Override
            public void onResponse(Call<ObjectsOS> call, Response<ObjectsOS> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    List<ObjectOS> objects = response.body().getObjects();
                    Log.e("ORDA-DEBUG", objects.size() + "");
                    List<ObjectOS> osList = new ArrayList<>();
                    for (int i = 0; i < objects.size(); i++) {
                        ObjectOS object = objects.get(i);
                        // Keeps only objects not marked done, then orders them by sort value,
                        // highest first: values 5, 9, 1 come out 9, 5, 1.
                        if (!object.isIsDone())
                            osList.add(object);
                    }

                    Collections.sort(osList, new Comparator<ObjectOS>() {
                        @Override
                        public int compare(ObjectOS o1, ObjectOS o2) {
                            return o2.getSort() - o1.getSort();
                        }
                    });

                    // At most three objects reach the list; an empty filtered list adds nothing
                    // and shows no message.
                    for (int i = 0; i < 3; i++) {
                        if (osList.size() > i)
                            adapter.add(osList.get(i));
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(MainActivity.this, "Ошибка загрузки объектов", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ObjectsOS> call, Throwable t) {
                progressDialog.dismiss();
                t.fillInStackTrace();
                Toast.makeText(MainActivity.this, "Ошибка загрузки объектов", Toast.LENGTH_LONG).show();
            }
        });
        // The adapter is attached right away while still empty; rows and header appear as the
        // callbacks add them.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recycler.setAdapter(adapter);

        // The name, phone, change link and contacts views all come from the first header view of
        // navView.
        tvUserName = binding.navView.getHeaderView(0).findViewById(R.id.drawer_name);
        tvUserPhone = binding.navView.getHeaderView(0).findViewById(R.id.drawer_phone);
        // The nav_favorite item's action view must be a TextView, or this cast throws during
        // onCreate.
        favoritesActionView = (TextView) binding.navView.getMenu().findItem(R.id.nav_favorite).getActionView();
        final TextView tvProfile = binding.navView.getHeaderView(0).findViewById(R.id.drawer_change);
        tvProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, StartActivity.class));
            }
        });
        final LinearLayout llContacts = binding.navView.getHeaderView(0).findViewById(R.id.layout_contacts);
        // Looked up on navView itself rather than in the header; it gets the app's versionName,
        // and a failed package lookup only prints the stack trace and leaves the text as laid out.
        final TextView tvVersion = binding.navView.findViewById(R.id.tv_version);

        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            tvVersion.setText("Версия: " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Kept in a field so the re-authentication path can enqueue the same callback again. A
        // refused request (no or stale token) goes the way of a failure: re-authentication or guest.
        userCallback = new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // On success the profile fields are stored through Utils, where onResume later
                // reads name and phone; the device's FCM token is sent to the server, and the
                // drawer header switches to the signed-in view.
                if (response.isSuccessful()) {
                    User user = response.body();
                    Log.e("NAME/PHONE", user.getName() + "/ " + user.getPhone());
                    final String phone = user.getPhone();
                    new Utils().saveString("name", user.getName());
                    new Utils().saveString("phone", user.getPhone());
                    new Utils().saveString("email", user.getEmail());
                    new Utils().saveString("iin", user.getIin());
                    JsonObject jsonObject = new JsonObject();
                    // The body is a JSON object with device_token and device_platform "android";
                    // the result is only logged, and a failure leaves the header unchanged.
                    jsonObject.addProperty("device_token", FirebaseInstanceId.getInstance().getToken());
                    jsonObject.addProperty("device_platform", "android");
                    OrdaSatuApp.getService().updateFcmToken(jsonObject).enqueue(new Callback<Success>() {
                        @Override
                        public void onResponse(Call<Success> call, Response<Success> response) {
                            if (response.isSuccessful())
                                Log.e("UPDATE_FCM", "SUCCESS");
                        }

                        @Override
                        public void onFailure(Call<Success> call, Throwable t) {
                            Log.e("UPDATE_FCM_FAILURE", String.valueOf(t.getMessage()));
                        }
                    });
                    Log.e("UPDATE_FCM", jsonObject.toString());
                    tvProfile.setVisibility(View.GONE);
                    // An empty name shows the placeholder "Пользователь"; a null name would throw
                    // here, since equals is called on it.
                    if (user.getName().equals(""))
                        tvUserName.setText("Пользователь");
                    else
                        tvUserName.setText(user.getName());
                    tvUserPhone.setText(new Utils().getFormatedPhone(phone));
                    // Tapping the whole header now opens ProfileActivity, while the change link
                    // above is hidden.
                    binding.navView.getHeaderView(0).setOnClickListener(v -> {
                        startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                    });
                } else onFailure(call, new IOException("HTTP " + response.code()));
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // Re-authenticate with the saved credentials and retry loading the user, once; a
                // second failure leaves the header as stored
                if (new Utils().getBoolean("isAutorized") && !signedInAgain)
                    OrdaSatuApp.getService().auth(new LoginPswd("+" + new Utils().getString("phone"), new Utils().getString("password"))).enqueue(new Callback<Token>() {
                        @Override
                        public void onResponse(Call<Token> call, Response<Token> response) {
                            if (response.isSuccessful()) {
                                signedInAgain = true;
                                new Utils().saveString("token", response.body().getToken());
                                OrdaSatuApp.getService().getUser().enqueue(userCallback);
                            } else {
                                try {
                                    Log.e("NAME/PHONE", response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // A network failure of the login is ignored, and the header keeps what the
                        // layout put there.
                        @Override
                        public void onFailure(Call<Token> call, Throwable t) {

                        }
                    });
                else if (!new Utils().getBoolean("isAutorized")) {
                    // Guest path, taken only when not authorized: the change link becomes a
                    // sign-in link, contacts hide, and tapping the header opens StartActivity. An
                    // authorized user whose retry is spent matches neither branch, and nothing
                    // changes.
                    Log.e("NAME/PHONE", "FAILURE");
                    tvProfile.setText("Войти");
                    llContacts.setVisibility(View.GONE);
                    binding.navView.getHeaderView(0).setOnClickListener(v -> {
                        startActivity(new Intent(MainActivity.this, StartActivity.class));
                    });
                }
            }
        };
        // First of at most two getUser requests per activity; the second comes only from a
        // successful re-login.
        OrdaSatuApp.getService().getUser().enqueue(userCallback);

        // First fill of the badge; onResume runs after onCreate and requests the same count again.
        OrdaSatuApp.getService().getFavorites().enqueue(new Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                if (response.isSuccessful()) {
                    int favoritesCount = response.body().getPlacements().size();
                    // The badge shows a positive count, anything above 99 as "+99". A count of zero
                    // empties it.
                    if (favoritesCount > 0) {
                        if (favoritesCount > 99)
                            favoritesActionView.setText("+99");
                        else
                            favoritesActionView.setText(String.valueOf(favoritesCount));
                    } else
                        favoritesActionView.setText("");
                }
            }

            // A failed favorites request leaves the badge as it is.
            @Override
            public void onFailure(Call<Placements> call, Throwable t) {

            }
        });
        // The four home tiles open their screens; llBuy, the toolbar search item and nav_buy all
        // lead to SearchApartmentsActivity.
        binding.llObjects.setOnClickListener(v -> {
            startActivity(new Intent(this, ObjectsActivity.class));
        });
        binding.llContacts.setOnClickListener(v -> {
            startActivity(new Intent(this, ContactsActivity.class));
        });
        binding.llOrder.setOnClickListener(v -> {
            startActivity(new Intent(this, CreateOrderActivity.class));
        });
        binding.llBuy.setOnClickListener(v -> {
            startActivity(new Intent(this, SearchApartmentsActivity.class));
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the
        // activity.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_find_primary, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so any menu item counts as handled; only find_menu_primary
        // starts a screen.
        if (item.getItemId() == R.id.find_menu_primary)
            startActivity(new Intent(this, SearchApartmentsActivity.class));
        return true;
    }

    /**
     * Each known drawer id opens its screen, and any other id opens nothing; the drawer closes in
     * every case, and true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_chat:
                startActivity(new Intent(this, ChatActivity.class));
                break;
            case R.id.nav_contacts:
                startActivity(new Intent(this, ContactsActivity.class));
                break;
            case R.id.nav_action:
                startActivity(new Intent(this, ActionsActivity.class));
                break;
            case R.id.nav_news:
                startActivity(new Intent(this, NewsActivity.class));
                break;
            case R.id.nav_objects:
                startActivity(new Intent(this, ObjectsActivity.class));
                break;
            case R.id.nav_objects_lease:
                startActivity(new Intent(this, LeasePlacementsActivity.class));
                break;
            case R.id.nav_objects_secondary:
                startActivity(new Intent(this, SecondaryPlacementsActivity.class));
                break;
            case R.id.nav_order:
                startActivity(new Intent(this, CreateOrderActivity.class));
                break;
            case R.id.nav_buy:
                startActivity(new Intent(this, SearchApartmentsActivity.class));
                break;
            case R.id.nav_trade_in:
                startActivity(new Intent(this, TradeInActivity.class));
                break;
            case R.id.nav_favorite:
                startActivity(new Intent(this, FavoritesActivity.class));
                break;
            case R.id.nav_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }

        // Looked up by id instead of through binding; it is the same drawer_layout view that
        // binding.drawerLayout holds.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    protected void onStop() {
        // Stops auto-cycling while the screen is not visible; onResume restarts it.
        if (mDemoSlider != null)
            mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onResume() {
        if (mDemoSlider != null)
            mDemoSlider.startAutoCycle();

        // Refreshes name and phone from the values the user callback stored; unlike that callback,
        // an empty stored name is shown as is, not as "Пользователь".
        if (new Utils().getBoolean("isAutorized") && tvUserName != null && tvUserPhone != null) {
            tvUserPhone.setText(new Utils().getFormatedPhone(new Utils().getString("phone")));
            tvUserName.setText(new Utils().getString("name"));
        }
        // Re-requests the favorites count each time the screen returns, e.g. from
        // FavoritesActivity; a failure keeps the old badge.
        if (favoritesActionView != null)
            OrdaSatuApp.getService().getFavorites().enqueue(new Callback<Placements>() {
                @Override
                public void onResponse(Call<Placements> call, Response<Placements> response) {
                    if (response.isSuccessful()) {
                        int favoritesCount = response.body().getPlacements().size();
                        if (favoritesCount > 0) {
                            if (favoritesCount > 99)
                                favoritesActionView.setText("+99");
                            else
                                favoritesActionView.setText(String.valueOf(favoritesCount));
                        } else
                            favoritesActionView.setText("");
                    }
                }

                @Override
                public void onFailure(Call<Placements> call, Throwable t) {

                }
            });
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the loading dialog whenever the screen leaves the foreground, even with the
        // objects request still pending; it is not shown again on return.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
