/*
 * Connects the manage-notification layout to typed fields for its empty-state include, toolbar
 * include, notification list and pull-to-refresh container. inflate builds the tree from
 * R.layout.activity_manage_notification and passes its root to bind. bind finds each ID under that
 * root in turn and throws a NullPointerException naming the first absent one. The two includes are
 * wrapped in their own binding classes before the object is built.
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

/**
 * Binds the manage notification screen, including the empty state,
 * pull-to-refresh and notification list views from
 * {@code R.layout.activity_manage_notification}.
 */
public final class ActivityManageNotificationBinding {
    /**
     * Same object as container; bind passes the cast root view for both parameters.
     */
    public final LinearLayoutCompat root;

    /**
     * Binding around the view with ID incEmptyController, produced by
     * LayoutEmptyControllerBinding.bind.
     */
    public final LayoutEmptyControllerBinding emptyController;
    public final ToolbarWithTitleBinding toolbar;
    public final LinearLayoutCompat container;
    public final RecyclerView notificationList;
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityManageNotificationBinding(@NonNull LinearLayoutCompat root,
                                             @NonNull LayoutEmptyControllerBinding emptyController,
                                             @NonNull ToolbarWithTitleBinding toolbar,
                                             @NonNull LinearLayoutCompat container,
                                             @NonNull RecyclerView notificationList,
                                             @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyController = emptyController;
        this.toolbar = toolbar;
        this.container = container;
        this.notificationList = notificationList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * No parent is given, so the returned root is unattached and has no parent layout params.
     */
    @NonNull
    public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // false keeps inflate returning the layout root itself, which bind must receive; the root
        // is added to parent afterwards only if requested.
        View root = inflater.inflate(R.layout.activity_manage_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the IDs in the order empty controller, toolbar, list, refresh layout, and the first
     * null stops the method with missing. The root cast sits between the toolbar and list lookups,
     * so a wrong root type shows up as a ClassCastException only after both includes were found.
     */
    @NonNull
    public static ActivityManageNotificationBinding bind(@NonNull View view) {
        int id = R.id.incEmptyController;
        View emptyControllerView = ViewFinder.findChildViewById(id, view);
        if (emptyControllerView == null) {
            throw missing(view, id);
        }
        LayoutEmptyControllerBinding emptyController =
                LayoutEmptyControllerBinding.bind(emptyControllerView);
        id = R.id.incToolbar;
        View toolbarView = ViewFinder.findChildViewById(id, view);
        if (toolbarView == null) {
            throw missing(view, id);
        }
        ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(toolbarView);
        LinearLayoutCompat container = (LinearLayoutCompat) view;
        id = R.id.rvNotification;
        RecyclerView notificationList = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (notificationList == null) {
            throw missing(view, id);
        }
        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, view);
        if (swipeRefresh == null) {
            throw missing(view, id);
        }
        return new ActivityManageNotificationBinding(
                container, emptyController, toolbar,
                container, notificationList, swipeRefresh);
    }

    /**
     * Returned rather than thrown so callers write throw missing(...); the message uses the ID's
     * resource name instead of its integer value.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
