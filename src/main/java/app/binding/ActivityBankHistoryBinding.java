/*
 * Builds a typed holder for the views of the activity_bank_history layout, either by inflating it
 * or by wrapping a root that already exists. Both inflate overloads end in bind, which looks up
 * the required children by id, wraps the two included sub-layouts in their own binding classes,
 * and passes everything to the constructor. The fields are final and set once, so a binding stays
 * tied to the single view tree it was built from. A layout that lacks a required id, or has
 * another root type, yields an exception instead of a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityBankHistoryBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Holds the binding built from the view under incEmptyController, not that raw view.
     */
    @NonNull
    public final LayoutEmptyControllerBinding emptyController;
    @NonNull
    public final ToolbarWithTitleBinding toolbar;
    /**
     * Refers to the same object as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final RecyclerView bankList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ProgressBar loadingView;

    public ActivityBankHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutEmptyControllerBinding emptyController,
            @NonNull ToolbarWithTitleBinding toolbar, @NonNull LinearLayoutCompat containerLayout,
            @NonNull RecyclerView bankList, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.emptyController = emptyController;
        this.toolbar = toolbar;
        this.containerLayout = containerLayout;
        this.bankList = bankList;
        this.swipeRefresh = swipeRefresh;
        this.loadingView = loadingView;
    }

    /**
     * With no parent, the inflater cannot derive layout params for the root, and the root is left
     * detached.
     */
    @NonNull
    public static ActivityBankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. With
        // attachToRoot false the call returns the inflated root rather than the parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.activity_bank_history, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is empty controller, toolbar, bank list, refresh layout, loading view. A missing one
     * throws NullPointerException with its name, and a non-LinearLayoutCompat root throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityBankHistoryBinding bind(@NonNull View rootView) {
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
                    // This cast runs only after both included layouts were found, so a wrong root
                    // type shows up only when those two lookups succeed.
                    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                    id = R.id.rvBankList;
                    // The cast expects a RecyclerView under this id. Any other view type throws
                    // ClassCastException here instead of the missing-view error.
                    RecyclerView bankList = (RecyclerView) ViewFinder.findChildView(R.id.rvBankList, rootView);
                    if (bankList != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildView(R.id.swipeRefreshLayout, rootView);
                        if (swipeRefresh != null) {
                            id = R.id.loadingView;
                            ProgressBar loadingView = (ProgressBar) ViewFinder.findChildView(R.id.loadingView, rootView);
                            if (loadingView != null) {
                                // root is passed twice, which makes rootView and containerLayout
                                // the same view.
                                return new ActivityBankHistoryBinding(root, emptyController, toolbar,
                                        root, bankList, swipeRefresh, loadingView);
                            }
                        }
                    }
                }
            }
            // Control reaches this point only when some lookup returned null, because the success
            // path returns inside the block.
            break missingId;
        }
        // For example, if rvBankList is absent, id still holds R.id.rvBankList. getResourceName
        // then gives a name of the form package:id/rvBankList, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
