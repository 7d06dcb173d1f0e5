/*
 * Binds the account-blocked alert dialog layout to typed fields for its action button, close icon,
 * title, message and cancel text. bind finds the five children in a fixed order and stops at the
 * first one missing, naming it in a NullPointerException. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and then delegate to bind. The root is a
 * RelativeLayout, unlike most sibling bindings.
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

public final class DialogAlertAccountBlockedBinding {
  public final RelativeLayout root;

  /**
   * btnAction is typed as a TextView, so callers style and click it through TextView methods.
   */
  public final TextView btnAction;

  public final AppCompatImageView ivClose;

  public final TextView tvAlertMessage;

  public final TextView tvAlertTitle;

  public final TextView tvCancel;

  public DialogAlertAccountBlockedBinding(RelativeLayout root, TextView btnAction,
      AppCompatImageView ivClose, TextView tvAlertMessage, TextView tvAlertTitle,
      TextView tvCancel) {
    this.root = root;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCancel = tvCancel;
  }

  /**
   * Order of checks: btnAction, ivClose, tvAlertMessage, tvAlertTitle, tvCancel. The id variable
   * is updated before each lookup, so the exception always names the view whose lookup failed.
   */
  public static DialogAlertAccountBlockedBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewFinder.findChildViewById(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewFinder.findChildViewById(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewFinder.findChildViewById(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewFinder.findChildViewById(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children are found. A root of another
      // type passes every lookup and then throws ClassCastException here.
      return new DialogAlertAccountBlockedBinding((RelativeLayout) rootView, btnAction, ivClose, tvAlertMessage, tvAlertTitle, tvCancel);
    }
    // For example, a layout lacking tvCancel breaks out with id set to R.id.tvCancel, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogAlertAccountBlockedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertAccountBlockedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's own root, which bind needs to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_alert_account_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
