/*
 * Binds raw_withdraw_history: an include bound through TransactionDwAmountStatusBinding, two
 * LinearLayoutCompat rows, two TextViews and a plain View viewTopGlow. bind first finds and binds
 * the inDWInfo include, then checks seven further ids in order. It throws a NullPointerException
 * naming the first one missing, and ivTransactionStatusLogo and llTopInfo must be present for it
 * to succeed although no field keeps them. The same root object fills both rootView and llRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class WithdrawHistoryBinding {
  public final LinearLayoutCompat rootView;

  public final TransactionDwAmountStatusBinding inDWInfo;

  public final LinearLayoutCompat llDetails;

  public final LinearLayoutCompat llOrderId;

  /**
   * bind passes the root view for this argument as well as for rootView, so llRoot and rootView
   * refer to the same LinearLayoutCompat.
   */
  public final LinearLayoutCompat llRoot;

  public final TextView tvOrderId;

  public final TextView tvTransactionTime;

  /**
   * Kept as a plain View, so any widget type carrying this id satisfies the lookup.
   */
  public final View viewTopGlow;

  public WithdrawHistoryBinding(LinearLayoutCompat rootView,
      TransactionDwAmountStatusBinding inDWInfo, LinearLayoutCompat llDetails,
      LinearLayoutCompat llOrderId, LinearLayoutCompat llRoot, TextView tvOrderId,
      TextView tvTransactionTime, View viewTopGlow) {
    this.rootView = rootView;
    this.inDWInfo = inDWInfo;
    this.llDetails = llDetails;
    this.llOrderId = llOrderId;
    this.llRoot = llRoot;
    this.tvOrderId = tvOrderId;
    this.tvTransactionTime = tvTransactionTime;
    this.viewTopGlow = viewTopGlow;
  }

  /**
   * Example: if inDWInfo is missing, the outer if is false and control leaves the labeled block
   * with id = R.id.inDWInfo. If instead llOrderId is missing, inDWInfo has already been bound and
   * ivTransactionStatusLogo and llDetails found, and the message names llOrderId.
   */
  public static WithdrawHistoryBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.inDWInfo;
      View inDWInfo = ViewFinder.findChildViewById(R.id.inDWInfo,rootView);
      if (inDWInfo != null) {
        // The include is bound before any other lookup, so its binding exists before the remaining
        // ids are checked.
        TransactionDwAmountStatusBinding binding_inDWInfo = TransactionDwAmountStatusBinding.bind(inDWInfo);
        id = R.id.ivTransactionStatusLogo;
        AppCompatImageView ivTransactionStatusLogo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTransactionStatusLogo,rootView);
        if (ivTransactionStatusLogo == null) {
          break missingId;
        }

        id = R.id.llDetails;
        LinearLayoutCompat llDetails = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llDetails,rootView);
        if (llDetails == null) {
          break missingId;
        }

        id = R.id.llOrderId;
        LinearLayoutCompat llOrderId = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llOrderId,rootView);
        if (llOrderId == null) {
          break missingId;
        }

        id = R.id.llTopInfo;
        LinearLayoutCompat llTopInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTopInfo,rootView);
        if (llTopInfo == null) {
          break missingId;
        }

        // This cast comes before the last three lookups. A root of the wrong type throws
        // ClassCastException here even when tvOrderId, tvTransactionTime or viewTopGlow is also
        // missing.
        LinearLayoutCompat root = (LinearLayoutCompat) rootView;

        id = R.id.tvOrderId;
        TextView tvOrderId = (TextView) ViewFinder.findChildViewById(R.id.tvOrderId,rootView);
        if (tvOrderId == null) {
          break missingId;
        }

        id = R.id.tvTransactionTime;
        TextView tvTransactionTime = (TextView) ViewFinder.findChildViewById(R.id.tvTransactionTime,rootView);
        if (tvTransactionTime == null) {
          break missingId;
        }

        id = R.id.viewTopGlow;
        View viewTopGlow = ViewFinder.findChildViewById(R.id.viewTopGlow,rootView);
        if (viewTopGlow == null) {
          break missingId;
        }

        // root is passed twice, once for rootView and once for llRoot, so the constructor's eight
        // slots are filled from seven distinct objects.
        return new WithdrawHistoryBinding(root, binding_inDWInfo, llDetails, llOrderId, root,
            tvOrderId, tvTransactionTime, viewTopGlow);
      }
    }
    // id names the last lookup attempted, either the unmatched include or the view whose break
    // fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WithdrawHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WithdrawHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only by the explicit addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
