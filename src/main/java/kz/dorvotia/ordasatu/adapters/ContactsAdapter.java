/*
 * Binds Contact items into contacts_item cards showing the logo, office name, address, phone,
 * working hours and email. Tapping the phone builds a fresh dialog that lists each comma-separated
 * number as a tappable entry opening the dialer. Tapping the email opens a chooser for a mailto
 * intent, and tapping show-map starts MapActivity with the contact's coordinates. The dialog and
 * intents all use the tapped view's context.
 */
package kz.dorvotia.ordasatu.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.MapActivity;
import kz.dorvotia.ordasatu.databinding.ContactsItemBinding;
import kz.dorvotia.ordasatu.models.about.Contact;

public class ContactsAdapter extends RecyclerBindableAdapter<Contact, ContactsAdapter.PlaceViewHolder> {

    public ContactsAdapter(Context context) {
    }

    @Override
    protected void onBindItemViewHolder(PlaceViewHolder viewHolder, final int position, int type) {
        viewHolder.bindView(getItem(position), position);
    }

    @Override
    protected PlaceViewHolder viewHolder(View v, int type) {
        return new PlaceViewHolder(v);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.contacts_item;
    }

    /**
     * Builds a new dialog on each call without showing it; the caller must call show. Example:
     * "111,222" produces two entries, and tapping "222" opens the dialer with that number through
     * ACTION_DIAL without placing the call.
     */
    private AlertDialog getPhoneDialog(String phoneNumber, Context context) {

        View alertLayout = LayoutInflater.from(context).inflate(R.layout.phone_dialog, null);

        Button btCancel = alertLayout.findViewById(R.id.btCancel);
        LinearLayout llPhonesContainer = alertLayout.findViewById(R.id.llPhonesContainer);

        // Without a comma the array holds one element, the whole string. The parts are not
        // trimmed, so "111, 222" gives " 222" with a leading space.
        String[] phones = phoneNumber.split(",");

        // One LayoutParams object is shared by all entries; these margins are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 20;
        params.bottomMargin = 20;

        for (String phone : phones) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            // TextView.setTextSize with a plain float is in sp.
            textView.setTextSize(18);
            textView.setText(phone);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setOnClickListener(view -> context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))));
            llPhonesContainer.addView(textView, params);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(alertLayout);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        // getWindow is called after create so the window exists; the drawable replaces the default
        // dialog background.
        alertDialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_dialog_background));

        // The cancel button only dismisses; setCancelable also lets back and outside taps close
        // the dialog.
        btCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        return alertDialog;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        View mView;
        Resources res;
        ContactsItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(final Contact contact, int position) {

            // Visibility is set in both branches so a recycled card does not keep the previous
            // contact's logo state.
            if (contact.getLogo_url() != null) {
                binding.ivContactLogo.setVisibility(View.VISIBLE);
                Picasso
                        .with(mView.getContext())
                        .load(contact.getLogo_url())
                        .into(binding.ivContactLogo);
            } else {
                binding.ivContactLogo.setVisibility(View.GONE);
            }
            binding.tvOfficeName.setText(contact.getName());
            binding.tvAddress.setText(contact.getAddress());
            binding.tvPhone.setText(contact.getPhone());
            binding.tvWeekDays.setText(contact.getWorking_hours_weekdays());
            binding.tvWeekEnds.setText(contact.getWorking_hours_weekends());
            binding.tvEmail.setText(contact.getEmail());

            // A new dialog is built on every tap from the phone string as it is at that moment.
            binding.tvPhone.setOnClickListener(view -> {
                getPhoneDialog(contact.getPhone(), view.getContext()).show();
            });
            binding.tvEmail.setOnClickListener(view -> {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // The address is trimmed so stray whitespace around it does not end up in the
                // mailto URI.
                emailIntent.setData(Uri.parse("mailto:" + contact.getEmail().trim()));
                view.getContext().startActivity(Intent.createChooser(emailIntent, "Отправить Email"));
            });

            Log.e("PHONES", contact.getPhone());

            binding.tvShowMap.setOnClickListener(v -> {
                // MapActivity receives the coordinates under the extras "lat" and "lng".
                Intent intent = new Intent(v.getContext(), MapActivity.class);
                intent.putExtra("lat", contact.getLat());
                intent.putExtra("lng", contact.getLng());
                v.getContext().startActivity(intent);
            });
        }
    }
}
