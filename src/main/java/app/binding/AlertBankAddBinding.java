/*
 * Binds the views of the dialog_alert_bank_add layout into final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child in order and wraps the incAlertAction include in its own
 * SubmitButtonBinding. It throws a NullPointerException naming the first child it cannot find, so
 * an instance returned by bind holds no null field.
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

public final class AlertBankAddBinding {
  /**
   * The inflated root itself. bind casts it to RelativeLayout, so a root of any other type fails
   * with ClassCastException.
   */
  public final RelativeLayout rootView;

  public final SubmitButtonBinding incAlertAction;

  public final AppCompatImageView ivClose;

  public final TextView tvAlertMessage;

  public final TextView tvAlertTitle;

  public AlertBankAddBinding(RelativeLayout rootView, SubmitButtonBinding incAlertAction,
      AppCompatImageView ivClose, TextView tvAlertMessage, TextView tvAlertTitle) {
    this.rootView = rootView;
    this.incAlertAction = incAlertAction;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * Lookups run in field order and stop at the first miss, so the exception names only that one
   * view. Example: if ivClose is absent, id has just been set to R.id.ivClose, the break jumps
   * past the return, and the message ends with the resource name of ivClose.
   */
  public static AlertBankAddBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildViewById(R.id.incAlertAction,rootView);
      // A missing include does not break. Control falls out of this if and then out of the labeled
      // block with id still holding R.id.incAlertAction, which reaches the same throw.
      if (incAlertAction != null) {
        // The include's root is bound by its own binding class before ivClose is looked up, so
        // anything that nested bind does happens first.
        SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);
        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose,rootView);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tvAlertMessage;
        TextView tvAlertMessage = (TextView) ViewFinder.findChildViewById(R.id.tvAlertMessage,rootView);
        if (tvAlertMessage == null) {
          break missingId;
        }

        id = R.id.tvAlertTitle;
        TextView tvAlertTitle = (TextView) ViewFinder.findChildViewById(R.id.tvAlertTitle,rootView);
        if (tvAlertTitle == null) {
          break missingId;
        }

        return new AlertBankAddBinding((RelativeLayout) rootView, binding_incAlertAction, ivClose,
            tvAlertMessage, tvAlertTitle);
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlertBankAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertBankAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the root is added by
    // hand below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_bank_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
