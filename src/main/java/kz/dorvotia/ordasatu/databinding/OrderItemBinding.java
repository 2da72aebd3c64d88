/*
 * Binds the views of the order_item layout so callers can reach them as typed fields. The
 * constructor has the base class walk the inflated view tree into a nine-slot array, with
 * sViewsWithIds giving each id-carrying view its slot, and then casts each slot to a field. The
 * layout declares no variables, so setVariable, onFieldChange and executeBindings change nothing
 * on screen, and executeBindings only clears the dirty flags. The static inflate overloads either
 * hand off to DataBindingUtil or inflate the layout themselves and pass the result to bind, which
 * checks the root's tag before constructing.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kz.dorvotia.ordasatu.R;

public class OrderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Index 0 belongs to the root, which
        // has no entry here, so the ids use slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_lay, 1);
        sViewsWithIds.put(R.id.apartment_description, 2);
        sViewsWithIds.put(R.id.level, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tv_space, 6);
        sViewsWithIds.put(R.id.rooms_count, 7);
        sViewsWithIds.put(R.id.tv_rooms_count, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll
     * then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView apartmentDescription;
    @NonNull
    public final android.widget.TextView level;
    @NonNull
    public final android.widget.LinearLayout linearLay;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView roomsCount;
    @NonNull
    public final android.widget.TextView space;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvRoomsCount;
    @NonNull
    public final android.widget.TextView tvSpace;

    public OrderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the root at index 0 plus the eight mapped ids, so each index cast
        // below falls inside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.apartmentDescription = (android.widget.TextView) bindings[2];
        this.level = (android.widget.TextView) bindings[3];
        this.linearLay = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so setRootTag below can store this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        this.roomsCount = (android.widget.TextView) bindings[7];
        this.space = (android.widget.TextView) bindings[5];
        this.tvLevel = (android.widget.TextView) bindings[4];
        this.tvRoomsCount = (android.widget.TextView) bindings[8];
        this.tvSpace = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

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
            // Any set bit means a rebind is still due. The flags are read under the same lock that
            // invalidateAll and executeBindings use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value, because no variable exists to
        // hold it.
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
        // Reads and clears the flags in one locked step, so an invalidateAll that comes later sets
        // fresh bits instead of being lost. No expression reads the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot straight to DataBindingUtil, which builds the binding from
        // the order_item layout id.
        return android.databinding.DataBindingUtil.<OrderItemBinding>inflate(inflater, kz.dorvotia.ordasatu.R.layout.order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return OrderItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind so the
        // tag check still applies.
        return bind(inflater.inflate(kz.dorvotia.ordasatu.R.layout.order_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/order_item_0" is accepted. Any other tag, including
        // null, throws before a binding is built.
        if (!"layout/order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemBinding(bindingComponent, view);
    }
}
