/*
 * Finishes password recovery. The phone and new password come in as extras, the user types the SMS
 * code, and one request sends phone, code and password together. The phone field's raw digits get
 * a "+7" prefix in the recovery request but not in the resend request. After a 2xx reply the user
 * goes to StartActivity. A non-2xx reply is reported as a wrong code and a network failure as a
 * recovery error. The progress dialog is shown only while the recovery request runs and is also
 * closed in onPause.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityConfirmRegainPasswordBinding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.auth.Phone;
import kz.dorvotia.ordasatu.models.auth.RecoveryPassword;
import kz.dorvotia.ordasatu.models.auth.Token;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the new password with the recovery code from the SMS, then sends the user to the start
 * screen to sign in with it.
 */
public class ConfirmRegainPasswordActivity extends AppCompatActivity {
    ActivityConfirmRegainPasswordBinding binding;
    /**
     * Shared by the save-button handler, both recovery callbacks and onPause.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras come from RegainPasswordActivity; "enter code" starts this screen without
        // them.
        String phone = "";
        String password = "";
        // getStringExtra gives null for a missing key, so with a Bundle present but a key absent
        // the "" default is replaced by null.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getStringExtra("phone");
            password = getIntent().getStringExtra("password");
        }
        // A separate final copy is needed because password is reassigned above, and the click
        // lambda below can only capture an effectively final local.
        final String newPassword = password;
        // Created here but shown only when a valid recovery request is sent.
        progressDialog = new Utils().getProgressDialog(this, "Восстановление пароля");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_regain_password);
        setSupportActionBar(binding.toolbarConfirmRegain);
        setTitle("Восстановление пароля");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarConfirmRegain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.editPhone.setText(phone);
        // Links the four PIN fields into a chain: input moves forward, clearing moves back. The
        // first field has no previous and the last has no next.
        moveFocus(binding.editPin1, binding.editPin2, null);
        moveFocus(binding.editPin2, binding.editPin3, binding.editPin1);
        moveFocus(binding.editPin3, binding.editPin4, binding.editPin2);
        moveFocus(binding.editPin4, null, binding.editPin3);
        binding.buttonSavePass.setOnClickListener((view) -> {
            // Sends only when the phone field has digits and firstPinView holds 1 to 9 digits. For
            // example "0421" passes and becomes the Integer 421, while "12a4" or an empty code
            // does nothing and shows no message. Nine digits keep Integer.valueOf below the int
            // limit.
            if (binding.editPhone.getRawText().length() != 0 && binding.firstPinView.getText().toString().matches("\\d{1,9}")) {
                progressDialog.show();
                // For example raw digits "7011234567" are sent as "+77011234567" with the parsed
                // code and the new password.
                OrdaSatuApp.getService().recoveryPassword(new RecoveryPassword("+7" + binding.editPhone.getRawText(), Integer.valueOf(binding.firstPinView.getText().toString()), newPassword)).enqueue(new Callback<Token>() {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        progressDialog.dismiss();
                        // Any 2xx counts as success; the Token body is not read.
                        if (response.isSuccessful()) {
                            Toast.makeText(ConfirmRegainPasswordActivity.this, "Пароль изменён. Авторизуйтесь, используя новый пароль", Toast.LENGTH_LONG).show();
                            // finish() is not called, so this screen stays on the back stack under
                            // StartActivity.
                            startActivity(new Intent(ConfirmRegainPasswordActivity.this, StartActivity.class));
                        } else {
                            // Every non-2xx status, whatever its cause, is shown as a wrong code.
                            Toast.makeText(ConfirmRegainPasswordActivity.this, "Неверный код", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(ConfirmRegainPasswordActivity.this, "Ошибка восстановления пароля", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        // Resending needs only a non-empty phone. No progress dialog is shown, and the PIN fields
        // are not checked.
        binding.textResend.setOnClickListener(v -> {
            if (binding.editPhone.getRawText().length() != 0) {
                // Raw digits without "+7", as RegainPasswordActivity sends them.
                OrdaSatuApp.getService().resendRecoveryCode(new Phone(binding.editPhone.getRawText())).enqueue(new Callback<Success>() {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) {
                        // A non-2xx status is passed into onFailure so both paths show the same
                        // toast. The IOException only carries the status code and is never shown.
                        if (response.isSuccessful()) {
                            Toast.makeText(ConfirmRegainPasswordActivity.this, "Код переотправлен", Toast.LENGTH_LONG).show();
                        } else
                            onFailure(call, new IOException("HTTP " + response.code()));
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        Toast.makeText(ConfirmRegainPasswordActivity.this, "Ошибка отправки кода", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * A PIN field moves focus to next once it has a character and back to previous when cleared;
     * either may be null.
     */
    private void moveFocus(EditText field, EditText next, EditText previous) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The field's length after the change picks the target. For example typing "5"
                // into editPin2 focuses editPin3, and deleting it focuses editPin1. A null target
                // leaves focus where it is.
                EditText target = field.getText().length() > 0 ? next : previous;
                if (target != null)
                    target.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog closes when the screen leaves the foreground, but the request is not
        // cancelled, so its callback still runs afterwards.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
