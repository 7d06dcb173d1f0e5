/*
 * Binds layout_top_account_balance_add, keeping a LinearLayoutCompat llAccountBalance and a
 * TextView tvAccountBalance but not the root. inflate creates the layout and passes it to bind.
 * bind finds both children in that order and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class TopAccountBalanceBinding {
  public final LinearLayoutCompat llAccountBalance;

  public final TextView tvAccountBalance;

  public TopAccountBalanceBinding(LinearLayoutCompat llAccountBalance,
      TextView tvAccountBalance) {
    this.llAccountBalance = llAccountBalance;
    this.tvAccountBalance = tvAccountBalance;
  }

  /**
   * Example: if tvAccountBalance is absent but llAccountBalance is found, the second break fires
   * with id = R.id.tvAccountBalance, so that name is reported.
   */
  public static TopAccountBalanceBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.llAccountBalance;
      LinearLayoutCompat llAccountBalance = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llAccountBalance,rootView);
      if (llAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = (TextView) ViewFinder.findChildViewById(R.id.tvAccountBalance,rootView);
      if (tvAccountBalance == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new TopAccountBalanceBinding(llAccountBalance, tvAccountBalance);
    }
    // Reached only through a break. getResourceName expands the recorded id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TopAccountBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopAccountBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true, the separate addView
    // call requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_top_account_balance_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
