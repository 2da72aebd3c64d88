/*
 * Holds typed references to the eight views of a bookings_item row under a LinearLayout root,
 * resolved in one pass by mapBindings during construction. No variables or observable fields are
 * declared, so nothing is ever pushed into these views by the binding itself; callers fill them
 * through the public fields. The one piece of state, the dirty flag, is guarded by the object's
 * lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for bookings_item. The layout declares no variables or expressions.
 */
public class BookingsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 must stay distinct and agree with the indices cast in the constructor; a
        // mismatch hands a field the wrong view or fails with ClassCastException.
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.tv_levels_count, 2);
        viewsWithIds.put(R.id.linear_lay, 3);
        viewsWithIds.put(R.id.apartment_description, 4);
        viewsWithIds.put(R.id.tv_level, 5);
        viewsWithIds.put(R.id.tv_rooms_count, 6);
        viewsWithIds.put(R.id.tv_space, 7);
        viewsWithIds.put(R.id.tv_price, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView apartmentDescription;
    @NonNull
    public final LinearLayout linearLay;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelsCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRoomsCount;
    @NonNull
    public final TextView tvSpace;

    public BookingsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight mapped IDs; for example tv_price is mapped to 8
        // and so comes from bindings[8].
        Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.apartmentDescription = (TextView) bindings[4];
        this.linearLay = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.name = (TextView) bindings[1];
        this.tvLevel = (TextView) bindings[5];
        this.tvLevelsCount = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[8];
        this.tvRoomsCount = (TextView) bindings[6];
        this.tvSpace = (TextView) bindings[7];
        // Clears the tag left on the root, then setRootTag attaches this binding to the root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because hasPendingBindings and executeBindings read
        // and reset it on the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable is stored; the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
