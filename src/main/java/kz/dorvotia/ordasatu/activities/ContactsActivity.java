/*
 * Loads the offices in one request as soon as the screen is created and adds them to a
 * ContactsAdapter shown in a vertical RecyclerView. The progress dialog is shown before the
 * request and dismissed in both callbacks and in onPause. A non-2xx reply and a network failure
 * show the same toast, and the list then stays empty. There is no retry or refresh; reopening the
 * screen is the only way to load again.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.ContactsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityContactsBinding;
import kz.dorvotia.ordasatu.models.about.Contact;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the company's offices with their phones, e-mail and map.
 */
public class ContactsActivity extends AppCompatActivity {
    ActivityContactsBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts);
        progressDialog = new Utils().getProgressDialog(this, "Загрузка контактов");
        // Shown before the toolbar is set up, so the dialog covers the whole load.
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("Контакты");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The adapter is attached empty before the request, so rows appear as soon as addAll runs
        // in the callback.
        ContactsAdapter adapter = new ContactsAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        OrdaSatuApp.getService().getContacts().enqueue(new Callback<List<Contact>>() {
            @Override
            public void onResponse(Call<List<Contact>> call, Response<List<Contact>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The body is passed to the adapter as returned; it is not sorted or filtered
                    // here.
                    adapter.addAll(response.body());
                } else {
                    Toast.makeText(ContactsActivity.this, "Ошибка загрузки контактов", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<Contact>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ContactsActivity.this, "Ошибка загрузки контактов", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the dialog if the user leaves before the reply. The call keeps running and its
        // callback still dismisses and updates the adapter.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
