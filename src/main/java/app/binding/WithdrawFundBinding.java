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

/**
 * Binds the withdraw screen: three included layouts as nested bindings, plus the bank-detail text
 * views.
 */
@SuppressWarnings("all")
public final class WithdrawFundBinding {
  @NonNull
  public final SubmitButtonBinding button;

  @NonNull
  public final LayoutEnterAmountBinding enterAmount;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding toolbar;
  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llWithdrawTo;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvIFSCCode;

  /**
   * The last four parameters are all TextViews. Reordering them still compiles but shows each
   * value in the wrong view, so callers must keep this order.
   */
  public WithdrawFundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButtonBinding button, @NonNull LayoutEnterAmountBinding enterAmount,
      @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
      @NonNull LinearLayoutCompat llWithdrawTo, @NonNull LinearLayoutCompat container,
      @NonNull TextView tvAccountNo, @NonNull TextView tvBankName, @NonNull TextView tvHolderName,
      @NonNull TextView tvIFSCCode) {
    this.rootView = rootView;
    this.button = button;
    this.enterAmount = enterAmount;
    this.toolbar = toolbar;
    this.incToolbar = toolbar;
    this.llWithdrawTo = llWithdrawTo;
    this.container = container;
    this.tvAccountNo = tvAccountNo;
    this.tvBankName = tvBankName;
    this.tvHolderName = tvHolderName;
    this.tvIFSCCode = tvIFSCCode;
  }

  @NonNull
  public static WithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root. attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The includes are checked first, so a missing include is reported before any direct view.
      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      SubmitButtonBinding button = SubmitButtonBinding.bind(incButton);

      id = R.id.incEnterAmount;
      View incEnterAmount = ViewFinder.findChildViewById(id, rootView);
      if (incEnterAmount == null) {
        break missingId;
      }
      LayoutEnterAmountBinding enterAmount = LayoutEnterAmountBinding.bind(incEnterAmount);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleAccountBalanceBinding toolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

      id = R.id.llLine;
      LinearLayoutCompat llLine = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLine == null) {
        break missingId;
      }

      // llWithdrawTo must be a LinearLayoutCompat; any other type under this id throws
      // ClassCastException here, not the missing-view error.
      id = R.id.llWithdrawTo;
      LinearLayoutCompat llWithdrawTo = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llWithdrawTo == null) {
        break missingId;
      }

      // The cast runs only after five lookups succeed, so missing earlier views are reported
      // before a wrong root type.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvAccountNo;
      TextView tvAccountNo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvIFSCCode;
      TextView tvIFSCCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIFSCCode == null) {
        break missingId;
      }

      // root is passed for both rootView and container, so the two fields share one view.
      return new WithdrawFundBinding(root, button, enterAmount, toolbar, llWithdrawTo, root,
          tvAccountNo, tvBankName, tvHolderName, tvIFSCCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
