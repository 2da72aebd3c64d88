/*
 * Gives typed access to the image and three text views of an employee_item row, with a
 * LinearLayout as the root. The constructor maps the inflated tree once, casts each slot into its
 * field and marks the binding dirty; the scheduled rebind does nothing but clear that mark,
 * because the layout declares no expressions.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for employee_item. The layout declares no variables or expressions.
 */
public class EmployeeItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the order image, name, position, phone; slot 0 is the root.
        viewsWithIds.put(R.id.iv_employee, 1);
        viewsWithIds.put(R.id.tv_empl_name, 2);
        viewsWithIds.put(R.id.tv_empl_position, 3);
        viewsWithIds.put(R.id.tv_empl_phone, 4);
    }

    /**
     * Begins with all bits set, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivEmployee;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEmplName;
    @NonNull
    public final TextView tvEmplPhone;
    @NonNull
    public final TextView tvEmplPosition;

    public EmployeeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root plus four mapped IDs; tv_empl_phone maps to 4 and is read from
        // bindings[4].
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.ivEmployee = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.tvEmplName = (TextView) bindings[2];
        this.tvEmplPhone = (TextView) bindings[4];
        this.tvEmplPosition = (TextView) bindings[3];
        // Clears the tag on the root, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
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
        // Ignores both arguments and returns true, storing no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
