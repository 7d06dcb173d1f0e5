/*
 * Binds layout_toolbar_with_title_account_balance, a toolbar layout with two included balance
 * views, a back container and title and subtitle texts. bind searches them in order, binding each
 * include in its own subtree, then casts the root. The root is not stored in the result. Other
 * bindings, such as FullSunGamBinding, call this bind on their included toolbar, so its exceptions
 * surface there too.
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

public final class ToolbarWithTitleAccountBalanceBinding {
  /**
   * account and accountBalance are two separate bindings, built from the incAccount and
   * incAccountBalance includes with different binding classes.
   */
  @NonNull
  public final LayoutTopAccountBalanceBinding account;

  @NonNull
  public final TopAccountBalanceBinding accountBalance;

  @NonNull
  public final LinearLayoutCompat back;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ToolbarWithTitleAccountBalanceBinding(@NonNull LayoutTopAccountBalanceBinding account,
      @NonNull TopAccountBalanceBinding accountBalance, @NonNull LinearLayoutCompat back,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.account = account;
    this.accountBalance = accountBalance;
    this.back = back;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ToolbarWithTitleAccountBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a null result reports the exact view that was missing.
      // The account includes are checked first, then llBack, tvSubTitle and tvTitle.
      id = R.id.incAccount;
      View incAccount = ViewFinder.findChildView(R.id.incAccount, rootView);
      if (incAccount != null) {
        // Each include is bound right after it is found. A child missing inside it throws from
        // that nested bind before later views here are searched.
        LayoutTopAccountBalanceBinding binding_incAccount = LayoutTopAccountBalanceBinding.bind(incAccount);
        id = R.id.incAccountBalance;
        View incAccountBalance = ViewFinder.findChildView(R.id.incAccountBalance, rootView);
        if (incAccountBalance != null) {
          TopAccountBalanceBinding binding_incAccountBalance = TopAccountBalanceBinding.bind(incAccountBalance);
          id = R.id.llBack;
          LinearLayoutCompat llBack = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llBack, rootView);
          if (llBack != null) {
            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewFinder.findChildView(R.id.tvSubTitle, rootView);
            if (tvSubTitle != null) {
              id = R.id.tvTitle;
              TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, rootView);
              if (tvTitle != null) {
                // the root must be a LinearLayoutCompat
                LinearLayoutCompat rv = (LinearLayoutCompat) rootView;

                // The result holds the two nested bindings, the back container and both texts. The
                // cast above only enforces the root type.
                return new ToolbarWithTitleAccountBalanceBinding(binding_incAccount,
                    binding_incAccountBalance, llBack, tvSubTitle, tvTitle);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the first missing id into a full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarWithTitleAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTitleAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only if attachToParent is
    // true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_with_title_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
