/*
 * Lists the placements returned by the reserves request. onCreate shows a loading dialog, sets up
 * a toolbar with a back arrow and enqueues the request. Its callback dismisses the dialog, then
 * fills a MyBookingsAdapter or shows a message.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.MyBookingsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityMyBookingsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBookingsActivity extends AppCompatActivity {
    ActivityMyBookingsBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bookings);
        // The callback dismisses the dialog on its answer; onDestroy releases it if the screen goes
        // first.
        progressDialog = new Utils().getProgressDialog(this, "Загрузка бронированной недвижимости");
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("Мои брони");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's back arrow behaves like the system Back key.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached to the recycler only once it holds placements, so an empty
        // answer leaves the list without an adapter and just shows a toast.
        final MyBookingsAdapter adapter = new MyBookingsAdapter(this);
        OrdaSatuApp.getService().getReserves().enqueue(new Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    // Non-2xx answers go to onFailure with the HTTP code in an IOException; the
                    // return keeps the body from being read.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                List<Placement> placements = response.body().getPlacements();
                if (placements.size() != 0) {
                    adapter.addAll(placements);
                    binding.recycler.setAdapter(adapter);
                }
                else
                    Toast.makeText(MyBookingsActivity.this, "Нет забронированной недвижимости", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<Placements> call, Throwable t) {
                // A failed or refused request closes the dialog and leaves the screen empty, with a
                // message.
                progressDialog.dismiss();
                Toast.makeText(MyBookingsActivity.this, "Ошибка загрузки бронированной недвижимости", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // onCreate creates the dialog, so it is never null here; dismissing covers an activity
        // that ends before the callback answers.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
