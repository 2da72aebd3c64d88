/*
 * Resolves the twelve views of the fragment_application5 form (FrameLayout root, Spinner,
 * LinearLayout, nine EditText inputs, send Button) into public fields. IDs, slots and casts are
 * the same as in the fragment_application3 and fragment_application4 bindings; the inflated layout
 * resource is the one difference. The constructor maps the tree once and marks a rebind as
 * pending, and that rebind does nothing but clear the flag, since the layout has no variables.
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

/**
 * View binding for fragment_application5. The layout declares no variables or expressions.
 */
public class FragmentApplication5Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Each view ID gets a distinct slot from 1 to 11, matching the indices read in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.spinner_agreement, 1);
        viewsWithIds.put(R.id.ll_main, 2);
        viewsWithIds.put(R.id.object_name, 3);
        viewsWithIds.put(R.id.contract_number, 4);
        viewsWithIds.put(R.id.room_number, 5);
        viewsWithIds.put(R.id.date, 6);
        viewsWithIds.put(R.id.rooms_count, 7);
        viewsWithIds.put(R.id.level, 8);
        viewsWithIds.put(R.id.space, 9);
        viewsWithIds.put(R.id.comment, 10);
        viewsWithIds.put(R.id.button_send, 11);
    }

    /**
     * Nonzero until the first executeBindings, so a rebind stays reported as pending.
     */
    private long mDirtyFlags = -1L;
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

    public FragmentApplication5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 12: root at slot 0 plus eleven mapped IDs; spinner_agreement is mapped to 1 and
        // so bindings[1] is cast to Spinner.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.buttonSend = (Button) bindings[11];
        this.comment = (EditText) bindings[10];
        this.contractNumber = (EditText) bindings[4];
        this.date = (EditText) bindings[6];
        this.level = (EditText) bindings[8];
        this.llMain = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.objectName = (EditText) bindings[3];
        this.roomNumber = (EditText) bindings[5];
        this.roomsCount = (EditText) bindings[7];
        this.space = (EditText) bindings[9];
        this.spinnerAgreement = (Spinner) bindings[1];
        // Clears the root's tag, then setRootTag attaches this binding to that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the read in hasPendingBindings and the reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the end of the next rebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the arguments and returns true, keeping no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 passed to the superclass), so this never signals a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses DataBindingUtil to inflate fragment_application5 and build this binding; root and
     * attachToRoot mean what they mean for LayoutInflater.
     */
    @NonNull
    public static FragmentApplication5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentApplication5Binding>inflate(inflater, R.layout.fragment_application5, root, attachToRoot);
    }
}
