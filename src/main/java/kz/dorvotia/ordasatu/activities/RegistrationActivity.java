/*
 * Sends the typed phone, with a "+7" prefix, and the password as one registration request. After a
 * 2xx reply it opens ConfirmRegistrationActivity with the raw phone digits. The input is not
 * checked before sending; the server's reply decides the outcome. The progress dialog is shown for
 * each request and dismissed in both callbacks and in onPause.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityRegistrationBinding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a phone and password, then opens the confirmation screen with the raw phone digits.
 */
public class RegistrationActivity extends AppCompatActivity {
    ActivityRegistrationBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        progressDialog = new Utils().getProgressDialog(this, "Регистрация");
        setSupportActionBar(binding.toolbar);
        setTitle("Регистрация");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.buttonRegistration.setOnClickListener(view -> {
            // Each tap shows the dialog and sends a new request, even if the phone or password is
            // empty.
            progressDialog.show();
            // The raw digits are read once and used both in the request and in the extra, so the
            // confirmation screen gets the number that was registered.
            String phone = binding.editPhone.getRawText();
            // For example raw "7011234567" is sent as "+77011234567" together with the password
            // text as typed.
            OrdaSatuApp.getService().register(new LoginPswd("+7" + phone, binding.editPass.getText().toString())).enqueue(new Callback<Success>() {
                @Override
                public void onResponse(Call<Success> call, Response<Success> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        // ConfirmRegistrationActivity adds the "+7" prefix itself.
                        Intent intent = new Intent(RegistrationActivity.this, ConfirmRegistrationActivity.class);
                        intent.putExtra("phone", phone);
                        // finish() is not called, so back from the confirmation screen returns to
                        // this form.
                        startActivity(intent);
                    } else {
                        // Every non-2xx status shows the same generic registration error.
                        Toast.makeText(RegistrationActivity.this, "Ошибка регистрации", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<Success> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(RegistrationActivity.this, "Ошибка регистрации", Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
