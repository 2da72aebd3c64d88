/*
 * Binds activity_search_apartments to typed fields under a LinearLayout root. These are three
 * Spinners, five CheckBoxes, six EditTexts in start and end pairs, a Button and a toolbar. The
 * constructor maps the inflated tree into a seventeen-slot array, casts each slot to its field,
 * attaches this binding to the root and requests a first rebind. The binding holds no input
 * values; it only exposes the views and tracks pending rebinds in mDirtyFlags.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for activity_search_apartments. The layout declares no variables or expressions.
 */
public class ActivitySearchApartmentsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 16 in this order. room_1 to room_5 take slots 5 to 9, and the start/end
        // pairs take slots 10 to 15, with start before end.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.spinner_type_object, 2);
        viewsWithIds.put(R.id.spinner_objects, 3);
        viewsWithIds.put(R.id.spinner_type, 4);
        viewsWithIds.put(R.id.room_1, 5);
        viewsWithIds.put(R.id.room_2, 6);
        viewsWithIds.put(R.id.room_3, 7);
        viewsWithIds.put(R.id.room_4, 8);
        viewsWithIds.put(R.id.room_5, 9);
        viewsWithIds.put(R.id.level_start, 10);
        viewsWithIds.put(R.id.level_end, 11);
        viewsWithIds.put(R.id.space_start, 12);
        viewsWithIds.put(R.id.space_end, 13);
        viewsWithIds.put(R.id.cost_start, 14);
        viewsWithIds.put(R.id.cost_end, 15);
        viewsWithIds.put(R.id.button_search, 16);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final Button buttonSearch;
    @NonNull
    public final EditText costEnd;
    @NonNull
    public final EditText costStart;
    @NonNull
    public final EditText levelEnd;
    @NonNull
    public final EditText levelStart;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox room1;
    @NonNull
    public final CheckBox room2;
    @NonNull
    public final CheckBox room3;
    @NonNull
    public final CheckBox room4;
    @NonNull
    public final CheckBox room5;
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
    public final Toolbar toolbar;

    public ActivitySearchApartmentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots hold the root at index 0 plus sixteen ids, so the highest index read, 16
        // for button_search, fits.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds);
        // Assignments follow field-name order, not slot order; for example, costEnd reads 15
        // before costStart reads 14. A change must therefore be checked against the static block.
        this.buttonSearch = (Button) bindings[16];
        this.costEnd = (EditText) bindings[15];
        this.costStart = (EditText) bindings[14];
        this.levelEnd = (EditText) bindings[11];
        this.levelStart = (EditText) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.room1 = (CheckBox) bindings[5];
        this.room2 = (CheckBox) bindings[6];
        this.room3 = (CheckBox) bindings[7];
        this.room4 = (CheckBox) bindings[8];
        this.room5 = (CheckBox) bindings[9];
        this.spaceEnd = (EditText) bindings[13];
        this.spaceStart = (EditText) bindings[12];
        this.spinnerObjects = (Spinner) bindings[3];
        this.spinnerType = (Spinner) bindings[4];
        this.spinnerTypeObject = (Spinner) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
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
        // Any variable id is accepted and its value discarded, since nothing in this layout can be
        // updated by it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
