/*
 * Binds the layout_top_account_balance layout, exposing its balance container and balance text
 * under names that differ from their layout ids. bind looks up llAccountBalance and then
 * tvAccountBalance, and throws a NullPointerException naming whichever is missing first. The
 * holder stores only these two views and keeps no root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class LayoutTopAccountBalanceBinding {
  /**
   * Filled from the child with id llAccountBalance, not from the root view passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat accountBalanceLayout;

  /**
   * Filled from the child with id tvAccountBalance.
   */
  @NonNull
  public final TextView accountBalanceText;

  /**
   * Stores both references without checks; bind guarantees that neither of them is null.
   */
  public LayoutTopAccountBalanceBinding(
      @NonNull LinearLayoutCompat accountBalanceLayout,
      @NonNull TextView accountBalanceText) {
    this.accountBalanceLayout = accountBalanceLayout;
    this.accountBalanceText = accountBalanceText;
  }

  @NonNull
  public static LayoutTopAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params;
    // attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_top_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAccountBalanceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below, and success returns from inside
    // the block.
    missingId: {
      id = R.id.llAccountBalance;
      LinearLayoutCompat llAccountBalance = ViewFinder.findChildViewById(R.id.llAccountBalance, rootView);
      if (llAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewFinder.findChildViewById(R.id.tvAccountBalance, rootView);
      if (tvAccountBalance == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new LayoutTopAccountBalanceBinding(llAccountBalance, tvAccountBalance);
    }
    // Turns the failing id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
