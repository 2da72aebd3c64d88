/*
 * Shows the signed-in user's name and formatted phone, and sends each menu entry on the profile
 * screen to its own activity. fillUserData loads the values from onCreate and again from every
 * onResume, so values changed on another screen appear when the user comes back here. The exit
 * entry asks for confirmation first. It then wipes the app's shared preferences and restarts from
 * MainActivity, finishing the task's older activities.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityProfileBinding;

public class ProfileActivity extends AppCompatActivity {
    /**
     * Set once in onCreate. Every listener and fillUserData read views through it, so it must be
     * assigned before any of them run.
     */
    ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        setSupportActionBar(binding.toolbar);
        setTitle("Профиль");
        // This works because the layout's toolbar was made the support action bar just above. The
        // navigation listener below makes the up arrow behave exactly like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fillUserData();

        binding.myBookings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, MyBookingsActivity.class));
            }
        });

        binding.myStatements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, StatementsActivity.class));
            }
        });

        binding.notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, NotificationsActivity.class));
            }
        });

        binding.paymentsSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, PaymentsSheduleActivity.class));
            }
        });

        binding.statementsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, CreateApplicationActivity.class));
            }
        });

        binding.textChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, EditProfileActivity.class));
            }
        });

        binding.textExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);

                builder.setTitle("Вы действительно хотите выйти?");
                builder.setPositiveButton("Да", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears every key in ORDA_SATU_PREF, not only login data, so anything
                        // else kept in that file is lost on exit.
                        SharedPreferences settings = getSharedPreferences("ORDA_SATU_PREF", MODE_PRIVATE);
                        settings.edit().clear().apply();
                        // MainActivity is started before finishAffinity, so the task still has a
                        // screen to show. finishAffinity then closes this activity and those below
                        // it with the same affinity, so back cannot return to these screens.
                        startActivity(new Intent(ProfileActivity.this, MainActivity.class));
                        finishAffinity();

                    }
                });
                builder.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });

    }

    /**
     * Reads the stored "name" and "phone" values through Utils. The phone is passed through
     * getFormatedPhone, so the user sees that method's output rather than the stored string.
     */
    private void fillUserData() {
        binding.textUserName.setText(new Utils().getString("name"));
        String phone = new Utils().getString("phone");
        binding.textUserPhone.setText(new Utils().getFormatedPhone(phone));
    }

    @Override
    protected void onResume() {
        // After a normal onCreate, binding is already set when onResume runs. On first launch the
        // data is therefore filled twice.
        if (binding != null) {
            fillUserData();
        }
        super.onResume();
    }
}
