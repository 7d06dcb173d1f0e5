/*
 * Gives typed access to the views of the activity_unified_history layout, either inflating it or
 * binding an existing root. inflate hands the root to bind, which resolves four ids in order,
 * wraps the empty-controller and toolbar includes in their own bindings, and builds the holder.
 * The first missing id ends in NullPointerException carrying its resource name, and a root of
 * another type ends in ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityUnifiedHistoryBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final LayoutEmptyControllerBinding emptyController;
    @NonNull
    public final ToolbarWithTitleBinding toolbar;
    /**
     * Refers to the same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityUnifiedHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutEmptyControllerBinding emptyController, @NonNull ToolbarWithTitleBinding toolbar,
            @NonNull LinearLayoutCompat containerLayout, @NonNull RecyclerView historyList,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyController = emptyController;
        this.toolbar = toolbar;
        this.containerLayout = containerLayout;
        this.historyList = historyList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityUnifiedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnifiedHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The parent is used only
        // to derive that root's layout params.
        View root = inflater.inflate(R.layout.activity_unified_history, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnifiedHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.incEmptyController;
            View incEmptyController = ViewFinder.findChildView(R.id.incEmptyController, rootView);
            if (incEmptyController != null) {
                LayoutEmptyControllerBinding emptyController = LayoutEmptyControllerBinding.bind(incEmptyController);
                id = R.id.incToolbar;
                View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
                if (incToolbar != null) {
                    ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);
                    // This cast happens only after both includes were found, so a wrong root type
                    // is detected only then.
                    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                    id = R.id.rvUnifiedHistory;
                    // The view under rvUnifiedHistory must be a RecyclerView, or the cast throws
                    // ClassCastException.
                    RecyclerView historyList = (RecyclerView) ViewFinder.findChildView(R.id.rvUnifiedHistory, rootView);
                    if (historyList != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildView(R.id.swipeRefreshLayout, rootView);
                        if (swipeRefresh != null) {
                            // Passing root twice makes rootView and containerLayout one view.
                            return new ActivityUnifiedHistoryBinding(root, emptyController,
                                    toolbar, root, historyList, swipeRefresh);
                        }
                    }
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if swipeRefreshLayout is absent, the three earlier lookups succeeded and id
        // holds R.id.swipeRefreshLayout. The message then ends with a name of the form
        // package:id/swipeRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
