/*
 * Binds the activity_sp_dp_tp_game screen layout. It wraps four included sub-layouts in their own
 * binding types: the total bid submit bar, the incSpDpTp input, the toolbar and the bids title
 * row. It also holds a RecyclerView and exposes the root twice, as rootView and rootContainer.
 * inflate builds the tree and bind resolves each part in a fixed order, stopping at the first
 * absent id.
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

public final class SpDpTpGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Binding of an included layout; its inner views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final LayoutSpDpTpBinding incSpDpTp;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LayoutBidsTitleBinding llBidsTitle;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final RecyclerView rvSDTPana;

  public SpDpTpGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull LayoutSpDpTpBinding incSpDpTp,
      @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
      @NonNull LayoutBidsTitleBinding llBidsTitle, @NonNull LinearLayoutCompat rootContainer,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incSpDpTp = incSpDpTp;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rootContainer = rootContainer;
    this.rvSDTPana = rvSDTPana;
  }

  public static SpDpTpGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      // An include is found as a plain View by its id, then handed to that layout's bind to get
      // typed access to its children. The same two-step pattern repeats for each include below.
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit =
              LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incSpDpTp;
      View incSpDpTp = ViewFinder.findChildViewById(R.id.incSpDpTp, rootView);
      if (incSpDpTp == null) {
        break missingId;
      }
      LayoutSpDpTpBinding binding_incSpDpTp = LayoutSpDpTpBinding.bind(incSpDpTp);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // The root cast runs after all four includes are bound, so it fails for a
      // non-LinearLayoutCompat root only once those lookups have passed.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      // Last lookup: if rvSDTPana is absent, id still holds R.id.rvSDTPana when the break reaches
      // the throw, so the message names it.
      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      return new SpDpTpGameBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit, binding_incSpDpTp,
          binding_incToolbar, binding_llBidsTitle, rootContainer, rvSDTPana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SpDpTpGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpDpTpGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView. With false the root stays
    // detached, with its layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.activity_sp_dp_tp_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
