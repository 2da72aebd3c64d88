/*
 * Feeds a Spinner with User items, labelled by contract number rather than by name. The closed
 * spinner and its drop-down list each inflate a fresh layout per call and read the user at that
 * position from the constructor's list. getGroupPosition converts a user id into the position to
 * select.
 */
package kz.dorvotia.ordasatu.adapters;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.models.User;

public class UsersSpinnerAdapter extends ArrayAdapter<User> {

    private LinkedList<User> list;
    private LayoutInflater inflater;
    private int resourceLayout;
    private int textViewId;
    private List<User> mValues;

    /**
     * The resource layout only reaches ArrayAdapter; the overridden view methods inflate their own
     * layouts, and textViewResourceId must exist in main_spinner_item_collect.
     */
    public UsersSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<User> objects, LayoutInflater layoutInflater) {
        super(context, resource, textViewResourceId, objects);
        inflater = layoutInflater;
        mValues = objects;
        resourceLayout = resource;
        textViewId = textViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getDropDownCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View mySpinner = inflater.inflate(R.layout.main_spinner_item_collect, parent, false);

        TextView main_text = mySpinner
                .findViewById(textViewId);
        // Both the selected view and the drop-down rows show getContract_number, so two users with
        // the same contract number look identical in the list.
        main_text.setText(mValues.get(position).getContract_number());

        return mySpinner;
    }

    public View getDropDownCustomView(int position, View convertView, ViewGroup parent) {
        View mySpinner = inflater.inflate(R.layout.main_spinner_dropdown_item, parent, false);
        TextView main_text = mySpinner.findViewById(R.id.checked_text_spinner);
        main_text.setText(mValues.get(position).getContract_number());
        return mySpinner;
    }

    /**
     * Checks every user, so duplicate ids resolve to the last match. An unknown id yields 0, the
     * same value as a match at position 0: ids 10, 20, 30 map 30 to 2 and 40 to 0.
     */
    public int getGroupPosition(int id) {
        int positionGroup = 0;
        for (int i = 0; i <= mValues.size() - 1; i++) {

            if (mValues.get(i).getId() == id) {
                positionGroup = mValues.indexOf(mValues.get(i));
            }
        }
        return positionGroup;
    }


}
