/*
 * Lists placements returned by getPlacementsBySaleType for sale type 3 in a vertical RecyclerView
 * through ApartmentsAdapter. The layout manager is set at once, but the adapter is attached only
 * after a successful response has filled it. An error response or a failed request leaves the list
 * empty and shows no message.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.ApartmentsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityLeasePlacementsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeasePlacementsActivity extends AppCompatActivity {
    ActivityLeasePlacementsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_lease_placements);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built before the request so the callback can fill it. It is not attached
        // to the RecyclerView until data has arrived.
        ApartmentsAdapter adapter = new ApartmentsAdapter(this,false);
        // sale type 3: lease
        OrdaSatuApp.getService().getPlacementsBySaleType(3).enqueue(new Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                if(response.isSuccessful()){
                    adapter.addAll(response.body().getPlacements());
                    // setAdapter runs only on success, after addAll, so the RecyclerView has no
                    // adapter at all until the placements are loaded.
                    binding.recycler.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<Placements> call, Throwable t) {

            }
        });
    }
}
