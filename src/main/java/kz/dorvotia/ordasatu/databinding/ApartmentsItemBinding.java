/*
 * Gathers the views of one apartment item layout into typed fields with a single mapBindings walk
 * over the item's root: the name and favorite icon, five text views, a WebView and two buttons.
 * Each id in viewsWithIds names the slot that the constructor then casts into its field. The
 * layout binds no data, so rebinding only clears a dirty flag, and all content must be set through
 * the public fields by the code that holds them.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for apartments_item. The layout declares no variables or expressions.
 */
public class ApartmentsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 11 follow this map; together with root slot 0 they need the array size 12
        // used below.
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.favorite, 2);
        viewsWithIds.put(R.id.linear_lay, 3);
        viewsWithIds.put(R.id.tv_level, 4);
        viewsWithIds.put(R.id.tv_rooms_count, 5);
        viewsWithIds.put(R.id.tv_space, 6);
        viewsWithIds.put(R.id.tv_levels_count, 7);
        viewsWithIds.put(R.id.tv_price, 8);
        viewsWithIds.put(R.id.web_view_apartment, 9);
        viewsWithIds.put(R.id.add_order, 10);
        viewsWithIds.put(R.id.share, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final Button addOrder;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final LinearLayout linearLay;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button share;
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
    @NonNull
    public final WebView webViewApartment;

    public ApartmentsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.addOrder = (Button) bindings[10];
        this.favorite = (ImageView) bindings[2];
        this.linearLay = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.name = (TextView) bindings[1];
        // R.id.share is mapped to 11, the last slot, so share comes from bindings[11]; it must be
        // a Button in the layout or the cast throws.
        this.share = (Button) bindings[11];
        this.tvLevel = (TextView) bindings[4];
        this.tvLevelsCount = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[8];
        this.tvRoomsCount = (TextView) bindings[5];
        this.tvSpace = (TextView) bindings[6];
        // The WebView in slot 9 is only referenced here; nothing in this class loads content into
        // it.
        this.webViewApartment = (WebView) bindings[9];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind after all twelve slots are read.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the whole rebind: no view values are computed, so only the flag changes.
            mDirtyFlags = 0;
        }
    }
}
