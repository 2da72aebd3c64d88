/*
 * Builds a placement search request from the extras of the launching intent, sends it through the
 * app's service, and shows the returned placements in a vertical list. onCreate inflates the
 * layout and shows a progress dialog. It then assembles a JSON object holding the cost, level and
 * space ranges, the chosen room counts and three ids. The Retrofit callback dismisses the dialog,
 * reveals the not-found view on an empty result and hands the placements to an adapter. The
 * progress dialog is the state shared by onCreate, both callbacks and onPause, which also
 * dismisses it.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.ApartmentsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivitySearchResultReviewBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultReviewActivity extends AppCompatActivity {

    ActivitySearchResultReviewBinding binding;
    /**
     * Created and shown in onCreate before the request is sent, so both network callbacks and
     * onPause can dismiss it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result_review);
        setSupportActionBar(binding.toolbar);
        setTitle("Результаты поиска");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        progressDialog = new Utils().getProgressDialog(this, "Загрузка помещений");
        progressDialog.show();
        // The adapter is built before the request so the callback can fill it. This screen passes
        // false where SecondaryPlacementsActivity passes true to the same adapter.
        ApartmentsAdapter adapter = new ApartmentsAdapter(SearchResultReviewActivity.this, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // With no extras no request is sent, so the progress dialog stays up until onPause
        // dismisses it.
        if (getIntent().getExtras() != null) {
            try {
                Intent intent = getIntent();
                JSONObject searchObject = new JSONObject();
                JSONObject costObject = new JSONObject();
                // Each range bound falls back to 0 when the caller did not put that extra, so an
                // omitted range is sent as {"start":0,"end":0}.
                costObject.put("start", intent.getIntExtra("costStart", 0));
                costObject.put("end", intent.getIntExtra("costEnd", 0));
                searchObject.put("cost", costObject);
                JSONObject levelObject = new JSONObject();
                levelObject.put("start", intent.getIntExtra("levelStart", 0));
                levelObject.put("end", intent.getIntExtra("levelEnd", 0));
                searchObject.put("level", levelObject);
                JSONObject spaceObject = new JSONObject();
                spaceObject.put("start", intent.getIntExtra("spaceStart", 0));
                spaceObject.put("end", intent.getIntExtra("spaceEnd", 0));
                searchObject.put("space", spaceObject);
                JSONArray roomsList = new JSONArray();
                // Zero entries are skipped, so a rooms array of {1, 0, 3} is sent as [1,3] and an
                // array of all zeros gives an empty list.
                int[] rooms = intent.getIntArrayExtra("rooms");
                for (int i = 0; i < rooms.length; i++) {
                    if (rooms[i] != 0) {
                        roomsList.put(rooms[i]);
                    }
                }
                searchObject.put("rooms", roomsList);
                searchObject.put("object_id", intent.getIntExtra("object", 0));
                searchObject.put("placement_type_id", intent.getIntExtra("placementType", 0));
                // Unlike the other ids, the sale type is read from an extra named the same as its
                // JSON key.
                searchObject.put("sale_type_id", intent.getIntExtra("sale_type_id", 0));
                Log.e("REQUEST", searchObject.toString());
                OrdaSatuApp.getService().searchPlacements(searchObject).enqueue(new Callback<Placements>() {
                    @Override
                    public void onResponse(Call<Placements> call, Response<Placements> response) {
                        // Dismissed before the success check so the dialog closes on both
                        // successful and error responses.
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            List<Placement> placements = response.body().getPlacements();
                            // The not-found view is only ever made visible here, never hidden, and
                            // the adapter is still attached with the empty list.
                            if (placements.size() == 0) {
                                binding.notFound.setVisibility(View.VISIBLE);
                            }
                            Log.e("SEARCH_RESULT", String.valueOf(placements.size()));
                            adapter.addAll(placements);
                            binding.recycler.setAdapter(adapter);
                        } else {
                            try {
                                // Reading the error body text can throw IOException. The user gets
                                // no message in this branch, only a log entry.
                                Log.e("ERROR", response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Placements> call, Throwable t) {
                        Log.e("SEARCH_Failure", t.toString());
                        progressDialog.dismiss();
                        // A network failure is the only case in which the user is told that the
                        // search failed.
                        Toast.makeText(SearchResultReviewActivity.this, "Ошибка поиска", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the dialog when the screen leaves the foreground. A response arriving later
        // calls dismiss on it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
