/*
 * Gives typed access to the views of the low-balance dialog layout: its close icon and the
 * included submit button. The binding is built by inflating the dialog layout or by wrapping a
 * root that is already inflated. bind throws a NullPointerException naming the first required
 * child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class DialogAccountBalanceIsLowBidBinding {
  public final RelativeLayout rootView;

  /**
   * A nested binding for the included submit button, not a view; its own views are reached through
   * it.
   */
  public final SubmitButtonBinding incAlertAction;

  public final AppCompatImageView ivClose;

  public DialogAccountBalanceIsLowBidBinding(RelativeLayout rootView,
      SubmitButtonBinding incAlertAction, AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.incAlertAction = incAlertAction;
    this.ivClose = ivClose;
  }

  public static DialogAccountBalanceIsLowBidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. The root is added to it
   * afterwards when attachToParent is true, which then needs a non-null parent.
   */
  public static DialogAccountBalanceIsLowBidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_balance_is_low_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAccountBalanceIsLowBidBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the view it was looking for, so that id,
    // not a later one, is reported.
    missingId: {
      id = R.id.incAlertAction;
      SubmitButtonBinding incAlertAction;
      View incAlertActionView = ViewFinder.findChildView(R.id.incAlertAction, rootView);
      if (incAlertActionView == null) {
        break missingId;
      }
      incAlertAction = SubmitButtonBinding.bind(incAlertActionView);

      id = R.id.ivClose;
      AppCompatImageView ivClose;
      View ivCloseView = ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivCloseView == null) {
        break missingId;
      }
      ivClose = (AppCompatImageView) ivCloseView;

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage;
      View tvAlertMessageView = ViewFinder.findChildView(R.id.tvAlertMessage, rootView);
      if (tvAlertMessageView == null) {
        break missingId;
      }
      tvAlertMessage = (TextView) tvAlertMessageView;

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle;
      View tvAlertTitleView = ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
      if (tvAlertTitleView == null) {
        break missingId;
      }
      tvAlertTitle = (TextView) tvAlertTitleView;

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogAccountBalanceIsLowBidBinding((RelativeLayout) rootView, incAlertAction,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
