/*
 * Shows the company page: an HTML page from the server in a WebView, followed by one divider and a
 * two-column employee grid per department. Both requests start in onCreate and run independently,
 * so their answers may come in either order; each callback writes to its own views.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.EmployeesAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityAboutBinding;
import kz.dorvotia.ordasatu.models.Department;
import kz.dorvotia.ordasatu.models.Stock;

import retrofit2.Call;
import retrofit2.Response;

public class AboutActivity extends AppCompatActivity {

    ActivityAboutBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        ProgressDialog progressDialog = new Utils().getProgressDialog(this,"Загрузка информации");
        // Only the employees request dismisses this dialog, whatever its answer. The page request
        // never touches it.
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("О компании");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The page content is HTML loaded into this WebView, and JavaScript is enabled for it.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        OrdaSatuApp.getService().getPage("about").enqueue(new retrofit2.Callback<Stock>() {
            @Override
            public void onResponse(Call<Stock> call, Response<Stock> response) {
                if (response.isSuccessful()){
                    // Base and history URLs are empty; the HTML string is rendered directly as
                    // UTF-8 text/html.
                    binding.webView.loadDataWithBaseURL("", response.body().getContent(), "text/html", "UTF-8", "");
                }
            }

            @Override
            public void onFailure(Call<Stock> call, Throwable t) {

            }
        });



        OrdaSatuApp.getService().getEmployees().enqueue(new retrofit2.Callback<List<Department>>() {
            @Override
            public void onResponse(Call<List<Department>> call, Response<List<Department>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    List<Department> departments = response.body();
                    Log.e("DEPARTMENTS_FIRST: ", String.valueOf(departments));
                    // One LayoutParams object is shared by every divider: 2 pixels high, with 100
                    // left and right margins and 50 top and bottom margins.
                    LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                    layParams.setMargins(100,50,100,50);
                    // Views are appended in order, so each department yields a colorPrimary
                    // divider followed by its grid; two departments add four children after
                    // whatever the layout already holds.
                    for (Department department : departments){
                        View view = new View(AboutActivity.this);
                        view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        Log.e("DEPARTMENTS: ", String.valueOf(department.getEmployees()));
                        RecyclerView recyclerView = new RecyclerView(AboutActivity.this);

                        // Each department gets its own RecyclerView and EmployeesAdapter in a
                        // two-column grid.
                        recyclerView.setLayoutManager(new GridLayoutManager(AboutActivity.this, 2));
                        EmployeesAdapter adapter = new EmployeesAdapter();
                        adapter.addAll(department.getEmployees());
                        recyclerView.setAdapter(adapter);
                        binding.llContainerAbout.addView(view,layParams);
                        binding.llContainerAbout.addView(recyclerView);
                    }
                }

            }

            @Override
            public void onFailure(Call<List<Department>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });


    }
}
