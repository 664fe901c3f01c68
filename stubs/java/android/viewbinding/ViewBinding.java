package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which is not served: the one interface that
 * the data binding library's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
