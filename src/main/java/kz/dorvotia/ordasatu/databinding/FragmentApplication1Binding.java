/*
 * Binds the fragment_application1 layout: a payment container, two spinners, six text inputs and a
 * send button under a FrameLayout root. The inflate overloads either go through DataBindingUtil or
 * inflate without a parent and call bind. The bind check on the root tag guards the constructor,
 * which maps 11 slots into typed fields and then flags the binding dirty. mDirtyFlags is the only
 * mutable state, and it is read and written only inside synchronized blocks. executeBindings does
 * nothing but clear it, because setVariable and onFieldChange handle no data.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import kz.dorvotia.ordasatu.R;

public class FragmentApplication1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten keys take slots 1 to 10 after the root in slot 0, giving the 11 passed to
        // mapBindings. For example, R.id.button_send is slot 10 and becomes buttonSend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_payment, 1);
        sViewsWithIds.put(R.id.spinner_agreement, 2);
        sViewsWithIds.put(R.id.spinner_objects, 3);
        sViewsWithIds.put(R.id.object_guests, 4);
        sViewsWithIds.put(R.id.block_name, 5);
        sViewsWithIds.put(R.id.rooms_count, 6);
        sViewsWithIds.put(R.id.level, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.button_send, 10);
    }
    @NonNull
    public final EditText blockName;
    @NonNull
    public final Button buttonSend;
    @NonNull
    public final EditText comment;
    @NonNull
    public final EditText level;
    @NonNull
    public final LinearLayout llPayment;
    /**
     * The FrameLayout root, read from slot 0 and not exposed to callers.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final EditText objectGuests;
    @NonNull
    public final EditText roomsCount;
    @NonNull
    public final EditText space;
    @NonNull
    public final Spinner spinnerAgreement;
    @NonNull
    public final Spinner spinnerObjects;

    /**
     * The non-zero start value marks the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentApplication1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        // EditText, Button, LinearLayout and Spinner casts must match the widget in each slot, or
        // construction fails with ClassCastException.
        this.blockName = ((EditText) bindings[5]);
        this.buttonSend = ((Button) bindings[10]);
        this.comment = ((EditText) bindings[9]);
        this.level = ((EditText) bindings[7]);
        this.llPayment = ((LinearLayout) bindings[1]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Drops the root's layout tag only after bind has accepted it.
        this.mboundView0.setTag(null);
        this.objectGuests = ((EditText) bindings[4]);
        this.roomsCount = ((EditText) bindings[6]);
        this.space = ((EditText) bindings[8]);
        this.spinnerAgreement = ((Spinner) bindings[2]);
        this.spinnerObjects = ((Spinner) bindings[3]);
        // Registers the binding on the root view, so DataBindingUtil can later look it up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 1 is written here whatever the previous value
                // was.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims success for any id; the passed object is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag in one locked step keeps a concurrent invalidateAll from
            // being lost; the copied flags drive no view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentApplication1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplication1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the caller's parent and attach choice.
        return DataBindingUtil.<FragmentApplication1Binding>inflate(inflater, R.layout.fragment_application1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentApplication1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplication1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates detached and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_application1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentApplication1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplication1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this string is accepted; anything else, including null,
        // raises RuntimeException.
        if (!"layout/fragment_application1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplication1Binding(bindingComponent, view);
    }
}
