/*
 * Finds the ten views with ids in an inflated activity_edit_profile tree once, in the constructor,
 * and exposes them as public fields. These are the toolbar, the name, email and iin fields, the
 * password section with its three password fields, the change-password text and the confirm
 * button. The binding writes no data to them, so its rebind methods only set and clear one dirty
 * flag.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for activity_edit_profile. The layout declares no variables or expressions.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.name_edit, 2);
        viewsWithIds.put(R.id.email_edit, 3);
        viewsWithIds.put(R.id.iin_edit, 4);
        viewsWithIds.put(R.id.change_password, 5);
        viewsWithIds.put(R.id.ll_change_password, 6);
        viewsWithIds.put(R.id.old_password, 7);
        viewsWithIds.put(R.id.new_password, 8);
        viewsWithIds.put(R.id.confirm_password, 9);
        viewsWithIds.put(R.id.confirm, 10);
    }

    /**
     * Starts at -1L; invalidateAll then sets it to 1 and executeBindings sets it to 0, so only
     * those two values are seen after construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView changePassword;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText iinEdit;
    @NonNull
    public final LinearLayout llChangePassword;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final Toolbar toolbar;

    public ActivityEditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots hold the root plus ten ids; for example, old_password is slot 7, so
        // bindings[7] becomes oldPassword.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.changePassword = (TextView) bindings[5];
        this.confirm = (Button) bindings[10];
        this.confirmPassword = (EditText) bindings[9];
        this.emailEdit = (EditText) bindings[3];
        this.iinEdit = (EditText) bindings[4];
        this.llChangePassword = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.nameEdit = (EditText) bindings[2];
        this.newPassword = (EditText) bindings[8];
        this.oldPassword = (EditText) bindings[7];
        this.toolbar = (Toolbar) bindings[1];
        // Clears the root tag, links the root to this binding, then marks the binding dirty so
        // that a rebind is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout takes no variable, so this returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the eleven views; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
