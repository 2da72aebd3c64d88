/*
 * Lists a payment schedule in a RecyclerView, one row per Shedule item. The base adapter gets the
 * layout and holder from the overrides here, and each bind passes the item and its position to the
 * holder. The holder turns the amount and remainder strings into whole numbers grouped by spaces,
 * shows the position as the row number and shows the date through Utils.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.PaymentScheduleItemBinding;
import kz.dorvotia.ordasatu.models.Shedule;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;

public class PaymentsAdapter extends RecyclerBindableAdapter<Shedule, PaymentsAdapter.PlaceViewHolder> {
    private int deletePosition = -1;
    private Activity activity;
    private List<ObjectOS> objects;


    public PaymentsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindItemViewHolder(PlaceViewHolder viewHolder, int position, int type) {
        viewHolder.bindView(getItem(position), position);
    }

    @Override
    protected PlaceViewHolder viewHolder(View view, int type) {
        return new PlaceViewHolder(view);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.payment_schedule_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        Resources res;
        View mView;
        PaymentScheduleItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }


        void bindView(Shedule historyItem, int position) {


            DecimalFormat df = new DecimalFormat();
            // Groups digits in threes with a plain space as separator, so 1234567 becomes "1 234
            // 567" whatever grouping mark the locale itself uses.
            df.setGroupingUsed(true);
            df.setGroupingSize(3);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            df.setDecimalFormatSymbols(symbols);

            // Example: "1 234 567.5" loses its spaces, is formatted as "1234567,5000" under a
            // locale that uses a comma as the decimal separator, is cut at that separator to
            // 1234567 and is shown as "1 234 567". The fraction is dropped, not rounded.
            try {
                String amount = historyItem.getAmount().replace(" ","");
                // "%.4f" rounds half up to four places, so a fraction of .99995 or more carries
                // into the whole part: 5.99996 becomes "6.0000" and shows as 6.
                amount = String.format("%.4f", Double.valueOf(amount));
                // The cut is at the default locale's decimal separator, which String.format wrote.
                amount = df.format(Integer.valueOf(amount.substring(0,amount.lastIndexOf(symbols.getDecimalSeparator()))));

                // The remainder goes through exactly the same three steps as the amount.
                String remainder = historyItem.getRemainder().replace(" ","");
                remainder = String.format("%.4f", Double.valueOf(remainder));
                // Integer.valueOf limits the whole part to the int range, up to 2147483647; a
                // larger value throws NumberFormatException, which the catch below does not
                // handle.
                remainder = df.format(Integer.valueOf(remainder.substring(0,remainder.lastIndexOf(symbols.getDecimalSeparator()))));
                binding.amount.setText(amount);
                binding.remainder.setText(remainder);
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }


            // The position is zero-based, so the first row shows 0.
            binding.number.setText(String.valueOf(position));
            binding.date.setText(new Utils().getOnlyDate(historyItem.getDate()));

        }
    }



}
