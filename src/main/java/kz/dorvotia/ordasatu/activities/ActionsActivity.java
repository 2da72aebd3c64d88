/*
 * Lists special-offer placements: onCreate shows a progress dialog, requests the special
 * placements, and on success fills an ApartmentsAdapter and attaches it to the RecyclerView.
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
import kz.dorvotia.ordasatu.adapters.ApartmentsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityActionsBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placements;

import retrofit2.Call;
import retrofit2.Response;

public class ActionsActivity extends AppCompatActivity {
    ActivityActionsBinding binding;
    /**
     * Kept as a field so onPause can close it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The dialog is shown before setContentView and stays up until a response, a failure or
        // onPause.
        progressDialog = new Utils().getProgressDialog(this,"Загрузка акций");
        progressDialog.show();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_actions);
        setSupportActionBar(binding.toolbar);
        setTitle("Акции");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Attached only after a successful response, so on an HTTP error the list stays without an
        // adapter.
        final ApartmentsAdapter adapter = new ApartmentsAdapter(this, false);
        // The layout manager is set at once; the adapter comes later.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        OrdaSatuApp.getService().getSpecialPlacements().enqueue(new retrofit2.Callback<Placements>() {
            @Override
            public void onResponse(Call<Placements> call, Response<Placements> response) {
                // Dismissed on any HTTP response; a network failure dismisses it too.
                progressDialog.dismiss();
                // A non-2xx answer closes the dialog silently; only a network failure shows the
                // error toast.
                if (response.isSuccessful()){
                    adapter.addAll(response.body().getPlacements());
                    binding.recycler.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<Placements> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ActionsActivity.this, "Ошибка загрузки акций", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Also closes a dialog still waiting for the answer, so it does not outlive the visible
        // activity.
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
    }
}
