/*
 * Holds typed references to the views of the favorites_item layout, one field per R.id key in
 * sViewsWithIds, so callers reach them without lookups. A static inflate or bind method builds the
 * instance. The constructor gets a 14-slot array from mapBindings, casts each slot into a public
 * final field, and then marks the binding dirty. The dirty-flag methods share mDirtyFlags under
 * the instance lock, but executeBindings only clears it: setVariable accepts any id and
 * onFieldChange ignores every change, so nothing is ever written to the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

public class FavoritesItemBinding extends ViewDataBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id key to an array slot. Slot 0 is left for the root, so the 13 entries take
        // slots 1 to 13 and the constructor asks for 14. For example, R.id.tv_price goes to slot
        // 1, which the constructor casts into tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.linear_lay, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.level, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.rooms_count, 6);
        sViewsWithIds.put(R.id.tv_rooms_count, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.tv_space, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.tv_levels_count, 11);
        sViewsWithIds.put(R.id.button_remove, 12);
        sViewsWithIds.put(R.id.text_remove, 13);
    }
    @NonNull
    public final RelativeLayout buttonRemove;
    @NonNull
    public final TextView level;
    @NonNull
    public final LinearLayout linearLay;
    /**
     * The slot-0 root is kept private; the constructor clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView roomsCount;
    @NonNull
    public final TextView space;
    @NonNull
    public final TextView textRemove;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelsCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRoomsCount;
    @NonNull
    public final TextView tvSpace;

    /**
     * Starts at -1, which has every bit set and is non-zero, so the binding already counts as
     * pending before invalidateAll runs. A value of 0 means nothing waits to be rebound.
     */
    private long mDirtyFlags = -1;

    public FavoritesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, which matches onFieldChange having none to
        // handle.
        super(bindingComponent, root, 0
            );
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        // Each cast relies on the slot holding the widget type named here; any other type throws
        // ClassCastException.
        this.buttonRemove = ((RelativeLayout) bindings[12]);
        this.level = ((TextView) bindings[4]);
        this.linearLay = ((LinearLayout) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag that bind has already matched, so the tag is checked once before
        // it is dropped.
        this.mboundView0.setTag(null);
        this.name = ((TextView) bindings[3]);
        this.price = ((TextView) bindings[10]);
        this.roomsCount = ((TextView) bindings[6]);
        this.space = ((TextView) bindings[8]);
        this.textRemove = ((TextView) bindings[13]);
        this.tvLevel = ((TextView) bindings[5]);
        this.tvLevelsCount = ((TextView) bindings[11]);
        this.tvPrice = ((TextView) bindings[1]);
        this.tvRoomsCount = ((TextView) bindings[7]);
        this.tvSpace = ((TextView) bindings[9]);
        // Ties this binding to root so that DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 1. Either value keeps hasPendingBindings true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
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
        // The read and the reset happen together under the lock, so a concurrent invalidateAll is
        // either taken by this pass or left pending for the next one. The value read is not used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root and attachToRoot passed through unchanged;
        // the three-argument overload above supplies the default component.
        return DataBindingUtil.<FavoritesItemBinding>inflate(inflater, R.layout.favorites_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached when
        // bind checks it.
        return bind(inflater.inflate(R.layout.favorites_item, null, false), bindingComponent);
    }
    @NonNull
    public static FavoritesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoritesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact string. A null or any other tag throws
        // RuntimeException with the tag in the message, so a view from another layout is refused
        // before any cast runs.
        if (!"layout/favorites_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavoritesItemBinding(bindingComponent, view);
    }
}
