/*
 * Loads the signed-in customer's notifications in one request and shows them through a
 * NotificationsAdapter in a vertical RecyclerView. The progress dialog is shown before the request
 * and dismissed in both callbacks and in onPause. A non-2xx reply and a network failure give the
 * same toast and leave the list empty. The screen loads once per creation and has no refresh.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.NotificationsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityNotificationsBinding;
import kz.dorvotia.ordasatu.models.Notifications;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the signed-in customer's notifications.
 */
public class NotificationsActivity extends AppCompatActivity {
    ActivityNotificationsBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        progressDialog = new Utils().getProgressDialog(this, "Загрузка уведомлений");
        // Shown immediately, before the toolbar is set up, so it covers the whole request.
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("Уведомления");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Attached empty so the rows show up as soon as the callback adds them.
        NotificationsAdapter adapter = new NotificationsAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        OrdaSatuApp.getService().getNotifications().enqueue(new Callback<Notifications>() {
            @Override
            public void onResponse(Call<Notifications> call, Response<Notifications> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The reply wraps the list in a Notifications object, so getNotifications
                    // takes the list out before adding.
                    adapter.addAll(response.body().getNotifications());
                } else {
                    Toast.makeText(NotificationsActivity.this, "Ошибка загрузки уведомлений", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Notifications> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(NotificationsActivity.this, "Ошибка загрузки уведомлений", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the dialog is closed; the request goes on, and its callback can still fill the
        // adapter after the pause.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
