/*
 * Binds the activity_single_digit_bulk screen: a toolbar with account balance, a game date type
 * include, a bid total-and-submit include and the rvSingleDigitBulk list. inflate builds the
 * layout and calls bind. bind wraps each include in its binding, casts the root and finds the
 * list, or throws a NullPointerException naming the first missing id. containerLayout and
 * rootLayout hold the same root view.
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

public final class SingleDigitBulkBinding {
  /**
   * Same object as rootLayout, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

  /**
   * Wraps the include found under incGameDateType, bound by LayoutGameSingleDigitBulkBinding.
   */
  @NonNull
  public final LayoutGameSingleDigitBulkBinding gameDateType;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView singleDigitList;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding toolbar;

  public SingleDigitBulkBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull LayoutGameSingleDigitBulkBinding gameDateType,
      @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
      @NonNull LinearLayoutCompat containerLayout,
      @NonNull RecyclerView singleDigitList) {
    this.rootLayout = rootLayout;
    this.gameBidSubmit = gameBidSubmit;
    this.gameDateType = gameDateType;
    this.toolbar = toolbar;
    this.containerLayout = containerLayout;
    this.singleDigitList = singleDigitList;
  }

  @NonNull
  public static SingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation. Adding happens afterwards when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_single_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDigitBulkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      LayoutGameTotalBidAmountSubmitBinding binding_gameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameDateType;
      View incGameDateType = ViewFinder.findChildView(R.id.incGameDateType, rootView);
      if (incGameDateType == null) {
        break missingId;
      }
      LayoutGameSingleDigitBulkBinding binding_gameDateType = LayoutGameSingleDigitBulkBinding.bind(incGameDateType);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding binding_toolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      // The root is cast before the list lookup, so a wrong root type throws ClassCastException
      // even if rvSingleDigitBulk is also missing.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvSingleDigitBulk;
      RecyclerView singleDigitList = (RecyclerView) ViewFinder.findChildView(R.id.rvSingleDigitBulk, rootView);
      if (singleDigitList == null) {
        break missingId;
      }

      // rootLayout fills both the first and the fifth parameters, the latter becoming
      // containerLayout.
      return new SingleDigitBulkBinding(rootLayout,
              binding_gameBidSubmit,
              binding_gameDateType,
              binding_toolbar,
              rootLayout,
              singleDigitList);
    }
    // For example, a missing incGameDateType gives a message ending in package:id/incGameDateType,
    // and no child binding is built for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
