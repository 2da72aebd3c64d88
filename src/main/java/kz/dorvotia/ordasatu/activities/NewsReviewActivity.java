/*
 * Loads one article by id and fills the title, the date and a WebView with its HTML content. The
 * id can arrive as a text extra or a long extra, and the text form is checked first. A non-2xx
 * reply is shown as "not found" and a network failure as a load error; in both cases the views
 * stay empty. The progress dialog is dismissed in both callbacks and in onPause.
 */
package kz.dorvotia.ordasatu.activities;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ActivityNewsReviewBinding;
import kz.dorvotia.ordasatu.models.Article;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one article: its title, date and HTML content.
 */
public class NewsReviewActivity extends AppCompatActivity {
    ActivityNewsReviewBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_review);
        progressDialog = new Utils().getProgressDialog(this, "Загрузка новости");
        progressDialog.show();
        setSupportActionBar(binding.toolbar);
        setTitle("Новость");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The lists put "id" as a number, a push message as text.
        String idText = getIntent().getStringExtra("id");
        // Text like "42" is parsed with Long.valueOf into 42, and text that is not a number throws
        // NumberFormatException here. Without a text extra the long extra is used, and 0 is used
        // if that is missing too.
        long id = idText != null ? Long.valueOf(idText) : getIntent().getLongExtra("id", 0);
        OrdaSatuApp.getService().getArticle(id).enqueue(new Callback<Article>() {
            @Override
            public void onResponse(Call<Article> call, Response<Article> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Article article = response.body();
                    binding.newsTitle.setText(article.getTitle());
                    // getUpdatedAt is read as Unix seconds and shown as "dd.MM.yyyy HH:mm" in
                    // local time.
                    binding.newsDate.setText(new Utils().getFormatedDate(article.getUpdatedAt()));
                    // The HTML string is loaded directly as UTF-8 text/html, with an empty base
                    // URL and an empty history URL.
                    binding.webView.loadDataWithBaseURL("", article.getContent(), "text/html", "UTF-8", "");
                } else {
                    // Every non-2xx status is shown as "not found", not only a missing article.
                    Toast.makeText(NewsReviewActivity.this, "Новость не найдена", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Article> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(NewsReviewActivity.this, "Ошибка загрузки новости", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
