/*
 * Shows a list of placements, filled in one of three ways: by an object id and room count from the
 * intent, by a single placement id, or by a sticky List<Placement> event from EventBus. The
 * adapter is attached to the RecyclerView at the end of onCreate, before any answer comes, and the
 * callbacks add to it as results arrive. Both id paths run when both extras are set, and the
 * sticky event, if present, replaces whatever the adapter holds.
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
import kz.dorvotia.ordasatu.adapters.ApartmentsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityApartmentsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ApartmentsActivity extends AppCompatActivity {
    ActivityApartmentsBinding binding;
    ProgressDialog progressDialog;
    /**
     * Shared by both request callbacks and fillActivity; created in onCreate before any of them
     * can run.
     */
    ApartmentsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartments);

        setSupportActionBar(binding.toolbar);

        // Created here but shown only by a path that starts a request.
        progressDialog = new Utils().getProgressDialog(this,"Загрузка помещений");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // All three default to 0 when the intent has no extras or lacks the key; an objectId or
        // placementId of 0 skips that request.
        int roomCount = 0;
        int objectId = 0;
        int placementId = 0;

        if(getIntent().getExtras()!=null){
            String title = getIntent().getStringExtra("title");

            // A non-empty title extra stays only if no id path sets its own title afterwards.
            if (title!=null && !title.equals("")){
                setTitle(title);
            }

            roomCount = getIntent().getIntExtra("count",0);
            objectId = getIntent().getIntExtra("objectId", 0);
            placementId = getIntent().getIntExtra("placementId", 0);
        }

        adapter = new ApartmentsAdapter(this, false);

        if (objectId!=0){

            // Count 3 gives "3 комнатные"; count 5 gives the "5+" title, matching the filter
            // below.
            if (roomCount==5){
                setTitle("5+ комнатные");
            }else {
                setTitle(String.valueOf(roomCount)+" комнатные");
            }

            progressDialog.show();
            // Copied to a final local so the anonymous callback can read it.
            final int finalRoomCount = roomCount;
            OrdaSatuApp.getService().getPlacementsByObject(objectId).enqueue(new retrofit2.Callback<Placements>() {
                @Override
                public void onResponse(Call<Placements> call, Response<Placements> response) {
                    if (response.isSuccessful()){
                        List<Placement> placements = response.body().getPlacements();

                        // notFound shows only when the server returns no placements; a non-empty
                        // list that the filter empties leaves it hidden.
                        if (placements.size()==0){
                            binding.notFound.setVisibility(View.VISIBLE);
                        }


                        Log.e(String.valueOf(finalRoomCount)+"КОМНАТНЫЕ", String.valueOf(response.body().getPlacements().size()));

                        // A count of 5 means "5 or more rooms"
                        for (int i = 0; i< placements.size(); i++){
                            Placement placement = placements.get(i);
                            // With count 5, placements with 5 or more rooms are kept. With count
                            // 2, only exactly 2.
                            if (finalRoomCount ==5){
                                if (placement.getRoomsNumber()>= finalRoomCount){
                                    adapter.add(placement);
                                }
                            }else  if (placement.getRoomsNumber() == finalRoomCount){
                                adapter.add(placement);
                            }

                        }

                        progressDialog.dismiss();
                    }else {
                        Log.e("GET_APARTMENTS_Failure", response.errorBody().toString());
                        // Sends HTTP errors through onFailure, so a 404 is logged with "HTTP 404",
                        // closes the dialog and shows notFound.
                        onFailure(call, new IOException("HTTP " + response.code()));
                    }
                }

                @Override
                public void onFailure(Call<Placements> call, Throwable t) {
                    Log.e("GET_APARTMENTS_Failure", t.toString());
                    progressDialog.dismiss();
                    binding.notFound.setVisibility(View.VISIBLE);
                }
            });
        }


        if (placementId != 0){
            // Runs in onCreate, before onStart registers this activity, so no earlier sticky list
            // is delivered to replace the single placement.
            EventBus.getDefault().removeAllStickyEvents();
            setTitle("Квартира ");
            progressDialog.show();
            OrdaSatuApp.getService().getPlacement(placementId).enqueue(new retrofit2.Callback<Placement>() {
                @Override
                public void onResponse(Call<Placement> call, Response<Placement> response) {
                    if (response.isSuccessful()){

                        Placement placement = response.body();
                        // Renames the screen with the placement's number once it arrives.
                        setTitle("Квартира "+placement.getNumber());
                        adapter.add(placement);

                        progressDialog.dismiss();
                    }else {

                        progressDialog.dismiss();
                        binding.notFound.setVisibility(View.VISIBLE);
                        Log.e("GET_APARTMENTS_Failure", response.errorBody().toString());
                    }
                }

                @Override
                public void onFailure(Call<Placement> call, Throwable t) {
                    progressDialog.dismiss();
                    binding.notFound.setVisibility(View.VISIBLE);
                }
            });
        }

        // The adapter is attached before any response, so the callbacks only add to it.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

    }


    /**
     * Sticky, so a List<Placement> posted before this activity registers is still delivered on
     * registration, on the main thread; it clears the adapter and shows that list instead.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void fillActivity(List<Placement> list) {
        Log.e("APARTMENTS_", String.valueOf(list.size()));
        adapter.clear();
        adapter.addAll(list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        // Registered in onStart and unregistered in onStop, so events reach the activity only
        // while it is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
