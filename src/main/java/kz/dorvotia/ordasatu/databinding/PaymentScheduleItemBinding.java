/*
 * Exposes the number, date, amount and remainder TextViews of payment_schedule_item and keeps the
 * root LinearLayout privately. The static block gives each id a slot in the mapBindings array, and
 * the constructor reads each field from its slot. The constructor then tags the root and requests
 * a rebind, which only resets mDirtyFlags. Values are set on the TextViews directly.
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
 * View binding for payment_schedule_item. The layout declares no variables or expressions.
 */
public class PaymentScheduleItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots follow this order: number 1, date 2, amount 3, remainder 4; the constructor must
        // use the same numbers.
        viewsWithIds.put(R.id.number, 1);
        viewsWithIds.put(R.id.date, 2);
        viewsWithIds.put(R.id.amount, 3);
        viewsWithIds.put(R.id.remainder, 4);
    }

    /**
     * All bits set until the constructor stores 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView remainder;

    public PaymentScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus four mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        // R.id.amount was mapped to 3, so slot 3 holds the amount view.
        this.amount = (TextView) bindings[3];
        this.date = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.number = (TextView) bindings[1];
        this.remainder = (TextView) bindings[4];
        // Only the root carried a tag; the others were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that also guards the writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to run; this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
