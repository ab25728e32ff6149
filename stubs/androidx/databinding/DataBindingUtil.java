// Stand-in for the androidx.databinding runtime (not served): inflates a layout and makes its binding
// through the app's layout-to-binding mapping, DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Binds only the last added child; the library also handles a merge layout that adds
            // several views.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBinderMapperImpl.getDataBinder(null, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBinderMapperImpl.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
