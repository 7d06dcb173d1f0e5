/*
 * Binds the activity_two_digit_panel layout. Its LinearLayoutCompat root holds four included
 * layouts, each wrapped by its own binding class, and a RecyclerView. inflate builds the layout
 * and calls bind. bind looks up incGameBidSubmit, incGameTwoDigit, incToolbar, llBidsTitle and
 * rvSDTPana in that order, binding each include at once. A missing view here throws a
 * NullPointerException naming it. A nested binding can throw on its own before later lookups run.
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

public final class TwoDigitPanelBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final GameTwoDigitPanelBinding incGameTwoDigit;

  /**
   * This is ToolbarWithTitleAccountBalanceBinding, a separate class from the ToolbarWithTitleBinding used by
   * AddUnifiedBinding. The two are not interchangeable.
   */
  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LayoutBidsTitleBinding llBidsTitle;

  /**
   * Refers to the same view as rootView. bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final RecyclerView rvSDTPana;

  /**
   * rootView and rootContainer share the LinearLayoutCompat type, so swapping them compiles. bind
   * passes the same object for both, so the order does not matter there.
   */
  public TwoDigitPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull GameTwoDigitPanelBinding incGameTwoDigit, @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
      @NonNull LayoutBidsTitleBinding llBidsTitle, @NonNull LinearLayoutCompat rootContainer,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameTwoDigit = incGameTwoDigit;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rootContainer = rootContainer;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public static TwoDigitPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDigitPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, so bind gets the panel rather than the parent.
    View root = inflater.inflate(R.layout.activity_two_digit_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDigitPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // Binding here, before the next lookup, means a fault inside this include is reported before
      // incGameTwoDigit is checked.
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameTwoDigit;
      View incGameTwoDigit = ViewFinder.findChildById(id, rootView);
      if (incGameTwoDigit == null) {
        break missingId;
      }
      // GameTwoDigitPanelBinding.bind receives the included view. Any missing view inside it
      // throws from there.
      GameTwoDigitPanelBinding binding_incGameTwoDigit = GameTwoDigitPanelBinding.bind(incGameTwoDigit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      // The view under llBidsTitle is handed to LayoutBidsTitleBinding.bind rather than cast to a
      // layout type.
      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // A root that is not a LinearLayoutCompat throws ClassCastException here, before rvSDTPana
      // is looked up.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      // A view of another type under this ID fails the cast with ClassCastException.
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildById(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      return new TwoDigitPanelBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit,
          binding_incGameTwoDigit, binding_incToolbar, binding_llBidsTitle, rootContainer,
          rvSDTPana);
    }
    // id holds the ID of the failed lookup. If llBidsTitle is absent, the message names
    // R.id.llBidsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
