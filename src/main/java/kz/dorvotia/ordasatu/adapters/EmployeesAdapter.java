/*
 * Shows employee cards in a RecyclerView. The base adapter supplies each Emploee by position, and
 * a new holder is made for each employee_item view. bindView then copies the phone, position and
 * name into the bound text views and has Picasso load the photo URL into the image view.
 * RecyclerView reuses holders, so every bind sets all four views again.
 */
package kz.dorvotia.ordasatu.adapters;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.squareup.picasso.Picasso;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.EmployeeItemBinding;
import kz.dorvotia.ordasatu.models.Emploee;

public class EmployeesAdapter extends RecyclerBindableAdapter<Emploee, EmployeesAdapter.PlaceViewHolder> {

    @Override
    protected void onBindItemViewHolder(PlaceViewHolder viewHolder, int position, int type) {
        viewHolder.bindView(getItem(position), position);
    }

    @Override
    protected PlaceViewHolder viewHolder(View v, int type) {
        return new PlaceViewHolder(v);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.employee_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        EmployeeItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            // DataBindingUtil.bind ties the generated EmployeeItemBinding to the inflated view
            // once per holder, and bindView reaches the views through it without lookups.
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(Emploee employee, int position) {
            Log.e("EMPLOYEE_ADAPTER",employee.getName());

            binding.tvEmplPhone.setText(employee.getExphone());
            binding.tvEmplPosition.setText(employee.getPosition());
            binding.tvEmplName.setText(employee.getName());
            Picasso.with(mView.getContext())
                    .load(employee.getPhoto_url())
                    .into(binding.ivEmployee);

        }
    }
}
