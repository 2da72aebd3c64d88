/*
 * Gives the registration-confirmation screen typed access to its views. The constructor resolves
 * the inflated tree into final fields once, and callers obtain an instance through the static
 * inflate or bind methods. The flag methods take part in ViewDataBinding's rebind cycle without
 * evaluating any expressions. Although the fields and id table match the regain-password binding,
 * each binding accepts only its own layout's root tag.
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

import com.chaos.view.PinView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for activity_confirm_registration. It uses the same view ids as the
 * confirm-regain-password screen and declares no variables, so it only exposes the views.
 */
public class ActivityConfirmRegistrationBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Assigns each view id a slot in the mapped array; slot 0 is reserved for the root, which
        // is why nine ids take slots 1 to 9 and 10 is passed as the size.
        viewsWithIds.put(R.id.toolbar_confirm_regain, 1);
        viewsWithIds.put(R.id.edit_phone, 2);
        viewsWithIds.put(R.id.firstPinView, 3);
        viewsWithIds.put(R.id.edit_pin_1, 4);
        viewsWithIds.put(R.id.edit_pin_2, 5);
        viewsWithIds.put(R.id.edit_pin_3, 6);
        viewsWithIds.put(R.id.edit_pin_4, 7);
        viewsWithIds.put(R.id.button_save_pass, 8);
        viewsWithIds.put(R.id.text_resend, 9);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows this to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button buttonSavePass;
    @NonNull
    public final MaskedEditText editPhone;
    @NonNull
    public final EditText editPin1;
    @NonNull
    public final EditText editPin2;
    @NonNull
    public final EditText editPin3;
    @NonNull
    public final EditText editPin4;
    @NonNull
    public final PinView firstPinView;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView textResend;
    @NonNull
    public final Toolbar toolbarConfirmRegain;

    public ActivityConfirmRegistrationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves views by id through the table above in a single tree walk; the casts that
        // follow assume the layout's view types, and a mismatch throws ClassCastException during
        // construction.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.buttonSavePass = (Button) bindings[8];
        this.editPhone = (MaskedEditText) bindings[2];
        this.editPin1 = (EditText) bindings[4];
        this.editPin2 = (EditText) bindings[5];
        this.editPin3 = (EditText) bindings[6];
        this.editPin4 = (EditText) bindings[7];
        this.firstPinView = (PinView) bindings[3];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // After mapping, the root's layout tag is cleared and setRootTag stores this binding on
        // the root, so a DataBindingUtil lookup on that view returns this object.
        this.rootLayout.setTag(null);
        this.textResend = (TextView) bindings[9];
        this.toolbarConfirmRegain = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit and lets ViewDataBinding schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true, storing nothing, because the layout has no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the dirty flags out under the lock and drops them; no view is updated here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil with the default component, so root and attachToRoot behave
        // as they do in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConfirmRegistrationBinding>inflate(inflater, R.layout.activity_confirm_registration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, leaving the caller to add the returned root to
        // a container.
        return bind(inflater.inflate(R.layout.activity_confirm_registration, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_confirm_registration carries this tag, so views from other
        // layouts fail with RuntimeException. A view already bound here fails too, since the
        // constructor clears the tag.
        if (!"layout/activity_confirm_registration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmRegistrationBinding(bindingComponent, view);
    }
}
