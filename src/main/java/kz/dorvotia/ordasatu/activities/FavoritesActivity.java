/*
 * Fetches the user's favourite placements from getFavorites and shows them in a vertical
 * RecyclerView through MyFavoritesAdapter. The adapter is attached empty as soon as the request is
 * queued, and addAll fills it when a successful response arrives. A loading dialog is shown before
 * the request and is dismissed on response, on failure, or when the activity pauses. The adapter
 * receives a separate dialog for removing items from favourites.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.MyFavoritesAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityFavoritesBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritesActivity extends AppCompatActivity {
    ActivityFavoritesBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_favorites);
        setSupportActionBar(binding.toolbar);
        setTitle("Избранное");
        progressDialog = new Utils().getProgressDialog(this,"Загрузка помещений");
        // The dialog is shown before the request is enqueued, so it covers the whole wait for the
        // response.
        progressDialog.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // This removal dialog is a separate instance held only by the adapter. onPause dismisses
        // only the loading dialog, not this one.
        MyFavoritesAdapter adapter = new MyFavoritesAdapter(this,new Utils().getProgressDialog(this,"Удаление из избранных"));
        OrdaSatuApp.getService().getFavorites().enqueue(new Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                // The loading dialog closes on any answer, whether it succeeded or not.
                progressDialog.dismiss();
                if(response.isSuccessful()){
                    // body() is read twice, once for the logged count and once for the list. Both
                    // reads return the same parsed Placements.
                    Log.e("FAVORITES_COUNT",String.valueOf(response.body().getPlacements().size()));
                    List<Placement> apartments = response.body().getPlacements();
                    adapter.addAll(apartments);
                }else{
                    try {
                        Log.e("FAVORITES_UNSUCCESS", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Placements> call, Throwable t) {
                progressDialog.dismiss();
                // String.valueOf turns a null message into the text "null" so Log.e still receives
                // a string.
                Log.e("FAVORITES_FAILURE",String.valueOf(t.getMessage()));
            }
        });
        // The adapter is attached right after enqueue, before any answer arrives. The list starts
        // empty and fills when addAll runs in the callback.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }
}
