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

/**
 * Binds the odd/even game screen. Four of its parts are included layouts bound as nested bindings.
 */
@SuppressWarnings("all")
public final class OddEvenGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

  @NonNull
  public final GameOddEvenBinding gameOddEven;

  @NonNull
  public final LayoutBidsTitleBinding bidsTitle;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView rvSDTPana;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding toolbar;

  /**
   * toolbar is third and bidsTitle fourth, unlike the field order. rootView and container share a
   * type, so swapping them still compiles.
   */
  public OddEvenGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull GameOddEvenBinding gameOddEven, @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
      @NonNull LayoutBidsTitleBinding bidsTitle,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.gameBidSubmit = gameBidSubmit;
    this.gameOddEven = gameOddEven;
    this.bidsTitle = bidsTitle;
    this.container = container;
    this.toolbar = toolbar;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public static OddEvenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddEvenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_odd_even_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OddEvenGameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // The nested binding is built from the include's root, found under incGameBidSubmit.
      LayoutGameTotalBidAmountSubmitBinding gameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameOddEven;
      View incGameOddEven = ViewFinder.findChildViewById(id, rootView);
      if (incGameOddEven == null) {
        break missingId;
      }
      GameOddEvenBinding gameOddEven = GameOddEvenBinding.bind(incGameOddEven);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding toolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      // llBidsTitle lacks the inc prefix but is still an included layout. Its view is bound as
      // LayoutBidsTitleBinding, not kept as a plain view.
      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildViewById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding bidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // The cast runs after all four includes are found. It throws ClassCastException for any
      // other root type.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // root is passed twice, so container and rootView are one view.
      return new OddEvenGameBinding(root, gameBidSubmit, gameOddEven, toolbar, bidsTitle, root,
          rvSDTPana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
