/*
 * Exposes the fields of the fragment_application2 layout: a find label, an agreement spinner, a
 * main container, eight text inputs and a send button, all under a FrameLayout root. Construction
 * always passes through bind's tag check, or through DataBindingUtil.inflate. The constructor then
 * casts 13 mapBindings slots into fields, attaches the binding to the root and requests a first
 * rebind. mDirtyFlags moves from non-zero to zero when executeBindings runs and back to 1 on
 * invalidateAll. No variable or field drives any view.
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
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

public class FragmentApplication2Binding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve keys fill slots 1 to 12 and the root fills slot 0, hence the 13 passed to
        // mapBindings. For example, R.id.tv_find maps to slot 1, cast into tvFind as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_find, 1);
        sViewsWithIds.put(R.id.spinner_agreement, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.object_name, 4);
        sViewsWithIds.put(R.id.contract_number, 5);
        sViewsWithIds.put(R.id.room_number, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.rooms_count, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.comment, 11);
        sViewsWithIds.put(R.id.button_send, 12);
    }
    @NonNull
    public final Button buttonSend;
    @NonNull
    public final EditText comment;
    @NonNull
    public final EditText contractNumber;
    @NonNull
    public final EditText date;
    @NonNull
    public final EditText level;
    @NonNull
    public final LinearLayout llMain;
    /**
     * Private handle on the slot-0 FrameLayout, used only to clear its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final EditText objectName;
    @NonNull
    public final EditText roomNumber;
    @NonNull
    public final EditText roomsCount;
    @NonNull
    public final EditText space;
    @NonNull
    public final Spinner spinnerAgreement;
    @NonNull
    public final TextView tvFind;

    /**
     * -1 is non-zero, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentApplication2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            );
        // The size must exceed the largest slot used; slot 12 (buttonSend) needs at least 13.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        // Fields follow name order while slots follow the table, so for example comment comes from
        // slot 11 and contractNumber from slot 5.
        this.buttonSend = ((Button) bindings[12]);
        this.comment = ((EditText) bindings[11]);
        this.contractNumber = ((EditText) bindings[5]);
        this.date = ((EditText) bindings[7]);
        this.level = ((EditText) bindings[9]);
        this.llMain = ((LinearLayout) bindings[3]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // The root's layout tag is no longer needed once bind has verified it.
        this.mboundView0.setTag(null);
        this.objectName = ((EditText) bindings[4]);
        this.roomNumber = ((EditText) bindings[6]);
        this.roomsCount = ((EditText) bindings[8]);
        this.space = ((EditText) bindings[10]);
        this.spinnerAgreement = ((Spinner) bindings[2]);
        this.tvFind = ((TextView) bindings[1]);
        // Links this binding to root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag with 1, marking the whole binding dirty at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, a fresh instance returns true, and after one executeBindings it returns
            // false until invalidateAll is called again.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as handled and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag atomically with reading it; the local copy is never used, so the
            // views keep whatever their inputs hold.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentApplication2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplication2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot go straight to DataBindingUtil along with the chosen
        // component.
        return DataBindingUtil.<FragmentApplication2Binding>inflate(inflater, R.layout.fragment_application2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentApplication2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplication2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_application2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentApplication2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApplication2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, including an untagged one, by
        // throwing RuntimeException that shows the tag it found.
        if (!"layout/fragment_application2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplication2Binding(bindingComponent, view);
    }
}
