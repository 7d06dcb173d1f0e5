package viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Looks up a view of a bound layout by id for the binding classes in app.binding.
 * The search covers the descendants of {@code rootView}, not {@code rootView} itself:
 * each direct child is searched with {@link View#findViewById(int)} in order and the first
 * match is returned. A root that is not a ViewGroup has no children, so the result is null.
 * findChildView, findView and findChildById are other names the bindings use for the same lookup.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Nullable
    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
