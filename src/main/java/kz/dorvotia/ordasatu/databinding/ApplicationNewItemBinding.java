/*
 * Maps one list item layout into public final fields through one mapBindings walk in the
 * constructor: the name, date and application_name text, two CheckBoxes and a scan text view. This
 * class binds neither checkbox state nor text. Its executeBindings writes to no view, and the
 * dirty flag it clears only records whether that empty pass is still due.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for application_new_item. The layout declares no variables or expressions.
 */
public class ApplicationNewItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Six ids fill slots 1 to 6, so with the root the array holds 7 entries.
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.date, 2);
        viewsWithIds.put(R.id.application_name, 3);
        viewsWithIds.put(R.id.is_in_work, 4);
        viewsWithIds.put(R.id.is_send, 5);
        viewsWithIds.put(R.id.scan, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView applicationName;
    @NonNull
    public final TextView date;
    @NonNull
    public final CheckBox isInWork;
    @NonNull
    public final CheckBox isSend;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView scan;

    public ApplicationNewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.applicationName = (TextView) bindings[3];
        this.date = (TextView) bindings[2];
        // is_in_work and is_send sit in slots 4 and 5, and both must be CheckBoxes for these casts
        // to succeed.
        this.isInWork = (CheckBox) bindings[4];
        this.isSend = (CheckBox) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.name = (TextView) bindings[1];
        this.scan = (TextView) bindings[6];
        // The root's tag is cleared first, then setRootTag stores this binding on the same view.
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
        // Any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state that invalidateAll began.
            mDirtyFlags = 0;
        }
    }
}
