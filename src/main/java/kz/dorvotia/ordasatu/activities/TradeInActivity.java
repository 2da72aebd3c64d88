/*
 * Shows trade-in pictures. After the toolbar is set up, the image list is fetched from the app's
 * service. For each entry an ImageView is created, loaded by Picasso from its URL and appended to
 * a LinearLayout container. dpToPx converts the fixed 450 dp image height into pixels. Error
 * responses and failures are only logged.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ActivityTradeInBinding;
import kz.dorvotia.ordasatu.models.TradeInImage;
import kz.dorvotia.ordasatu.models.TradeInImages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TradeInActivity extends AppCompatActivity {

    ActivityTradeInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_in);
        setSupportActionBar(binding.toolbar);
        setTitle("TRADE IN");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TradeInActivity.this.onBackPressed();
            }
        });
        OrdaSatuApp.getService().getTradeIn().enqueue(new Callback<TradeInImages>() {
            @Override
            public void onResponse(Call<TradeInImages> call, Response<TradeInImages> response) {
                if (response.isSuccessful()) {
                    List<TradeInImage> images = response.body().getURLs();
                    Log.e("TRADE_IMAGES", images.toString());
                    for (int i = 0; i < images.size(); i++) {
                        ImageView img = new ImageView(TradeInActivity.this);
                        // Each image fills the container width and is 450 dp tall. The top margin
                        // of 10 is passed as raw pixels, not converted from dp.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(450));
                        params.setMargins(0, 10, 0, 0);
                        // Picasso loads the image asynchronously, so the view is added empty and
                        // gets its bitmap when the download completes.
                        Picasso.with(TradeInActivity.this).load(images.get(i).getUrl()).into(img);
                        binding.llContainer.addView(img, params);
                    }
                } else {
                    // The first log prints the error body object. The second reads the body text,
                    // which can throw IOException.
                    Log.e("TRADE_IN_UNSUCCESS", response.errorBody().toString());
                    try {
                        Log.e("TRADE_IN_UNSUCCESS", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<TradeInImages> call, Throwable t) {
                Log.e("TRADE_IN_FAILURE", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Uses the system display metrics rather than this activity's resources. The cast truncates,
     * so at density 2.625, 450 dp becomes 1181.25 and returns 1181.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
