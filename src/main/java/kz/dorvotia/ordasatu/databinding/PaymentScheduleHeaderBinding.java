/*
 * Wraps payment_schedule_header, keeping its root as the private View mboundView0. Construction
 * maps one slot, tags the root and requests a rebind. The rebind only clears mDirtyFlags, since
 * the layout has nothing to bind.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for payment_schedule_header. The layout declares no variables or expressions.
 */
public class PaymentScheduleHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Empty, so only the root is captured.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    /**
     * All bits set until the constructor stores 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView0;

    public PaymentScheduleHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        // The root sits in slot 0.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind does no more than reset the flag.
            mDirtyFlags = 0;
        }
    }
}
