/*
 * Sets up the password-change screen's toolbar with a title and an up arrow tinted in
 * colorPrimary; nothing else is defined here.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends AppCompatActivity {

    ActivityChangePasswordBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        setSupportActionBar(binding.toolbarChange);
        setTitle("Смена пароля");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the icon that setDisplayHomeAsUpEnabled(true) just installed, so that call must
        // come first; MULTIPLY turns a white icon into exactly colorPrimary.
        binding.toolbarChange.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }
}
