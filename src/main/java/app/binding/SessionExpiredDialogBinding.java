/*
 * Binds the session-expired dialog layout into a holder of its RelativeLayout root, action text
 * view, message text and title text. inflate creates the layout from
 * dialog_session_expired_please_login and defers to bind. bind requires four children in order and
 * throws a NullPointerException naming the first missing id. The Lottie view under animation_view
 * must exist with that type but is not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;
import viewbinding.ViewFinder;

public final class SessionExpiredDialogBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Declared as TextView, so the view under btnAction must be a TextView or a subclass for the
   * cast in bind to pass.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public SessionExpiredDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionButton,
      @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static SessionExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only, then attaches on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_session_expired_please_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionExpiredDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Serves only as a required-presence gate and is dropped after the check.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildView(R.id.animation_view, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView actionButton = (TextView) ViewFinder.findChildView(R.id.btnAction, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView messageText = (TextView) ViewFinder.findChildView(R.id.tvAlertMessage, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView titleText = (TextView) ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups, so a wrong root type is reported only
      // when every child exists.
      return new SessionExpiredDialogBinding((RelativeLayout) rootView, actionButton, messageText,
              titleText);
    }
    // For example, a missing tvAlertMessage yields a message ending in package:id/tvAlertMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
