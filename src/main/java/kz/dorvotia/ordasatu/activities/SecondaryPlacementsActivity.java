/*
 * Loads the placements for sale type id 2 from the app's service and lists them in a vertical
 * RecyclerView, with a toolbar Up button that acts as Back. The adapter is created before the
 * request but is attached to the list only after a successful response. On an error response or a
 * network failure the list stays empty and only a log entry is written.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.ApartmentsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivitySecondaryPlacementsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecondaryPlacementsActivity extends AppCompatActivity {

    ActivitySecondaryPlacementsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_placements);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The second argument is true here, while SearchResultReviewActivity passes false to the
        // same adapter.
        ApartmentsAdapter adapter = new ApartmentsAdapter(SecondaryPlacementsActivity.this, true);
        // The literal 2 is passed as the sale type id. Retrofit delivers these callbacks on the
        // main thread, which lets them touch the views.
        OrdaSatuApp.getService().getPlacementsBySaleType(2).enqueue(new Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                if (response.isSuccessful()) {
                    adapter.addAll(response.body().getPlacements());
                    binding.recycler.setAdapter(adapter);
                } else {
                    // Logs the error body object through toString, not its text, and shows the
                    // user nothing.
                    Log.e("SECONDARY_UNSUCCESSFUL", response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<Placements> call, Throwable t) {
                Log.e("SECONDARY_FAILURE", String.valueOf(t.getMessage()));
            }
        });
    }
}
