/*
 * Lists the user's applications. onCreate sets up the toolbar and requests the applications from
 * the app's service. On success it fills a new adapter and attaches it with a vertical layout
 * manager. An unsuccessful response or a network failure leaves the screen empty and shows no
 * message.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.ApplicationsNewAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityStatementsBinding;
import kz.dorvotia.ordasatu.models.objectOS.ApplicationsNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatementsActivity extends AppCompatActivity {

    ActivityStatementsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statements);
        setSupportActionBar(binding.toolbar);
        setTitle("Мои заявления");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatementsActivity.this.onBackPressed();
            }
        });
        OrdaSatuApp.getService().getApplications().enqueue(new Callback<ApplicationsNew>() {
            @Override
            public void onResponse(Call<ApplicationsNew> call, Response<ApplicationsNew> response) {
                if (response.isSuccessful()) {
                    // The adapter and the layout manager are both created inside the callback, so
                    // the RecyclerView has neither until a successful response arrives.
                    ApplicationsNewAdapter adapter = new ApplicationsNewAdapter(StatementsActivity.this);
                    adapter.addAll(response.body().getApplications());
                    binding.recycler.setLayoutManager(new LinearLayoutManager(StatementsActivity.this));
                    binding.recycler.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ApplicationsNew> call, Throwable t) {

            }
        });
    }
}
