/*
 * Gives typed access to the views of the activity_my_bids_history layout. These are three included
 * layouts (incEmptyController, incPagination, incToolbar), a filter icon and its row, a list, and
 * a swipe refresh container. bind checks seven ids in that order and wraps each included layout in
 * its own binding as soon as it is found. It throws a NullPointerException that names the first id
 * it cannot find. The root LinearLayoutCompat is passed to the constructor twice and ends up in
 * both root and content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityMyBidsHistoryBinding {
    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final LayoutEmptyControllerBinding emptyController;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final LinearLayoutCompat llFilter;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvMyBidsHistory;

    /**
     * Pagination Controllers
     */
    @NonNull
    public final PaginationManageBinding pagination;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ToolbarWithTitleBinding toolbar;

    /**
     * The constructor does not check that rootView and content are the same view. bind guarantees
     * this by passing the same cast root for both.
     */
    public ActivityMyBidsHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutEmptyControllerBinding emptyController,
            @NonNull PaginationManageBinding pagination,
            @NonNull ToolbarWithTitleBinding toolbar, @NonNull AppCompatImageView ivFilter,
            @NonNull LinearLayoutCompat llFilter, @NonNull LinearLayoutCompat content,
            @NonNull RecyclerView rvMyBidsHistory,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = rootView;
        this.emptyController = emptyController;
        this.pagination = pagination;
        this.toolbar = toolbar;
        this.ivFilter = ivFilter;
        this.llFilter = llFilter;
        this.content = content;
        this.rvMyBidsHistory = rvMyBidsHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityMyBidsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBidsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout
    // parameters on the root. It also means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_bids_history, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static ActivityMyBidsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup assigns id and breaks to the throw after this block. The only normal
    // exit is the return at its end.
    missingId:
        {
            View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
            if (incEmptyController == null) {
                id = R.id.incEmptyController;
                break missingId;
            }
            // A nested bind runs before the next lookup, so any exception it raises comes ahead of
            // checks for later ids such as ivFilter.
            LayoutEmptyControllerBinding emptyController = LayoutEmptyControllerBinding.bind(incEmptyController);

            View incPagination = ViewFinder.findChildViewById(R.id.incPagination, rootView);
            if (incPagination == null) {
                id = R.id.incPagination;
                break missingId;
            }
            PaginationManageBinding pagination = PaginationManageBinding.bind(incPagination);

            View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
            if (incToolbar == null) {
                id = R.id.incToolbar;
                break missingId;
            }
            ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);

            AppCompatImageView ivFilter = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivFilter, rootView);
            if (ivFilter == null) {
                id = R.id.ivFilter;
                break missingId;
            }

            LinearLayoutCompat llFilter = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llFilter, rootView);
            if (llFilter == null) {
                id = R.id.llFilter;
                break missingId;
            }

            // The root is cast only after five children have been found, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            LinearLayoutCompat content = (LinearLayoutCompat) rootView;

            RecyclerView rvMyBidsHistory = (RecyclerView) ViewFinder.findChildViewById(R.id.rvMyBidsHistory, rootView);
            if (rvMyBidsHistory == null) {
                id = R.id.rvMyBidsHistory;
                break missingId;
            }

            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshLayout, rootView);
            if (swipeRefreshLayout == null) {
                id = R.id.swipeRefreshLayout;
                break missingId;
            }

            return new ActivityMyBidsHistoryBinding(content, emptyController, pagination, toolbar, ivFilter, llFilter, content, rvMyBidsHistory, swipeRefreshLayout);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only swipeRefreshLayout is absent, every earlier check passes and the
    // message ends with a name of the form package:id/swipeRefreshLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
