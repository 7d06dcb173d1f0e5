package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Passbook screen binding: toolbar, empty-state and pagination includes, the passbook containers,
 * and a list inside a swipe-refresh layout.
 */
public final class ActivityPassbookBinding {
  public final LinearLayoutCompat root;

  public final LayoutEmptyControllerBinding incEmptyController;

  public final PaginationManageBinding incPagination;

  public final ToolbarWithTitleBinding incToolbar;

  public final LinearLayoutCompat llPassBook;

  public final LinearLayoutCompat llPassbookTitle;

  /**
   * This is the same object as root. Both are rootView cast to LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootLayout;

  public final RecyclerView rvPassbook;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityPassbookBinding(LinearLayoutCompat root,
      LayoutEmptyControllerBinding incEmptyController, PaginationManageBinding incPagination,
      ToolbarWithTitleBinding incToolbar, LinearLayoutCompat llPassBook,
      LinearLayoutCompat llPassbookTitle, LinearLayoutCompat rootLayout, RecyclerView rvPassbook,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.incEmptyController = incEmptyController;
    this.incPagination = incPagination;
    this.incToolbar = incToolbar;
    this.llPassBook = llPassBook;
    this.llPassbookTitle = llPassbookTitle;
    this.rootLayout = rootLayout;
    this.rvPassbook = rvPassbook;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Lookups run in field order and stop at the first missing view, so only that id is named in the
   * exception. rootView must be a LinearLayoutCompat.
   */
  public static ActivityPassbookBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.ViewIds.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found. A view missing inside it throws from its own
      // bind before later ids here are checked.
      LayoutEmptyControllerBinding incEmptyControllerBinding = LayoutEmptyControllerBinding.bind(incEmptyController);

      id = R.ViewIds.incPagination;
      View incPagination = ViewFinder.findChildViewById(R.ViewIds.incPagination, rootView);
      if (incPagination == null) {
        break missingId;
      }

      PaginationManageBinding incPaginationBinding = PaginationManageBinding.bind(incPagination);

      id = R.ViewIds.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.ViewIds.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }

      ToolbarWithTitleBinding incToolbarBinding = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.ViewIds.llPassBook;
      LinearLayoutCompat llPassBook = ViewFinder.findChildViewById(R.ViewIds.llPassBook, rootView);
      if (llPassBook == null) {
        break missingId;
      }

      id = R.ViewIds.llPassbookTitle;
      LinearLayoutCompat llPassbookTitle = ViewFinder.findChildViewById(R.ViewIds.llPassbookTitle, rootView);
      if (llPassbookTitle == null) {
        break missingId;
      }

      // The cast runs before rvPassbook and swipeRefreshLayout are looked up. A wrong root type
      // throws ClassCastException even if those views are missing too.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      id = R.ViewIds.rvPassbook;
      RecyclerView rvPassbook = ViewFinder.findChildViewById(R.ViewIds.rvPassbook, rootView);
      if (rvPassbook == null) {
        break missingId;
      }

      id = R.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildViewById(R.ViewIds.swipeRefreshLayout, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPassbookBinding((LinearLayoutCompat) rootView, incEmptyControllerBinding, incPaginationBinding, incToolbarBinding, llPassBook, llPassbookTitle, rootLayout, rvPassbook, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPassbookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root gets parent's layout params but
   * is added only by the explicit addView.
   */
  public static ActivityPassbookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
