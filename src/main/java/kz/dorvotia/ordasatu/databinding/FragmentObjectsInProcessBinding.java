/*
 * Exposes the RecyclerView at the root of fragment_objects_in_process as recycler. The constructor
 * maps one slot, stamps the root with this binding and calls invalidateAll, which sets dirty bit
 * 0x1 and requests a rebind. executeBindings later resets the flags to 0, because the layout has
 * nothing to bind. Instances normally come from inflate.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for fragment_objects_in_process. The layout declares no variables or expressions.
 */
public class FragmentObjectsInProcessBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * No id-to-slot entries, because the only captured view is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recycler;

    public FragmentObjectsInProcessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        // Slot 0 always holds the root view, so this cast relies on the layout root being a
        // RecyclerView.
        this.recycler = (RecyclerView) bindings[0];
        this.recycler.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it inline.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentObjectsInProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit generic fixes the return type to this class.
        return DataBindingUtil.<FragmentObjectsInProcessBinding>inflate(inflater, R.layout.fragment_objects_in_process, root, attachToRoot);
    }
}
