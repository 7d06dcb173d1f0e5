/*
 * Binds the views of the activity_withdraw_history_new layout into final fields. inflate creates
 * the tree unattached, adds it to parent when asked, and calls bind. bind looks each child up by
 * ID, binds the three includes through their own bind methods, and builds the object only after
 * every lookup succeeds. The first missing ID ends binding with a NullPointerException from
 * missing.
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
 * Holds the views of R.layout.activity_withdraw_history_new, the withdraw history screen.
 * root and main are the same LinearLayoutCompat, the layout root.
 */
public final class ActivityWithdrawHistoryBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final LinearLayoutCompat main;
    @NonNull
    public final ToolbarWithTitleBinding incToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView rvWithdrawHistory;
    @NonNull
    public final PaginationManageBinding incPagination;
    @NonNull
    public final LayoutEmptyControllerBinding incEmptyController;

    /**
     * root is stored twice, as root and main, so both name the layout root. The other arguments
     * all differ in type, so swapping two of them fails to compile.
     */
    public ActivityWithdrawHistoryBinding(@NonNull LinearLayoutCompat root,
            @NonNull ToolbarWithTitleBinding incToolbar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView rvWithdrawHistory,
            @NonNull PaginationManageBinding incPagination,
            @NonNull LayoutEmptyControllerBinding incEmptyController) {
        this.root = root;
        this.main = root;
        this.incToolbar = incToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvWithdrawHistory = rvWithdrawHistory;
        this.incPagination = incPagination;
        this.incEmptyController = incEmptyController;
    }

    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is this layout's root. Adding it
        // to parent is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_withdraw_history_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.incToolbar;
        View incToolbarView = ViewFinder.findChildViewById(id, rootView);
        if (incToolbarView == null) {
            throw missing(rootView, id);
        }
        ToolbarWithTitleBinding incToolbar = ToolbarWithTitleBinding.bind(incToolbarView);
        id = R.id.swipeRefreshLayout;
        // A view found under this ID but of another class makes the cast throw ClassCastException
        // rather than being reported as missing.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
        if (swipeRefreshLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvWithdrawHistory;
        RecyclerView rvWithdrawHistory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvWithdrawHistory == null) {
            throw missing(rootView, id);
        }
        id = R.id.incPagination;
        // Only the include's root is required here. PaginationManageBinding.bind receives it and
        // handles the views inside.
        View incPaginationView = ViewFinder.findChildViewById(id, rootView);
        if (incPaginationView == null) {
            throw missing(rootView, id);
        }
        PaginationManageBinding incPagination = PaginationManageBinding.bind(incPaginationView);
        id = R.id.incEmptyController;
        View incEmptyControllerView = ViewFinder.findChildViewById(id, rootView);
        if (incEmptyControllerView == null) {
            throw missing(rootView, id);
        }
        LayoutEmptyControllerBinding incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyControllerView);
        // rootView is cast only here, after all lookups, so a root that is not a
        // LinearLayoutCompat fails with ClassCastException rather than the missing-view error.
        return new ActivityWithdrawHistoryBinding((LinearLayoutCompat) rootView, incToolbar, swipeRefreshLayout, rvWithdrawHistory, incPagination, incEmptyController);
    }

    /**
     * Builds the exception rather than throwing it, so call sites read throw missing(...). The
     * message uses the full resource name of id, for example one ending in id/rvWithdrawHistory.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
