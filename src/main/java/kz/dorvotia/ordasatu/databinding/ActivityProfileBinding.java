/*
 * Binds activity_profile to typed fields for a toolbar and nine TextViews inside a LinearLayout
 * root. The constructor maps the inflated tree into an eleven-slot array, casts each slot to its
 * field, attaches this binding to the root and requests a first rebind. The binding sets no text
 * and registers no listeners. All it tracks is whether a rebind is pending, in mDirtyFlags.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for activity_profile. The layout declares no variables or expressions.
 */
public class ActivityProfileBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Ids get slots 1 to 10 in this order, and each cast in the constructor reads the slot
        // with its number, for example text_change at 4 and text_exit at 10.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.text_user_name, 2);
        viewsWithIds.put(R.id.text_user_phone, 3);
        viewsWithIds.put(R.id.text_change, 4);
        viewsWithIds.put(R.id.my_bookings, 5);
        viewsWithIds.put(R.id.my_statements, 6);
        viewsWithIds.put(R.id.notifications, 7);
        viewsWithIds.put(R.id.payments_schedule, 8);
        viewsWithIds.put(R.id.statements_add, 9);
        viewsWithIds.put(R.id.text_exit, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myBookings;
    @NonNull
    public final TextView myStatements;
    @NonNull
    public final TextView notifications;
    @NonNull
    public final TextView paymentsSchedule;
    @NonNull
    public final TextView statementsAdd;
    @NonNull
    public final TextView textChange;
    @NonNull
    public final TextView textExit;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final TextView textUserPhone;
    @NonNull
    public final Toolbar toolbar;

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots hold the root at index 0 plus the ten registered ids; the highest index
        // used, 10, must stay below this count.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        // Fields are assigned in name order, not slot order, so check each assignment against the
        // static block rather than against its neighbours.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.myBookings = (TextView) bindings[5];
        this.myStatements = (TextView) bindings[6];
        this.notifications = (TextView) bindings[7];
        this.paymentsSchedule = (TextView) bindings[8];
        this.statementsAdd = (TextView) bindings[9];
        this.textChange = (TextView) bindings[4];
        this.textExit = (TextView) bindings[10];
        this.textUserName = (TextView) bindings[2];
        this.textUserPhone = (TextView) bindings[3];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
