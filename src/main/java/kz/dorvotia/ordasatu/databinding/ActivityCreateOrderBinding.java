/*
 * Binds the activity_create_order layout to typed fields for its 23 id'd views, so callers reach
 * them without lookups. The static table gives each view id a slot in the array that mapBindings
 * fills from the view tree, and the constructor casts each slot into a final field and records the
 * binding on the root. Callers build it through the inflate and bind factories, and bind checks
 * the root's layout tag first. No variables or observed fields are handled, so the dirty-flag
 * methods only track whether a rebind is pending.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.dorvotia.ordasatu.R;

public class ActivityCreateOrderBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings fills only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array built in the constructor;
     * slots run 1 to 23, and slot 0 is the root view itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonSend;
    @NonNull
    public final EditText costEnd;
    @NonNull
    public final EditText costStart;
    @NonNull
    public final EditText editMessage;
    @NonNull
    public final EditText editName;
    @NonNull
    public final MaskedEditText editPhone;
    @NonNull
    public final ImageView imageDivider;
    @NonNull
    public final ImageView imageDivider2;
    @NonNull
    public final ImageView imageDividerName;
    @NonNull
    public final ImageView imageDividerPhone;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final LinearLayout layoutSpace;
    @NonNull
    public final RelativeLayout layoutTime;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final EditText spaceEnd;
    @NonNull
    public final EditText spaceStart;
    @NonNull
    public final Spinner spinnerObjects;
    @NonNull
    public final Spinner spinnerType;
    @NonNull
    public final Spinner spinnerTypeObject;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpace;
    /**
     * Starts at -1L, every bit set, so a binding counts as pending from creation; invalidateAll
     * narrows it to 1 and executeBindings clears it to 0, the only value hasPendingBindings treats
     * as settled.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.image_divider_name, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.image_divider_phone, 5);
        sViewsWithIds.put(R.id.spinner_objects, 6);
        sViewsWithIds.put(R.id.image_divider, 7);
        sViewsWithIds.put(R.id.spinner_type, 8);
        sViewsWithIds.put(R.id.image_divider2, 9);
        sViewsWithIds.put(R.id.layout_time, 10);
        sViewsWithIds.put(R.id.text_time, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.spinner_type_object, 13);
        sViewsWithIds.put(R.id.tv_space, 14);
        sViewsWithIds.put(R.id.layout_space, 15);
        sViewsWithIds.put(R.id.space_start, 16);
        sViewsWithIds.put(R.id.space_end, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.layout_price, 19);
        sViewsWithIds.put(R.id.cost_start, 20);
        sViewsWithIds.put(R.id.cost_end, 21);
        sViewsWithIds.put(R.id.edit_message, 22);
        sViewsWithIds.put(R.id.button_send, 23);
    }

    public ActivityCreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 24 is slot 0 for the root plus the 23 id'd views; a view added to
        // sViewsWithIds at slot 24 would need this count raised to 25 before its field could be
        // read.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.buttonSend = (Button) bindings[23];
        this.costEnd = (EditText) bindings[21];
        this.costStart = (EditText) bindings[20];
        this.editMessage = (EditText) bindings[22];
        this.editName = (EditText) bindings[2];
        // The edit_phone element must be a MaskedEditText in the layout; any other type fails this
        // cast and no binding is built.
        this.editPhone = (MaskedEditText) bindings[4];
        this.imageDivider = (ImageView) bindings[7];
        this.imageDivider2 = (ImageView) bindings[9];
        this.imageDividerName = (ImageView) bindings[3];
        this.imageDividerPhone = (ImageView) bindings[5];
        this.layoutPrice = (LinearLayout) bindings[19];
        this.layoutSpace = (LinearLayout) bindings[15];
        this.layoutTime = (RelativeLayout) bindings[10];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the root's layout tag means the same view cannot be bound twice: a second
        // bind(view) sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.spaceEnd = (EditText) bindings[17];
        this.spaceStart = (EditText) bindings[16];
        this.spinnerObjects = (Spinner) bindings[6];
        this.spinnerType = (Spinner) bindings[8];
        this.spinnerTypeObject = (Spinner) bindings[13];
        this.textTime = (TextView) bindings[11];
        this.time = (TextView) bindings[12];
        this.toolbar = (Toolbar) bindings[1];
        this.tvPrice = (TextView) bindings[18];
        this.tvSpace = (TextView) bindings[14];
        // setRootTag records this binding on the root, then invalidateAll sets the pending flag
        // and requests a rebind, so a first executeBindings is scheduled once every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings resetting it at the same moment;
        // requestRebind is called only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No variables are handled: the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags under one lock, so an invalidateAll that arrives afterwards
        // sets them again instead of being lost; no view is written because nothing is bound.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view stays detached and its root
     * element's layout params are not applied, then hands it to bind for the tag check.
     */
    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_create_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying the tag layout/activity_create_order_0 is accepted; a view
        // from another layout, or one already bound, throws with its actual tag, such as
        // view:null.
        if ("layout/activity_create_order_0".equals(view.getTag())) {
            return new ActivityCreateOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
