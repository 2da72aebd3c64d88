/*
 * Gives typed access to the four images, the address text and the WebView inside a ScrollView root
 * of the fragment_object_review screen. The constructor resolves all seven views in one
 * mapBindings pass, casts each slot into a public final field (the root stays private), and marks
 * a rebind as pending. Because the layout declares no variables, the rebind writes nothing to the
 * views and only clears the dirty flag, leaving content such as images and web pages to the
 * calling code.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import kz.dorvotia.ordasatu.R;

/**
 * View binding for fragment_object_review. The layout declares no variables or expressions.
 */
public class FragmentObjectReviewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 6 go to image, image_gallery, image_housing, image_position, text_address and
     * web_view; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.image_gallery, 2);
        viewsWithIds.put(R.id.image_housing, 3);
        viewsWithIds.put(R.id.image_position, 4);
        viewsWithIds.put(R.id.text_address, 5);
        viewsWithIds.put(R.id.web_view, 6);
    }

    /**
     * All bits set at first, so a rebind is reported pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageGallery;
    @NonNull
    public final ImageView imageHousing;
    @NonNull
    public final ImageView imagePosition;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final WebView webView;

    public FragmentObjectReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root plus six mapped IDs; web_view is mapped to 6 and bindings[6] is cast
        // to WebView.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.imageGallery = (ImageView) bindings[2];
        this.imageHousing = (ImageView) bindings[3];
        this.imagePosition = (ImageView) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        this.textAddress = (TextView) bindings[5];
        this.webView = (WebView) bindings[6];
        // Clears the root's tag, after which setRootTag stores this binding on the ScrollView
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it stays consistent with the read in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock; the rebind only resets the flag.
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
        // No variable is stored; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the superclass call), so the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the flag is simply cleared, ending the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates fragment_object_review through DataBindingUtil, which builds this binding; with
     * attachToRoot false the root only lends layout parameters.
     */
    @NonNull
    public static FragmentObjectReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentObjectReviewBinding>inflate(inflater, R.layout.fragment_object_review, root, attachToRoot);
    }
}
