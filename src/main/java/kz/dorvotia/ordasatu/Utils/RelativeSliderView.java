/*
 * Slider page for the daimajia slider library: it inflates a custom layout, fills its name and
 * price text views, and hands the view and its image target to bindEventAndShow.
 */
package kz.dorvotia.ordasatu.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import kz.dorvotia.ordasatu.R;

public class RelativeSliderView extends BaseSliderView {
    /**
     * Start index of the red colour span; set only through setStartPostionColor.
     */
    private int start;
    private String name;
    private String price;


    public RelativeSliderView(Context context) {
        super(context);
    }

    @Override public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.slider_item_custom,null);
        ImageView target = v.findViewById(R.id.custom_image);
        TextView tvName = v.findViewById(R.id.custom_text_name);
        TextView tvPrice = v.findViewById(R.id.custom_text_price);

        // getDescription must be non-null here, and start must be no larger than its length minus
        // one, or setSpan throws.
        SpannableStringBuilder text = new SpannableStringBuilder(getDescription());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        Log.e("SPAN",getDescription()+"///"+String.valueOf(start)+"///"+String.valueOf(getDescription().length()));
        text.setSpan(redSpan, start, getDescription().length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvName.setText(name);
        tvPrice.setText(price);

        bindEventAndShow(v,target);
        return v;
    }


    /**
     * Must be called before getView, which reads all three values; without it name and price are
     * null and start is 0.
     */
    public void setStartPostionColor(int start, String name, String price) {
        this.start = start;
        this.name = name;
        this.price = price;
    }
}
