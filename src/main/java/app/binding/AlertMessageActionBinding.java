/*
 * Gives typed references to the views of the alert dialog that carries an action button. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and binds the included action view through SubmitButtonBinding. It then
 * either returns a fully filled instance or throws on the first id it cannot find.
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

public final class AlertMessageActionBinding {
  public final RelativeLayout rootView;

  /**
   * Binding for the included action layout, built from that included root view rather than held as
   * a raw view.
   */
  public final SubmitButtonBinding incAlertAction;

  public final AppCompatImageView ivAlertStatus;

  public final AppCompatImageView ivClose;

  public final TextView tvAlertMessage;

  public final TextView tvAlertTitle;

  public AlertMessageActionBinding(RelativeLayout rootView,
      SubmitButtonBinding incAlertAction, AppCompatImageView ivAlertStatus,
      AppCompatImageView ivClose, TextView tvAlertMessage,
      TextView tvAlertTitle) {
    this.rootView = rootView;
    this.incAlertAction = incAlertAction;
    this.ivAlertStatus = ivAlertStatus;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  public static AlertMessageActionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static AlertMessageActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_alert_message_action, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertMessageActionBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id is set before each lookup so the failure path names the view that is missing; a layout
      // without ivClose, for example, leaves with id == R.id.ivClose.
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildViewById(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAlertStatus, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findChildViewById(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildViewById(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new AlertMessageActionBinding((RelativeLayout) rootView, binding_incAlertAction,
          ivAlertStatus, ivClose, tvAlertMessage, tvAlertTitle);
    }
    // getResourceName gives the full package:type/entry name for the message; an id the resources
    // do not know throws Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
