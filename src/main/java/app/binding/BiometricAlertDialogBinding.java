/*
 * Binds the dialog_alert_biometric layout to typed fields. inflate passes the inflated root to
 * bind, which resolves the included submit-button layout, the close icon and the message text by
 * id, in that order. If any of them is missing, bind throws a NullPointerException that names the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class BiometricAlertDialogBinding {

  /** The root view of this binding. */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is filled from the include with id incAlertAction, so its name differs from the
   * layout id, and it holds a SubmitButtonBinding rather than a view.
   */
  @NonNull
  public final SubmitButtonBinding alertAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  public BiometricAlertDialogBinding(
      @NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding alertAction,
      @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.alertAction = alertAction;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
  }

  @NonNull
  public static BiometricAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricAlertDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildViewById(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      // The include is wrapped in its own binding type, so its inner views are reached through
      // alertAction's fields rather than directly.
      SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);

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

      // The root must be a RelativeLayout, and the cast runs only after all three lookups have
      // succeeded.
      return new BiometricAlertDialogBinding((RelativeLayout) rootView, binding_incAlertAction,
          ivClose, tvAlertMessage);
    }
    // id still holds the failed lookup's id, and its resource name is what appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
