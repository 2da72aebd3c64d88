/*
 * Fetches every contract with its payment schedule in one request. The contracts go into a
 * spinner, and each spinner selection refills the payments list from the chosen User's schedule.
 * Switching contracts makes no further request. The progress dialog is dismissed in both callbacks
 * and in onPause, and a failed load shows a toast and leaves both spinner and list empty.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.PaymentsAdapter;
import kz.dorvotia.ordasatu.adapters.UsersSpinnerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityPaymentsSheduleBinding;
import kz.dorvotia.ordasatu.models.User;
import kz.dorvotia.ordasatu.models.Users;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the payment schedule of the contract chosen in the spinner.
 */
public class PaymentsSheduleActivity extends AppCompatActivity {
    ActivityPaymentsSheduleBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payments_shedule);
        progressDialog = new Utils().getProgressDialog(this, "Загрузка графика платежей");
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("График платежей");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Created empty; it is filled only from the spinner's onItemSelected handler below.
        PaymentsAdapter adapter = new PaymentsAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        OrdaSatuApp.getService().getPaymentsSchedule().enqueue(new Callback<Users>() {
            @Override
            public void onResponse(Call<Users> call, Response<Users> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The spinner adapter gets the Users from the reply, the item layout and the
                    // id of the text view inside that layout.
                    binding.spinnerContracts.setAdapter(new UsersSpinnerAdapter(PaymentsSheduleActivity.this, R.layout.main_spinner_item_collect, R.id.spinner_item_collect, response.body().getUsers(), getLayoutInflater()));
                    // Setting the adapter selects the first contract, so its payments show without
                    // a tap.
                    binding.spinnerContracts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Clearing first makes a new selection replace the shown schedule
                            // instead of appending to it.
                            adapter.clear();
                            // getSelectedItem returns the same User as position i; its schedule is
                            // added as the new rows.
                            adapter.addAll(((User) binding.spinnerContracts.getSelectedItem()).getShedule());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {
                    Toast.makeText(PaymentsSheduleActivity.this, "Ошибка загрузки графика платежей", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Users> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PaymentsSheduleActivity.this, "Ошибка загрузки графика платежей", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The request is not cancelled, so its callback can still set up the spinner after the
        // pause.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
