/*
 * Binds the views of the activity_jackpot_digit layout to typed fields so callers avoid repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind, and bind can
 * also wrap a tree that already exists. bind looks up each required child by id, wraps two of the
 * found views in their own binding classes and builds the instance. A required id that is not
 * found stops binding with a NullPointerException naming that id, so an instance returned by bind
 * holds no null view.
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

public final class ActivityJackpotDigitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView rvSingleDigit;

  public ActivityJackpotDigitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit, @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
      @NonNull LinearLayoutCompat root, @NonNull RecyclerView rvSingleDigit) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    // root holds the same object as rootView, because bind passes the cast root view for both.
    this.root = root;
    this.rvSingleDigit = rvSingleDigit;
  }

  @NonNull
  public static ActivityJackpotDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that fit it.
    // Attaching is done below, so a null parent is allowed when attachToParent is false, but a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_jackpot_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvSingleDigit;
      RecyclerView rvSingleDigit = (RecyclerView) ViewFinder.findChildView(R.id.rvSingleDigit, rootView);
      if (rvSingleDigit == null) {
        break missingId;
      }

      return new ActivityJackpotDigitBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit,
          binding_incToolbar, root, rvSingleDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
