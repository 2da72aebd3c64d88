/*
 * Resolves the logo image and seven text views of a contacts_item row under a LinearLayout root,
 * exposing each as a public final field. mapBindings walks the inflated tree once in the
 * constructor, placing each view in the array slot that viewsWithIds assigns to its ID, and the
 * constructor casts each slot to its field type. After that only the dirty flag changes, and with
 * no expressions a rebind just resets it.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for contacts_item. The layout declares no variables or expressions.
 */
public class ContactsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The logo takes slot 1 and the text views take 2 through 8; slot 0 is the root.
        viewsWithIds.put(R.id.iv_contact_logo, 1);
        viewsWithIds.put(R.id.tv_office_name, 2);
        viewsWithIds.put(R.id.tv_address, 3);
        viewsWithIds.put(R.id.tv_phone, 4);
        viewsWithIds.put(R.id.tv_week_days, 5);
        viewsWithIds.put(R.id.tv_week_ends, 6);
        viewsWithIds.put(R.id.tv_email, 7);
        viewsWithIds.put(R.id.tv_show_map, 8);
    }

    /**
     * Nonzero from the start; becomes 1 in invalidateAll and 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivContactLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvOfficeName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvShowMap;
    @NonNull
    public final TextView tvWeekDays;
    @NonNull
    public final TextView tvWeekEnds;

    public ContactsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 9 is the root plus eight mapped IDs; e.g. tv_show_map is mapped to 8 and read from
        // bindings[8] as a TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.ivContactLogo = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.tvAddress = (TextView) bindings[3];
        this.tvEmail = (TextView) bindings[7];
        this.tvOfficeName = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[4];
        this.tvShowMap = (TextView) bindings[8];
        this.tvWeekDays = (TextView) bindings[5];
        this.tvWeekEnds = (TextView) bindings[6];
        // Tag cleared on the root first, then the binding is attached to it by setRootTag.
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
            // True from construction until executeBindings has run, since invalidateAll leaves the
            // flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to the superclass), so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
