/*
 * Binds the red bracket game screen: toolbar with balance, the bracket input area, a bids title
 * row, a bid list and the submit bar. bind binds four included layouts through their own binding
 * classes, uses the root as the container, then finds the RecyclerView. The first missing id ends
 * the call with an exception naming it. The result holds the root and six references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RedBracketGameBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included total-bid and submit layout.
   */
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  public final GameRedBracketsBinding incGameRedBrackets;

  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  /**
   * Although named like a layout, this field holds a nested binding for the included bids title.
   */
  public final LayoutBidsTitleBinding llBidsTitle;

  /**
   * Same instance as rootView, since bind passes the cast root for both.
   */
  public final LinearLayoutCompat container;

  public final RecyclerView rvSDTPana;

  public RedBracketGameBinding(LinearLayoutCompat rootView,
      LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
      GameRedBracketsBinding incGameRedBrackets,
      ToolbarWithTitleAccountBalanceBinding incToolbar,
      LayoutBidsTitleBinding llBidsTitle, LinearLayoutCompat container,
      RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameRedBrackets = incGameRedBrackets;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.container = container;
    this.rvSDTPana = rvSDTPana;
  }

  public static RedBracketGameBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static RedBracketGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind searches.
    View root = inflater.inflate(R.layout.activity_red_bracket_game, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RedBracketGameBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id is set before each lookup so the exception names the view that was missing; the four
      // included layouts are checked before the list.
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameRedBrackets;
      View incGameRedBrackets = ViewFinder.findChildViewById(R.id.incGameRedBrackets, rootView);
      if (incGameRedBrackets == null) {
        break missingId;
      }
      GameRedBracketsBinding binding_incGameRedBrackets = GameRedBracketsBinding.bind(incGameRedBrackets);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as ToolbarWithTitleAccountBalanceBinding, so the toolbar
      // layout must contain the views that binding requires.
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // A root that is not a LinearLayoutCompat throws ClassCastException here, before rvSDTPana
      // is searched.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // container fills both the rootView and container arguments.
      return new RedBracketGameBinding(container, binding_incGameBidSubmit,
          binding_incGameRedBrackets, binding_incToolbar, binding_llBidsTitle, container, rvSDTPana);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
