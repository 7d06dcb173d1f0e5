/*
 * Wraps the passbook screen's layout in typed references: a toolbar, an empty-state section,
 * pagination controls, a progress bar, a swipe-to-refresh container and the passbook list. Callers
 * get an instance from either inflate overload, which inflates the layout and hands its root to
 * bind, or by calling bind directly on an inflated root. bind wraps the three included sections in
 * their own binding classes and keeps the other views as found. The first required id it cannot
 * find is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityPassbookBinding {
  public final LinearLayoutCompat root;

  public final LayoutEmptyControllerBinding incEmptyController;

  public final PaginationManageBinding incPagination;

  public final ToolbarWithTitleBinding incToolbar;

  public final LinearLayoutCompat llPassBook;

  public final LinearLayoutCompat llPassbookTitle;

  public final ProgressBar progressBar;

  /**
   * Set by bind to the same view as root.
   */
  public final LinearLayoutCompat rootLayout;

  public final RecyclerView rvPassbook;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityPassbookBinding(LinearLayoutCompat root,
      LayoutEmptyControllerBinding incEmptyController, PaginationManageBinding incPagination,
      ToolbarWithTitleBinding incToolbar, LinearLayoutCompat llPassBook,
      LinearLayoutCompat llPassbookTitle, ProgressBar progressBar, LinearLayoutCompat rootLayout, RecyclerView rvPassbook,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.incEmptyController = incEmptyController;
    this.incPagination = incPagination;
    this.incToolbar = incToolbar;
    this.llPassBook = llPassBook;
    this.llPassbookTitle = llPassbookTitle;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rvPassbook = rvPassbook;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Lookups run in the order of the constructor's parameters. If both llPassBook and progressBar
   * are absent, the exception names llPassBook, because that id is checked first and the block is
   * left at once.
   */
  public static ActivityPassbookBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      LayoutEmptyControllerBinding incEmptyControllerBinding = LayoutEmptyControllerBinding.bind(incEmptyController);

      id = R.id.incPagination;
      View incPagination = ViewFinder.findChildViewById(R.id.incPagination, rootView);
      if (incPagination == null) {
        break missingId;
      }

      PaginationManageBinding incPaginationBinding = PaginationManageBinding.bind(incPagination);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }

      ToolbarWithTitleBinding incToolbarBinding = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llPassBook;
      // Plain views are kept as found; only the included sections incEmptyController,
      // incPagination and incToolbar are wrapped in binding objects.
      LinearLayoutCompat llPassBook = ViewFinder.findChildViewById(R.id.llPassBook, rootView);
      if (llPassBook == null) {
        break missingId;
      }

      id = R.id.llPassbookTitle;
      LinearLayoutCompat llPassbookTitle = ViewFinder.findChildViewById(R.id.llPassbookTitle, rootView);
      if (llPassbookTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The cast precedes the rvPassbook and swipeRefreshLayout lookups. A root of another type
      // throws ClassCastException before those two ids are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      id = R.id.rvPassbook;
      RecyclerView rvPassbook = ViewFinder.findChildViewById(R.id.rvPassbook, rootView);
      if (rvPassbook == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildViewById(R.id.swipeRefreshLayout, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast a second time here for the root field; rootLayout already holds that same
      // view.
      return new ActivityPassbookBinding((LinearLayoutCompat) rootView, incEmptyControllerBinding, incPaginationBinding, incToolbarBinding, llPassBook, llPassbookTitle, progressBar, rootLayout, rvPassbook, swipeRefreshLayout);
    }
    // id holds the last value assigned before the break, which is always the id whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPassbookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPassbookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.activity_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
