/*
 * Binds activity_triple_pana_game: the root, a RecyclerView and three included layouts, each
 * wrapped in its own binding class, for the toolbar, a single-digit section and a bid total with
 * submit. inflate builds the layout detached and passes the root to bind. bind resolves children
 * in a fixed order and returns a binding only when all are present. Otherwise it throws
 * NullPointerException with the name of the first missing id.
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

public final class TriplePanaGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final LayoutGameSingleDigitBinding incSingleDigit;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  /**
   * Same object as rootView, because bind casts the root a second time.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RecyclerView rvSingleDigit;

  /**
   * Stores the arguments unchecked; bind is the path that rules out null.
   */
  public TriplePanaGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull LayoutGameSingleDigitBinding incSingleDigit,
      @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar, @NonNull LinearLayoutCompat llRoot,
      @NonNull RecyclerView rvSingleDigit) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incSingleDigit = incSingleDigit;
    this.incToolbar = incToolbar;
    this.llRoot = llRoot;
    this.rvSingleDigit = rvSingleDigit;
  }

  @NonNull
  public static TriplePanaGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriplePanaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so bind receives the activity root; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_triple_pana_game, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriplePanaGameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // id is set before each lookup; for example, a missing incSingleDigit leaves id at
      // R.id.incSingleDigit for the message.
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit != null) {
        // Nested binds run in lookup order, so a missing view inside an include is reported by
        // that include's bind before later views here are checked.
        LayoutGameTotalBidAmountSubmitBinding incGameBidSubmitBinding = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);
        id = R.id.incSingleDigit;
        View incSingleDigit = ViewFinder.findChildViewById(R.id.incSingleDigit, rootView);
        if (incSingleDigit != null) {
          LayoutGameSingleDigitBinding incSingleDigitBinding = LayoutGameSingleDigitBinding.bind(incSingleDigit);
          id = R.id.incToolbar;
          View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
          if (incToolbar != null) {
            ToolbarWithTitleAccountBalanceBinding incToolbarBinding = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);
            // No lookup is needed, but the cast throws ClassCastException if the root is not a
            // LinearLayoutCompat.
            LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;
            id = R.id.rvSingleDigit;
            RecyclerView rvSingleDigit = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSingleDigit, rootView);
            if (rvSingleDigit != null) {
              return new TriplePanaGameBinding((LinearLayoutCompat) rootView, incGameBidSubmitBinding,
                  incSingleDigitBinding, incToolbarBinding, llRoot, rvSingleDigit);
            }
          }
        }
      }
      break missingId;
    }
    // Reached only through the break after a null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
