/*
 * Binds the activity_regain_password layout to typed fields for its toolbar, masked phone input,
 * two password inputs, send-code button and prompt text. mapBindings fills seven slots from the
 * static id table, with the root CoordinatorLayout at slot 0, and the constructor casts them into
 * fields. Creation goes through the inflate and bind factories, and bind accepts only a root
 * tagged for this layout.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.dorvotia.ordasatu.R;

public class ActivityRegainPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonSendCode;
    @NonNull
    public final EditText editConfirmNewPass;
    @NonNull
    public final EditText editNewPass;
    @NonNull
    public final MaskedEditText editPhone;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView textEnterCode;
    @NonNull
    public final Toolbar toolbarRegain;
    /**
     * -1L marks the binding pending from creation; executeBindings sets 0 and invalidateAll sets
     * 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar id here is toolbar_regain, not toolbar, so this layout's toolbar must carry
        // that id for slot 1 to be filled.
        sViewsWithIds.put(R.id.toolbar_regain, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.edit_new_pass, 3);
        sViewsWithIds.put(R.id.edit_confirm_new_pass, 4);
        sViewsWithIds.put(R.id.button_send_code, 5);
        sViewsWithIds.put(R.id.text_enter_code, 6);
    }

    public ActivityRegainPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root slot plus six ids; each cast below reads one of these slots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonSendCode = (Button) bindings[5];
        this.editConfirmNewPass = (EditText) bindings[4];
        this.editNewPass = (EditText) bindings[3];
        // edit_phone must be a MaskedEditText in this layout or the cast throws during
        // construction.
        this.editPhone = (MaskedEditText) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEnterCode = (TextView) bindings[6];
        this.toolbarRegain = (Toolbar) bindings[1];
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags; with no variables bound,
        // only invalidateAll sets them again.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRegainPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegainPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_regain_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegainPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegainPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Used by inflate(inflater), which supplies the default component; the view is inflated
        // without a parent and checked by bind.
        return bind(inflater.inflate(R.layout.activity_regain_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegainPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegainPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound here, throws a
        // RuntimeException naming the tag it had.
        if ("layout/activity_regain_password_0".equals(view.getTag())) {
            return new ActivityRegainPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
