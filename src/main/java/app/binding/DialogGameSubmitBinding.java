/*
 * Gives typed access to the views of the dialog_game_submit layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout detached, optionally add it to
 * parent, and pass the root to bind. bind looks up fifteen ids in a fixed order and stores every
 * one of them in a field. It either returns a holder with all references set or throws a
 * NullPointerException naming the first id it could not find; later ids are then not looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogGameSubmitBinding {
  /**
   * The root is declared as RelativeLayout, unlike the LinearLayoutCompat roots of its sibling
   * bindings.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as TextView; the cast in bind accepts any TextView subclass the layout places at this
   * id.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayoutCompat lWalletBeAfDed;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final LinearLayoutCompat llInsufficientBalance;

  @NonNull
  public final RecyclerView rvJodiJackpotGame;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBalanceAfter;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInsufficientBalance;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBids;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * bind passes arguments positionally in exactly this order. Several neighbouring parameters
   * share a type, so a swapped argument would still compile but wire the wrong view into a field.
   */
  public DialogGameSubmitBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull LinearLayoutCompat lWalletBeAfDed,
      @NonNull LinearLayoutCompat llBack, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull LinearLayoutCompat llInsufficientBalance, @NonNull RecyclerView rvJodiJackpotGame,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountBalanceAfter,
      @NonNull TextView tvDate, @NonNull TextView tvInsufficientBalance,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalBids,
      @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.lWalletBeAfDed = lWalletBeAfDed;
    this.llBack = llBack;
    this.llBidsTitle = llBidsTitle;
    this.llInsufficientBalance = llInsufficientBalance;
    this.rvJodiJackpotGame = rvJodiJackpotGame;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceAfter = tvAccountBalanceAfter;
    this.tvDate = tvDate;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalBids = tvTotalBids;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static DialogGameSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_submit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // The labeled block is left either by the return at its end or by a break on the first null
    // lookup. After a break, id names the failing view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewFinder.findChildViewById(R.id.btnCancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) ViewFinder.findChildViewById(R.id.btnSubmit, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      // lWalletBeAfDed is cast to LinearLayoutCompat. If the layout declares another view type at
      // this id, the cast throws a ClassCastException rather than the missing-view exception.
      id = R.id.lWalletBeAfDed;
      LinearLayoutCompat lWalletBeAfDed =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.lWalletBeAfDed, rootView);
      if (lWalletBeAfDed == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayoutCompat llBack =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBack, rootView);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.llInsufficientBalance;
      LinearLayoutCompat llInsufficientBalance =
          (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llInsufficientBalance, rootView);
      if (llInsufficientBalance == null) {
        break missingId;
      }

      // The RecyclerView is only referenced; no adapter or layout manager is set here.
      id = R.id.rvJodiJackpotGame;
      RecyclerView rvJodiJackpotGame =
          (RecyclerView) ViewFinder.findChildViewById(R.id.rvJodiJackpotGame, rootView);
      if (rvJodiJackpotGame == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance =
          (TextView) ViewFinder.findChildViewById(R.id.tvAccountBalance, rootView);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountBalanceAfter;
      TextView tvAccountBalanceAfter =
          (TextView) ViewFinder.findChildViewById(R.id.tvAccountBalanceAfter, rootView);
      if (tvAccountBalanceAfter == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(R.id.tvDate, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInsufficientBalance;
      TextView tvInsufficientBalance =
          (TextView) ViewFinder.findChildViewById(R.id.tvInsufficientBalance, rootView);
      if (tvInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewFinder.findChildViewById(R.id.tvSubTitle, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBids;
      TextView tvTotalBids = (TextView) ViewFinder.findChildViewById(R.id.tvTotalBids, rootView);
      if (tvTotalBids == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextView tvTotalPoint = (TextView) ViewFinder.findChildViewById(R.id.tvTotalPoint, rootView);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException unless the layout root is a RelativeLayout.
      return new DialogGameSubmitBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          lWalletBeAfDed, llBack, llBidsTitle, llInsufficientBalance, rvJodiJackpotGame,
          tvAccountBalance, tvAccountBalanceAfter, tvDate, tvInsufficientBalance, tvSubTitle,
          tvTitle, tvTotalBids, tvTotalPoint);
    }
    // Example: if tvDate were absent, lookups would stop there and tvInsufficientBalance through
    // tvTotalPoint would not be checked. The message would end in ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
