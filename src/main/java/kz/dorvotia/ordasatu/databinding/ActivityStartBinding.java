/*
 * Holds typed references to a login form: a masked phone field, a password field, login and
 * registration buttons and the ll_forget_pass layout. The constructor walks the inflated tree once
 * through mapBindings, which places each id from viewsWithIds into its numbered slot, and then
 * casts the slots into fields. No variables or expressions exist, so invalidateAll,
 * hasPendingBindings and executeBindings only move one dirty flag between 0x1 and 0.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for activity_start. The layout declares no variables or expressions.
 */
public class ActivityStartBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The order of these put calls does not matter; only the slot numbers do, and they must
        // stay below the size 6 passed to mapBindings.
        viewsWithIds.put(R.id.edit_phone, 1);
        viewsWithIds.put(R.id.edit_pass, 2);
        viewsWithIds.put(R.id.button_login, 3);
        viewsWithIds.put(R.id.button_registration, 4);
        viewsWithIds.put(R.id.ll_forget_pass, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonRegistration;
    @NonNull
    public final EditText editPass;
    @NonNull
    public final MaskedEditText editPhone;
    @NonNull
    public final LinearLayout llForgetPass;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.buttonLogin = (Button) bindings[3];
        this.buttonRegistration = (Button) bindings[4];
        this.editPass = (EditText) bindings[2];
        // Slot 1 must hold a MaskedEditText from the masked-edit library, not a plain EditText, or
        // this cast throws.
        this.editPhone = (MaskedEditText) bindings[1];
        this.llForgetPass = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Accepts any id and keeps nothing, as there is no variable to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
