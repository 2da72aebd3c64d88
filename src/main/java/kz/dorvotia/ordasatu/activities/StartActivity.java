/*
 * Login screen that signs the user in with a phone number and password, stores the credentials and
 * the returned token, and opens the main screen. onCreate first checks a saved flag and goes
 * straight to the main screen when it is set. Otherwise the login button sends the phone, prefixed
 * with +7, together with the password to the auth call. On success the flag, phone, password and
 * token are saved through Utils before startMainActivity clears the task. Two other controls open
 * the registration and password-recovery screens.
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
import kz.dorvotia.ordasatu.databinding.ActivityStartBinding;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;
import kz.dorvotia.ordasatu.models.auth.Token;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartActivity extends AppCompatActivity {

    ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        // When the flag is set, startMainActivity runs but onCreate continues and still wires the
        // listeners below. finishAffinity then closes this activity.
        if (new Utils().getBoolean("isAutorized")) {
            startMainActivity();
        }
        final ProgressDialog progressDialog = new Utils().getProgressDialog(this, "Авторизация");
        binding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                // The request gets the raw phone text with +7 in front, while the phone saved on
                // success keeps the raw text without the prefix.
                OrdaSatuApp.getService().auth(new LoginPswd("+7" + binding.editPhone.getRawText(), binding.editPass.getText().toString())).enqueue(new Callback<Token>() {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        // Values are saved only on a successful response, so a failed login leaves
                        // the stored flag, phone, password and token as they were.
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            new Utils().saveBoolean("isAutorized", true);
                            new Utils().saveString("phone", binding.editPhone.getRawText());
                            new Utils().saveString("password", binding.editPass.getText().toString());
                            // The token comes from the response body. The isAutorized flag saved
                            // above is what onCreate checks on the next launch.
                            new Utils().saveString("token", response.body().getToken());
                            startMainActivity();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(StartActivity.this, "Ошибка авторищации", Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(StartActivity.this, "Ошибка авторизации", Toast.LENGTH_LONG).show();
                        t.fillInStackTrace();
                    }
                });
            }
        });
        binding.buttonRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, RegistrationActivity.class));
            }
        });
        binding.llForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, RegainPasswordActivity.class));
            }
        });
    }

    /**
     * finishAffinity, called after starting MainActivity, closes this activity and any below it in
     * the task, so Back from the main screen does not return to login.
     */
    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

}
