/*
 * Starts password recovery: the user enters a 10-digit phone and a new password twice, and the
 * server is asked to send a recovery code to that phone. On a successful response it opens
 * ConfirmRegainPasswordActivity and passes the phone and password along as extras. A single
 * ProgressDialog covers the request and is dismissed on each outcome and on pause.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityRegainPasswordBinding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.auth.Phone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegainPasswordActivity extends AppCompatActivity {
    ActivityRegainPasswordBinding binding;
    /**
     * Created once in onCreate and reused for every send. Each show must be matched by a dismiss
     * in the request callbacks.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_regain_password);

        progressDialog = new Utils().getProgressDialog(this, "Отправка кода");

        setSupportActionBar(binding.toolbarRegain);
        setTitle("Восстановление пароля");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getNavigationIcon has an icon here because the up arrow was enabled just above. MULTIPLY
        // tints the icon with colorPrimary, combining the colour with its pixels instead of
        // replacing them.
        binding.toolbarRegain.getNavigationIcon().setColorFilter(getResources()
                .getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        binding.buttonSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getRawText is read so the length check sees the unformatted characters. For
                // example, ten digits pass the check and nine do not.
                String phone = binding.editPhone.getRawText();
                String password = binding.editNewPass.getText().toString();

                // Both checks must pass before any request is sent. If the passwords differ, or
                // the phone is not exactly 10 characters long, the click does nothing and shows no
                // message.
                if (password.equals(binding.editConfirmNewPass.getText().toString())) {
                    if (phone.length() == 10) {

                        progressDialog.show();

                        OrdaSatuApp.getService().resendRecoveryCode(new Phone(phone)).enqueue(new Callback<Success>() {
                            @Override
                            public void onResponse(Call<Success> call, Response<Success> response) {
                                if (response.isSuccessful()) {
                                    progressDialog.dismiss();
                                    Intent intent = new Intent(RegainPasswordActivity.this, ConfirmRegainPasswordActivity.class);
                                    // The next screen receives the phone and the new password
                                    // under these keys. The captured locals hold the values from
                                    // the moment of the click, not any later edits.
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("password", password);
                                    startActivity(intent);
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(RegainPasswordActivity.this, "Ошибка отправки кода", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<Success> call, Throwable t) {
                                t.fillInStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(RegainPasswordActivity.this, "Ошибка отправки кода", Toast.LENGTH_LONG).show();
                            }
                        });


                    }
                }
            }
        });


        binding.textEnterCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to the confirmation screen with no phone or password extras,
                // without sending a code request.
                startActivity(new Intent(RegainPasswordActivity.this, ConfirmRegainPasswordActivity.class));
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from outliving the window if the activity leaves the
        // foreground mid-request. The pending callback may still call dismiss afterwards.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }
}
