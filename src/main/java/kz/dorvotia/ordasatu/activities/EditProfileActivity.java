/*
 * Lets the user edit name, email and IIN, and optionally change the password, by sending one JSON
 * object to changeUserData. The confirm handler reads the password fields to pick between a
 * data-only payload and a password payload. Both payloads share a single callback. On success that
 * callback writes the accepted values through Utils under the same keys used to prefill the form,
 * then closes the screen. The progress dialog is shown on confirm and dismissed by the callback,
 * by the empty-name check, or when the activity pauses.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.io.IOException;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityEditProfileBinding;
import kz.dorvotia.ordasatu.models.Success;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {
    ActivityEditProfileBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_edit_profile);
        // The dialog is created once and reused for every confirm tap, so showing and dismissing
        // it repeatedly always acts on the same instance.
        progressDialog = new Utils().getProgressDialog(this,"Изменение данных");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // These keys are the ones the success callback writes with saveString, so reopening the
        // screen shows the last values the server accepted.
        binding.emailEdit.setText(new Utils().getString("email"));
        binding.iinEdit.setText(new Utils().getString("iin"));
        binding.nameEdit.setText(new Utils().getString("name"));
        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the panel also clears all three password fields. dataOnly reads these
                // fields whether or not they are visible, so leftover text would otherwise send a
                // password change from a hidden panel.
                if(binding.llChangePassword.getVisibility()==View.VISIBLE){
                    binding.llChangePassword.setVisibility(View.GONE);
                    binding.changePassword.setText("Изменить пароль");
                    binding.newPassword.setText("");
                    binding.confirmPassword.setText("");
                    binding.oldPassword.setText("");
                }else{
                    binding.changePassword.setText("Не менять пароль");
                    binding.llChangePassword.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every path below dismisses this dialog: the callback does it on success, error
                // or failure, and the password branch does it when the name is empty.
                progressDialog.show();
                // Example: new="abc", confirm="abd", old="x" gives a mismatch, so dataOnly is true
                // and the password fields are ignored. With new=confirm="abc" and old="", dataOnly
                // is also true. Only new=confirm with a non-empty old password takes the password
                // branch.
                final boolean dataOnly=!binding.newPassword.getText().toString().equals(binding.confirmPassword.getText().toString())||
                        binding.oldPassword.getText().toString().isEmpty();
                // This repeats the test that selects the IIN payload below, so the callback stores
                // the IIN only when it was actually sent. The password branch never sends an IIN.
                final boolean sendsIin=dataOnly&&!binding.iinEdit.getText().toString().isEmpty();

                Callback<Success> callback = new Callback<Success>() {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) {
                        // Local copies are overwritten only after the server accepts the change,
                        // so the prefilled values on the next open match what was saved. The IIN
                        // is kept only when it was sent.
                        if(response.isSuccessful()){
                            progressDialog.dismiss();
                            new Utils().saveString("name",binding.nameEdit.getText().toString());
                            if(sendsIin)
                                new Utils().saveString("iin",binding.iinEdit.getText().toString());
                            new Utils().saveString("email",binding.emailEdit.getText().toString());
                            finish();
                        }else{
                            progressDialog.dismiss();
                            Toast.makeText(EditProfileActivity.this, "Ошибка изменения данных", Toast.LENGTH_LONG).show();
                            try {
                                // Reading the error body as a string can throw IOException, which
                                // is caught here so the callback still returns normally.
                                Log.e("UPDATE_USER",response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        // On a network or conversion failure the dialog closes and the error is
                        // only logged. The screen stays open with the entered values intact.
                        progressDialog.dismiss();
                        Log.e("UPDATE_USER",t.toString());
                    }
                };

                if(dataOnly){
                    Log.e("UPDATE_USER","DATA");
                    // An empty IIN is left out of the JSON instead of being sent as an empty
                    // string.
                    if(binding.iinEdit.getText().toString().isEmpty()){
                        JsonObject json = new JsonObject();
                        json.addProperty("name",binding.nameEdit.getText().toString());
                        json.addProperty("email",binding.emailEdit.getText().toString());
                        OrdaSatuApp.getService().changeUserData(json).enqueue(callback);
                    }else{
                        JsonObject json = new JsonObject();
                        json.addProperty("name",binding.nameEdit.getText().toString());
                        json.addProperty("email",binding.emailEdit.getText().toString());
                        json.addProperty("iin",binding.iinEdit.getText().toString());
                        OrdaSatuApp.getService().changeUserData(json).enqueue(callback);
                    }
                }else {
                    Log.e("UPDATE_USER","password");
                    // Only the password branch requires a non-empty name. The data-only branch
                    // sends the name as typed, even if it is empty.
                    if(!binding.nameEdit.getText().toString().equals("")){
                        JsonObject json = new JsonObject();
                        json.addProperty("old_password",binding.oldPassword.getText().toString());
                        json.addProperty("new_password",binding.newPassword.getText().toString());
                        // The confirm property takes its value from newPassword. Reaching this
                        // branch already means newPassword equals confirmPassword.
                        json.addProperty("new_password_confirm",binding.newPassword.getText().toString());
                        json.addProperty("name",binding.nameEdit.getText().toString());
                        json.addProperty("email",binding.emailEdit.getText().toString());
                        OrdaSatuApp.getService().changeUserData(json).enqueue(callback);
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(EditProfileActivity.this, "Введите имя", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // The null check covers a pause that happens before onCreate has assigned the dialog.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }
}
