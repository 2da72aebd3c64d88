/*
 * Confirms a phone registration with an SMS code and lets the user request the code again. The
 * phone passed in the "phone" extra prefills a masked field, and four pin fields move focus
 * forward as each is filled and back as each is cleared. The save button sends the raw phone with
 * a "+7" prefix and the code read from firstPinView to the service. A shared progress dialog is
 * shown while this runs and dismissed by every reply path and by onPause. On success the user is
 * sent to StartActivity to sign in.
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
import android.widget.Toast;

import java.io.IOException;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityConfirmRegistrationBinding;
import kz.dorvotia.ordasatu.models.auth.ConfirmPhone;
import kz.dorvotia.ordasatu.models.auth.Phone;
import kz.dorvotia.ordasatu.models.auth.Token;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmRegistrationActivity extends AppCompatActivity {
    ActivityConfirmRegistrationBinding binding;
    /**
     * Created in onCreate before any request can run, and shown only while a confirmation call is
     * pending.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays empty when there are no extras, so the phone field starts blank.
        String phone="";
        if (getIntent().getExtras() != null) {
            phone=getIntent().getStringExtra("phone");
        }
        progressDialog=new Utils().getProgressDialog(this,"Подтверждение регистрации");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_registration);
        setSupportActionBar(binding.toolbarConfirmRegain);
        setTitle("Подтверждение регистрации");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarConfirmRegain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.editPhone.setText(phone);
        // The pin watchers act in onTextChanged and read the field itself rather than the change
        // arguments.
        binding.editPin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The first field only moves forward; it has no earlier field to go back to.
                if(binding.editPin1.getText().length()>0) {
                    binding.editPin2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editPin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Middle fields move to the next field once they hold text and back to the
                // previous one when cleared, so backspacing walks the cursor left.
                if(binding.editPin2.getText().length()>0) {
                    binding.editPin3.requestFocus();
                }
                else
                {
                    binding.editPin1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editPin3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(binding.editPin3.getText().length()>0) {
                    binding.editPin4.requestFocus();
                }
                else
                {
                    binding.editPin2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editPin4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                 // The last field has no next field, so it only steps back to pin 3 when emptied.
                 if(binding.editPin4.getText().length()==0) {
                    binding.editPin3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.buttonSavePass.setOnClickListener((view)->{
            // This toast shows the entered code on every tap, before validation.
            Toast.makeText(this,binding.firstPinView.getText().toString(),Toast.LENGTH_SHORT).show();

            // The confirm request is sent only when the masked phone field has raw digits and the
            // code is digits; the progress dialog shows only then.
            if(binding.editPhone.getRawText().length()!=0 && binding.firstPinView.getText().toString().matches("\\d{1,9}")) {
                // The 1-9 digit limit also keeps Integer.valueOf below within int range, since the
                // largest accepted code, 999999999, is under 2147483647.
                progressDialog.show();
                // The raw digits get a "+7" prefix.
                OrdaSatuApp.getService().confirmPhone(new ConfirmPhone("+7" + binding.editPhone.getRawText(), Integer.valueOf(binding.firstPinView.getText().toString()))).enqueue(new Callback<Token>() {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        // Both outcomes dismiss the dialog first. Success starts StartActivity
                        // without finishing this activity here.
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            Toast.makeText(ConfirmRegistrationActivity.this, "Авторизуйтесь, используя свой номер телефона и пароль", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(ConfirmRegistrationActivity.this, StartActivity.class));
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(ConfirmRegistrationActivity.this, "Ошибка подтверждения номера", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        // fillInStackTrace only refreshes the throwable's trace; the user sees the
                        // same error toast as for an HTTP error.
                        t.fillInStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(ConfirmRegistrationActivity.this, "Ошибка подтверждения номера", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        binding.textResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending needs only the phone; the pin fields are not checked.
                if(binding.editPhone.getRawText().length()!=0) {
                    // Uses the same "+7" prefix as confirmation. Each answer shows a message.
                    OrdaSatuApp.getService().resendConfimSMS(new Phone("+7"+binding.editPhone.getRawText())).enqueue(new Callback<Token>() {
                        @Override
                        public void onResponse(Call<Token> call, Response<Token> response) {
                            // A non-success status is routed into onFailure as an IOException
                            // holding the code, so both paths show one error toast.
                            if(response.isSuccessful()){
                                Toast.makeText(ConfirmRegistrationActivity.this, "Код переотправлен", Toast.LENGTH_LONG).show();
                            }
                            else
                                onFailure(call, new IOException("HTTP " + response.code()));
                        }

                        @Override
                        public void onFailure(Call<Token> call, Throwable t) {
                            Toast.makeText(ConfirmRegistrationActivity.this, "Ошибка отправки кода", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes a showing dialog when the screen is paused; a later dismiss from a reply then
        // finds nothing to close.
        if(progressDialog!=null)
            progressDialog.dismiss();
    }
}
