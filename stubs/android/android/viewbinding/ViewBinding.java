// Stand-in for android.viewbinding.ViewBinding, which data binding library 9.5.0's
// ViewDataBinding implements and no registry serves.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
