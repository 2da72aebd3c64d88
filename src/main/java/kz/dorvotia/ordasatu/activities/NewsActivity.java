/*
 * Loads the articles in one request as the screen is created and shows them through a NewsAdapter
 * in a vertical RecyclerView. The progress dialog is shown before the request and dismissed in
 * both callbacks and in onPause. A non-2xx reply and a network failure give the same toast and
 * leave the list empty. The list is loaded once per creation, with no paging or refresh.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.adapters.NewsAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityNewsBinding;
import kz.dorvotia.ordasatu.models.Articles;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the articles; a row opens the article.
 */
public class NewsActivity extends AppCompatActivity {
    ActivityNewsBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        progressDialog = new Utils().getProgressDialog(this, "Загрузка новостей");
        // Shown at once, before the toolbar is set up, so it covers the whole load.
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("Новости");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Attached empty so that the rows appear as soon as the callback adds the articles.
        NewsAdapter adapter = new NewsAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        OrdaSatuApp.getService().getArticles().enqueue(new Callback<Articles>() {
            @Override
            public void onResponse(Call<Articles> call, Response<Articles> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The reply wraps the list in an Articles object, so the list is taken out
                    // with getArticles before adding.
                    adapter.addAll(response.body().getArticles());
                } else {
                    Toast.makeText(NewsActivity.this, "Ошибка загрузки новостей", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Articles> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(NewsActivity.this, "Ошибка загрузки новостей", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The request is not cancelled here; if it completes after the pause its callback still
        // runs and fills the adapter.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
