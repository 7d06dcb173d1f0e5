/*
 * Gives typed access to the views of the panel group game screen, built by inflating its layout or
 * by wrapping an existing root. bind checks the required children in a fixed order, binds four
 * included layouts through their own binding classes and casts the list view. It throws on the
 * first child that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ActivityPanelGroupBinding {
  public final LinearLayoutCompat rootView;

  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  public final GamePanelGroupBinding incPanelGroup;

  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  public final LayoutBidsTitleBinding llBidsTitle;

  /**
   * The same object as rootView; bind takes it from the root with a cast rather than a lookup.
   */
  public final LinearLayoutCompat contentContainer;

  public final RecyclerView rvSDTPana;

  public ActivityPanelGroupBinding(LinearLayoutCompat rootView,
      LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit, GamePanelGroupBinding incPanelGroup,
      ToolbarWithTitleAccountBalanceBinding incToolbar, LayoutBidsTitleBinding llBidsTitle,
      LinearLayoutCompat contentContainer, RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incPanelGroup = incPanelGroup;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.contentContainer = contentContainer;
    this.rvSDTPana = rvSDTPana;
  }

  public static ActivityPanelGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPanelGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. That root is then
    // added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_panel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPanelGroupBinding bind(View rootView) {
    int id;
    // Lookups run in the order the fields are declared, so when several children are absent the
    // message names the earliest. For example, it names incToolbar when the two includes before it
    // were found.
    missingId: {
      id = R.id.incGameBidSubmit;
      LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;
      View incGameBidSubmitView = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmitView == null) {
        break missingId;
      }
      // An included layout is found by the include's id and handed to that layout's bind, so the
      // field holds a binding, not a view.
      incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmitView);

      id = R.id.incPanelGroup;
      GamePanelGroupBinding incPanelGroup;
      View incPanelGroupView = ViewFinder.findChildView(R.id.incPanelGroup, rootView);
      if (incPanelGroupView == null) {
        break missingId;
      }
      incPanelGroup = GamePanelGroupBinding.bind(incPanelGroupView);

      id = R.id.incToolbar;
      ToolbarWithTitleAccountBalanceBinding incToolbar;
      View incToolbarView = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbarView == null) {
        break missingId;
      }
      incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbarView);

      id = R.id.llBidsTitle;
      LayoutBidsTitleBinding llBidsTitle;
      View llBidsTitleView = ViewFinder.findChildView(R.id.llBidsTitle, rootView);
      if (llBidsTitleView == null) {
        break missingId;
      }
      llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitleView);

      LinearLayoutCompat contentContainer = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana;
      View rvSDTPanaView = ViewFinder.findChildView(R.id.rvSDTPana, rootView);
      if (rvSDTPanaView == null) {
        break missingId;
      }
      // A view with this id but of another type throws ClassCastException here instead of the
      // missing-view error.
      rvSDTPana = (RecyclerView) rvSDTPanaView;

      return new ActivityPanelGroupBinding((LinearLayoutCompat) rootView, incGameBidSubmit,
          incPanelGroup, incToolbar, llBidsTitle, contentContainer, rvSDTPana);
    }
    // Only reached through a break; the id left by the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
