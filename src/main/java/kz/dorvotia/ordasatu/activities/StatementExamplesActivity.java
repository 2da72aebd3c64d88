/*
 * Shows a static screen of statement examples under a titled toolbar whose Up button acts as Back.
 * It only inflates its layout and wires the toolbar, and it loads no data.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ActivityStatementExamplesBinding;

public class StatementExamplesActivity extends AppCompatActivity {

    ActivityStatementExamplesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statement_examples);
        setSupportActionBar(binding.toolbar);
        setTitle("Примеры заявлений");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation click calls the activity's onBackPressed, so Up behaves the same as the
        // system Back key.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatementExamplesActivity.this.onBackPressed();
            }
        });
    }
}
