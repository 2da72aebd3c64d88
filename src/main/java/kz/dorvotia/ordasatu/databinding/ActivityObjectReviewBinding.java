/*
 * Binds the activity_object_review layout to typed fields for its toolbar, two text views and six
 * image views. mapBindings fills a 10-slot array using the id table in the static block, and the
 * constructor casts each slot into a field before recording the binding on the root. The static
 * inflate methods build the view and route it through bind or DataBindingUtil; bind rejects any
 * root whose tag does not match this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

public class ActivityObjectReviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 9 here must match the indices read in the constructor; slot 0 is the root
     * CoordinatorLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageBrowser;
    @NonNull
    public final ImageView imageGallery;
    @NonNull
    public final ImageView imageHousing;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView imagePosition;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final Toolbar toolbar;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_address, 3);
        sViewsWithIds.put(R.id.text_description, 4);
        sViewsWithIds.put(R.id.image_info, 5);
        sViewsWithIds.put(R.id.image_gallery, 6);
        sViewsWithIds.put(R.id.image_position, 7);
        sViewsWithIds.put(R.id.image_housing, 8);
        sViewsWithIds.put(R.id.image_browser, 9);
    }

    public ActivityObjectReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0 and nine id'd views at 1 to 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[2];
        this.imageBrowser = (ImageView) bindings[9];
        this.imageGallery = (ImageView) bindings[6];
        this.imageHousing = (ImageView) bindings[8];
        this.imageInfo = (ImageView) bindings[5];
        this.imagePosition = (ImageView) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // After this the root has no layout tag, so calling bind again on the same view throws.
        this.mboundView0.setTag(null);
        this.textAddress = (TextView) bindings[3];
        this.textDescription = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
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
     * Any id is accepted and the value dropped, since no variable is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Clears the pending state in one locked step; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityObjectReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityObjectReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned binding's
        // view is not yet added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_object_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityObjectReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityObjectReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_object_review, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityObjectReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityObjectReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The comparison calls equals on the literal, so a view with a null tag reaches the
        // exception rather than a NullPointerException.
        if ("layout/activity_object_review_0".equals(view.getTag())) {
            return new ActivityObjectReviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
