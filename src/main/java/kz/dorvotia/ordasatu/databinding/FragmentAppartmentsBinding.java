/*
 * Gives typed access to the views of the fragment_appartments layout: five apartment entries, a
 * free-apartments container and a dialog, all below a FrameLayout root. Callers obtain an instance
 * through inflate or bind. Those methods check the root tag and run the constructor, which casts
 * the slots of an 8-entry mapBindings array into fields. Dirty tracking through mDirtyFlags
 * follows the usual set, query and clear cycle under the instance lock, but executeBindings has no
 * expressions to apply.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kz.dorvotia.ordasatu.R;

public class FragmentAppartmentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven keys take slots 1 to 7 and slot 0 belongs to the FrameLayout root, which is why
        // mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apartment_1, 1);
        sViewsWithIds.put(R.id.apartment_2, 2);
        sViewsWithIds.put(R.id.apartment_3, 3);
        sViewsWithIds.put(R.id.apartment_4, 4);
        sViewsWithIds.put(R.id.apartment_5, 5);
        sViewsWithIds.put(R.id.free_apartments, 6);
        sViewsWithIds.put(R.id.dialog, 7);
    }
    @NonNull
    public final RelativeLayout apartment1;
    @NonNull
    public final RelativeLayout apartment2;
    @NonNull
    public final RelativeLayout apartment3;
    @NonNull
    public final RelativeLayout apartment4;
    @NonNull
    public final RelativeLayout apartment5;
    @NonNull
    public final RelativeLayout dialog;
    @NonNull
    public final LinearLayout freeApartments;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * A value of -1 counts as pending, just like the 1 that invalidateAll writes; only
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentAppartmentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            );
        // The array length must cover the highest slot in sViewsWithIds plus the root; a smaller
        // size would leave the casts below indexing past the end.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.apartment1 = ((RelativeLayout) bindings[1]);
        this.apartment2 = ((RelativeLayout) bindings[2]);
        this.apartment3 = ((RelativeLayout) bindings[3]);
        this.apartment4 = ((RelativeLayout) bindings[4]);
        this.apartment5 = ((RelativeLayout) bindings[5]);
        // The fields are assigned in name order, not slot order: dialog reads slot 7 while
        // freeApartments reads slot 6, matching the table above.
        this.dialog = ((RelativeLayout) bindings[7]);
        this.freeApartments = ((LinearLayout) bindings[6]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Removes the tag that bind matched, once the check is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules the first pass, which only resets the flag
        // here.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, whether the starting -1 or the 1 from invalidateAll, reports
            // true.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flag to 0 under the lock ends the pending state; no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAppartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAppartmentsBinding>inflate(inflater, R.layout.fragment_appartments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAppartmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppartmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflated view gets no layout params from a container; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_appartments, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAppartmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppartmentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws RuntimeException before any slot is cast, naming the
        // tag found.
        if (!"layout/fragment_appartments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppartmentsBinding(bindingComponent, view);
    }
}
