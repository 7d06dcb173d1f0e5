/*
 * Holds typed references to the views of the digit-based jodi screen: a toolbar, a bids title row,
 * included game and bid-submit sections, and a RecyclerView. Both inflate overloads end in bind,
 * and bind can also be called on a root already inflated from the same layout. bind looks up each
 * required child in a fixed order and wraps each included section in its own binding class. If a
 * child is absent, it throws a NullPointerException naming the first missing id. All fields are
 * final and are set only through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityDigitBasedJodiBinding {
  public final LinearLayoutCompat root;

  public final GameDigitBasedJodiBinding incDigitBasedJodi;

  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  public final LayoutBidsTitleBinding llBidsTitle;

  /**
   * bind passes the same root view for this field as for root, so both fields refer to one
   * LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootLayout;

  public final RecyclerView rvSDTPana;

  public ActivityDigitBasedJodiBinding(LinearLayoutCompat root,
      GameDigitBasedJodiBinding incDigitBasedJodi,
      LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
      ToolbarWithTitleAccountBalanceBinding incToolbar, LayoutBidsTitleBinding llBidsTitle,
      LinearLayoutCompat rootLayout, RecyclerView rvSDTPana) {
    this.root = root;
    this.incDigitBasedJodi = incDigitBasedJodi;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rootLayout = rootLayout;
    this.rvSDTPana = rvSDTPana;
  }

  /**
   * Each included section is bound right after it is found. LayoutBidsTitleBinding.bind throws on
   * its own missing child, so that failure happens before rvSDTPana is checked.
   */
  public static ActivityDigitBasedJodiBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.incDigitBasedJodi;
      View incDigitBasedJodi = ViewFinder.findChildViewById(R.id.incDigitBasedJodi, rootView);
      if (incDigitBasedJodi == null) {
        break missingId;
      }
      GameDigitBasedJodiBinding incDigitBasedJodiBinding = GameDigitBasedJodiBinding.bind(incDigitBasedJodi);

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }

      LayoutGameTotalBidAmountSubmitBinding incGameBidSubmitBinding = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }

      ToolbarWithTitleAccountBalanceBinding incToolbarBinding = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      LayoutBidsTitleBinding llBidsTitleBinding = LayoutBidsTitleBinding.bind(llBidsTitle);
      // The cast runs before the rvSDTPana lookup. A root that is not a LinearLayoutCompat
      // therefore ends with a ClassCastException rather than the missing-view message.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      return new ActivityDigitBasedJodiBinding((LinearLayoutCompat) rootView, incDigitBasedJodiBinding, incGameBidSubmitBinding, incToolbarBinding, llBidsTitleBinding, rootLayout, rvSDTPana);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // turns it into a name of the form package:id/incToolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityDigitBasedJodiBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityDigitBasedJodiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root for bind. The
    // parent, when given, only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_digit_based_jodi, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
