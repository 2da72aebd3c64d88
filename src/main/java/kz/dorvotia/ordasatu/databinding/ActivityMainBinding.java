/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields. These cover its
 * toolbar, four LinearLayout rows, RecyclerView, NavigationView and version TextView. The
 * constructor asks the data binding library to map the inflated tree into a nine-slot array, casts
 * each slot to its field, tags the root with this binding and schedules a first rebind. With no
 * layout variables, mDirtyFlags is the only shared state; invalidateAll sets it and
 * executeBindings clears it, both under the same lock.
 */
package kz.dorvotia.ordasatu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for activity_main. The layout declares no variables or expressions.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 8 here are the positions the constructor reads back. Adding a view
        // therefore needs a new index here, a larger count in mapBindings and a matching cast.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ll_objects, 2);
        viewsWithIds.put(R.id.ll_contacts, 3);
        viewsWithIds.put(R.id.ll_order, 4);
        viewsWithIds.put(R.id.ll_buy, 5);
        viewsWithIds.put(R.id.recycler, 6);
        viewsWithIds.put(R.id.nav_view, 7);
        viewsWithIds.put(R.id.tv_version, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llContacts;
    @NonNull
    public final LinearLayout llObjects;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvVersion;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the DrawerLayout root at index 0 plus the eight ids above. A size below
        // the highest index plus one could not hold index 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.llBuy = (LinearLayout) bindings[5];
        this.llContacts = (LinearLayout) bindings[3];
        this.llObjects = (LinearLayout) bindings[2];
        this.llOrder = (LinearLayout) bindings[4];
        this.navView = (NavigationView) bindings[7];
        this.recycler = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.tvVersion = (TextView) bindings[8];
        // The root's plain tag is reset only after mapBindings has walked the tree, and before
        // setRootTag attaches this binding to the root view.
        this.drawerLayout.setTag(null);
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
