/*
 * Binds a transaction row area that shows an amount, a status text, a status icon and two
 * background layouts. bind looks up the five views in order, checks that the root is a
 * LinearLayoutCompat, and returns them, throwing for the first missing id. No root field is kept,
 * so the binding exposes only these five children.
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

public final class TransactionDwAmountStatusBinding {
  public final AppCompatImageView ivTransactionStatusLogo;

  public final LinearLayoutCompat llDwBg;

  public final LinearLayoutCompat llTransactionStatusBg;

  public final TextView tvAmount;

  public final TextView tvTransactionStatus;

  /**
   * Parameter order differs from field order: the two TextViews come first, then the icon and the
   * two layouts. Callers building this directly must follow the parameter order, because the two
   * TextView arguments and the two layout arguments can be swapped without a compile error.
   */
  public TransactionDwAmountStatusBinding(TextView tvAmount,
      TextView tvTransactionStatus, AppCompatImageView ivTransactionStatusLogo,
      LinearLayoutCompat llDwBg, LinearLayoutCompat llTransactionStatusBg) {
    this.ivTransactionStatusLogo = ivTransactionStatusLogo;
    this.llDwBg = llDwBg;
    this.llTransactionStatusBg = llTransactionStatusBg;
    this.tvAmount = tvAmount;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  public static TransactionDwAmountStatusBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  public static TransactionDwAmountStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the layout root, which bind searches from.
    View root = inflater.inflate(R.layout.layout_transaction_dw_amount_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionDwAmountStatusBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id is updated before each lookup so that a break reports the view actually missing; a
      // missing tvAmount gives a message naming tvAmount.
      id = R.id.ivTransactionStatusLogo;
      AppCompatImageView ivTransactionStatusLogo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTransactionStatusLogo, rootView);
      if (ivTransactionStatusLogo == null) {
        break missingId;
      }

      id = R.id.llDwBg;
      LinearLayoutCompat llDwBg = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llDwBg, rootView);
      if (llDwBg == null) {
        break missingId;
      }

      id = R.id.llTransactionStatusBg;
      LinearLayoutCompat llTransactionStatusBg = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTransactionStatusBg, rootView);
      if (llTransactionStatusBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewFinder.findChildViewById(R.id.tvAmount, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionStatus;
      TextView tvTransactionStatus = (TextView) ViewFinder.findChildViewById(R.id.tvTransactionStatus, rootView);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all five lookups succeed.
      LinearLayoutCompat rootView0 = (LinearLayoutCompat) rootView;
      // Arguments follow the constructor's parameter order, not the order of lookup.
      return new TransactionDwAmountStatusBinding(tvAmount, tvTransactionStatus,
          ivTransactionStatusLogo, llDwBg, llTransactionStatusBg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
