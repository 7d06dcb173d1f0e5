/*
 * Binds the activity_all_in_one_game layout. The root must be a LinearLayoutCompat. Four included
 * layouts are wrapped in their own binding classes, and one RecyclerView is looked up directly.
 * bind checks the children in a fixed order: incAllInOne, incGameBidSubmit, incToolbar,
 * llBidsTitle, rvSDTPana. Only the first one missing is reported. inflate creates the layout from
 * the resource and delegates to bind, so both paths apply the same checks. A nested binding can
 * also throw while bind runs, before later children are reached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class AllInOneGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AllInOneIncludeBinding incAllInOne;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LayoutBidsTitleBinding llBidsTitle;

  /**
   * Refers to the same view as rootView. bind fills both from the one root, so they never differ.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final RecyclerView rvSDTPana;

  public AllInOneGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AllInOneIncludeBinding incAllInOne,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit, @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
      @NonNull LayoutBidsTitleBinding llBidsTitle, @NonNull LinearLayoutCompat rootContainer,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incAllInOne = incAllInOne;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rootContainer = rootContainer;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public static AllInOneGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllInOneGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself, so bind gets the layout rather than the
    // parent. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_all_in_one_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllInOneGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.incAllInOne;
      View incAllInOne = ViewFinder.findChildById(id, rootView);
      if (incAllInOne == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. A failure inside AllInOneIncludeBinding
      // therefore throws before incGameBidSubmit is checked.
      AllInOneIncludeBinding binding_incAllInOne = AllInOneIncludeBinding.bind(incAllInOne);

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // ToolbarWithTitleAccountBalanceBinding here, not ToolbarWithTitleBinding. The included layout must match what this
      // class expects.
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      // The view under llBidsTitle goes to LayoutBidsTitleBinding.bind rather than being cast to a
      // layout type.
      LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. This happens
      // before rvSDTPana is looked up.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      // A view with this ID but of another type fails the cast with ClassCastException, not the
      // missing-view error.
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildById(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      return new AllInOneGameBinding((LinearLayoutCompat) rootView, binding_incAllInOne,
          binding_incGameBidSubmit, binding_incToolbar, binding_llBidsTitle, rootContainer,
          rvSDTPana);
    }
    // getResourceName turns the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
