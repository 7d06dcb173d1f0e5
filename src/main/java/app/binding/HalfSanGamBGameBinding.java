/*
 * Binds the activity_half_san_gam_b_game screen: a toolbar with account balance, a bids title, a
 * GameHalfSanGamBBinding section, a bid total-and-submit include and the rvSDTPana list. inflate
 * creates the layout and passes the root to bind. bind wraps each of the four includes in its own
 * binding, casts the root and checks the list, throwing a NullPointerException with the first
 * missing id. The holder exposes one child binding through two fields and the root view through
 * two fields.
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

public final class HalfSanGamBGameBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

  /**
   * halfSanGamB and incHalfSanGamB refer to one binding instance, because the constructor assigns
   * its single parameter to both.
   */
  @NonNull
  public final GameHalfSanGamBBinding halfSanGamB;
  @NonNull
  public final GameHalfSanGamBBinding incHalfSanGamB;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * RecyclerView found under the rvSDTPana id.
   */
  @NonNull
  public final RecyclerView sdtPanaList;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding toolbar;

  @NonNull
  public final LayoutBidsTitleBinding bidsTitle;

  /**
   * containerLayout receives the root again from bind, so it is the same object as rootLayout.
   */
  public HalfSanGamBGameBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull GameHalfSanGamBBinding halfSanGamB,
      @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
      @NonNull LayoutBidsTitleBinding bidsTitle, @NonNull LinearLayoutCompat containerLayout,
      @NonNull RecyclerView sdtPanaList) {
    this.rootLayout = rootLayout;
    this.gameBidSubmit = gameBidSubmit;
    this.halfSanGamB = halfSanGamB;
    this.incHalfSanGamB = halfSanGamB;
    this.toolbar = toolbar;
    this.bidsTitle = bidsTitle;
    this.containerLayout = containerLayout;
    this.sdtPanaList = sdtPanaList;
  }

  @NonNull
  public static HalfSanGamBGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfSanGamBGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params without attaching. attachToParent true then adds the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_half_san_gam_b_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfSanGamBGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_gameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incHalfSanGamB;
      View incHalfSanGamB = ViewFinder.findChildView(R.id.incHalfSanGamB, rootView);
      if (incHalfSanGamB == null) {
        break missingId;
      }
      GameHalfSanGamBBinding binding_halfSanGamB = GameHalfSanGamBBinding.bind(incHalfSanGamB);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_toolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      // The view under llBidsTitle is fetched as a plain View and then wrapped by
      // LayoutBidsTitleBinding.bind.
      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildView(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding binding_bidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // The root cast comes before the list lookup, so a wrong root type throws ClassCastException
      // even when rvSDTPana is missing.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      RecyclerView sdtPanaList = (RecyclerView) ViewFinder.findChildView(R.id.rvSDTPana, rootView);
      if (sdtPanaList == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the rootLayout and containerLayout parameters.
      return new HalfSanGamBGameBinding(rootLayout,
              binding_gameBidSubmit,
              binding_halfSanGamB,
              binding_toolbar,
              binding_bidsTitle,
              rootLayout,
              sdtPanaList);
    }
    // For example, a missing rvSDTPana gives a message ending in package:id/rvSDTPana.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
