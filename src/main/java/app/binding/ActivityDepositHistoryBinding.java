/*
 * Gives typed access to the views of the deposit history screen, either by inflating its layout or
 * by wrapping a root that is already inflated. Both inflate overloads end in bind, which finds
 * each required child by id, wraps the three included layouts in their own bindings and casts the
 * rest. Any absent child makes bind throw, so no instance is built while a required child is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ActivityDepositHistoryBinding {
  public final LinearLayoutCompat rootView;

  public final LayoutEmptyControllerBinding incEmptyController;

  public final PaginationManageBinding incPagination;

  public final ToolbarWithTitleBinding incToolbar;

  /**
   * Refers to the same object as rootView, since bind fills both from the one cast of the root.
   */
  public final LinearLayoutCompat contentContainer;

  public final RecyclerView rvDepositHistory;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityDepositHistoryBinding(LinearLayoutCompat rootView,
      LayoutEmptyControllerBinding incEmptyController, PaginationManageBinding incPagination,
      ToolbarWithTitleBinding incToolbar, LinearLayoutCompat contentContainer,
      RecyclerView rvDepositHistory, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.incPagination = incPagination;
    this.incToolbar = incToolbar;
    this.contentContainer = contentContainer;
    this.rvDepositHistory = rvDepositHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityDepositHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDepositHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params are generated from it.
    // Attaching is done by hand below, and with attachToParent true the parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_deposit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDepositHistoryBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path below. Because id is set before
    // each lookup, it names the view that was missing, e.g. R.id.incPagination when the empty
    // controller was found but the pagination include was not.
    missingId: {
      id = R.id.incEmptyController;
      LayoutEmptyControllerBinding incEmptyController;
      View incEmptyControllerView = ViewFinder.findChildView(R.id.incEmptyController, rootView);
      if (incEmptyControllerView == null) {
        break missingId;
      }
      incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyControllerView);

      id = R.id.incPagination;
      PaginationManageBinding incPagination;
      View incPaginationView = ViewFinder.findChildView(R.id.incPagination, rootView);
      if (incPaginationView == null) {
        break missingId;
      }
      incPagination = PaginationManageBinding.bind(incPaginationView);

      id = R.id.incToolbar;
      ToolbarWithTitleBinding incToolbar;
      View incToolbarView = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbarView == null) {
        break missingId;
      }
      incToolbar = ToolbarWithTitleBinding.bind(incToolbarView);

      // Taken from the root itself, so it needs no lookup and cannot fail here; id keeps its last
      // value.
      LinearLayoutCompat contentContainer = (LinearLayoutCompat) rootView;

      id = R.id.rvDepositHistory;
      RecyclerView rvDepositHistory;
      View rvDepositHistoryView = ViewFinder.findChildView(R.id.rvDepositHistory, rootView);
      if (rvDepositHistoryView == null) {
        break missingId;
      }
      rvDepositHistory = (RecyclerView) rvDepositHistoryView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout;
      View swipeRefreshLayoutView = ViewFinder.findChildView(R.id.swipeRefreshLayout, rootView);
      if (swipeRefreshLayoutView == null) {
        break missingId;
      }
      swipeRefreshLayout = (SwipeRefreshLayout) swipeRefreshLayoutView;

      return new ActivityDepositHistoryBinding((LinearLayoutCompat) rootView,
          incEmptyController, incPagination, incToolbar, contentContainer, rvDepositHistory,
          swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
