/*
 * Binds the activity_jodi_digit_bulk_game screen layout. Besides a RecyclerView, it holds bindings
 * for four included sub-layouts: the toolbar, the bids title row, the jodi digit bulk input and
 * the total bid submit bar. Each of these is created by passing the found include root to that
 * layout's own bind. inflate builds the tree, and bind resolves the parts in a fixed order,
 * failing on the first absent id.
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

public final class JodiDigitBulkGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final GameJodiDigitBulkBinding incJodiDigitBulkGame;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LayoutBidsTitleBinding llBidsTitle;

  /**
   * Refers to the same object as rootView; both are the cast root.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final RecyclerView rvSDTPana;

  public JodiDigitBulkGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull GameJodiDigitBulkBinding incJodiDigitBulkGame,
      @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
      @NonNull LayoutBidsTitleBinding llBidsTitle, @NonNull LinearLayoutCompat rootContainer,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incJodiDigitBulkGame = incJodiDigitBulkGame;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rootContainer = rootContainer;
    this.rvSDTPana = rvSDTPana;
  }

  public static JodiDigitBulkGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      // Found as a plain View because only its id is known here; the nested bind call below turns
      // it into a typed binding for its inner views.
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incJodiDigitBulkGame;
      View incJodiDigitBulkGame = ViewFinder.findChildViewById(R.id.incJodiDigitBulkGame, rootView);
      if (incJodiDigitBulkGame == null) {
        break missingId;
      }
      GameJodiDigitBulkBinding binding_incJodiDigitBulkGame = GameJodiDigitBulkBinding.bind(incJodiDigitBulkGame);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      // Like the entries above, this id is an included layout, and it is wrapped in a
      // LayoutBidsTitleBinding.
      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // The cast needs a LinearLayoutCompat root. It runs after the four includes are bound, so
      // their failures are reported first.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // The root cast is repeated here, so rootView and rootContainer end up as the same instance.
      return new JodiDigitBulkGameBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit,
          binding_incJodiDigitBulkGame, binding_incToolbar, binding_llBidsTitle,
          rootContainer, rvSDTPana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static JodiDigitBulkGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JodiDigitBulkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Otherwise the root is returned detached, with
    // layout params taken from parent when one was given.
    View root = inflater.inflate(R.layout.activity_jodi_digit_bulk_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
