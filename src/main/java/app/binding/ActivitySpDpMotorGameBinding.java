/*
 * Holds typed references to the views of the activity_sp_dp_motor_game layout, four of which are
 * wrapped in their own binding classes. The inflate overloads create the view tree and delegate to
 * bind, and bind can also wrap an existing tree. bind looks up each required id in a fixed order
 * and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivitySpDpMotorGameBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final GameSpDpMotorBinding incGameSpDP;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LayoutBidsTitleBinding llBidsTitle;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView rvSDTPana;

  public ActivitySpDpMotorGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit, @NonNull GameSpDpMotorBinding incGameSpDP,
      @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar, @NonNull LayoutBidsTitleBinding llBidsTitle,
      @NonNull LinearLayoutCompat root, @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameSpDP = incGameSpDP;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.root = root;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public static ActivitySpDpMotorGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpDpMotorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sp_dp_motor_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpDpMotorGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw below only with id set to the view that was missing. For example, if incToolbar exists
    // but llBidsTitle does not, the message names llBidsTitle.
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameSpDP;
      View incGameSpDP = ViewFinder.findChildView(R.id.incGameSpDP, rootView);
      if (incGameSpDP == null) {
        break missingId;
      }
      GameSpDpMotorBinding binding_incGameSpDP = GameSpDpMotorBinding.bind(incGameSpDP);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      View llBidsTitle = ViewFinder.findChildView(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }
      LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

      // The root view must be a LinearLayoutCompat; any other type fails here with a
      // ClassCastException instead of the missing-id exception. The same object is stored in both
      // root and rootView.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildView(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      return new ActivitySpDpMotorGameBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit,
          binding_incGameSpDP, binding_incToolbar, binding_llBidsTitle, root, rvSDTPana);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
