/*
 * Binds dialog_otp_limit_exceeded, a LinearLayoutCompat dialog with a got-it button text, a close
 * icon, a title and a message. bind checks all four children in order and keeps the button, icon,
 * message and root. inflate builds the tree from the layout and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class OtpLimitExceededDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView message;

  /**
   * The parameters come in the order gotIt, message, close, rootView, which differs from the field
   * order. gotIt and message are both TextView, so passing them in swapped order still compiles.
   */
  public OtpLimitExceededDialogBinding(@NonNull TextView gotIt, @NonNull TextView message,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.close = close;
    this.message = message;
  }

  @NonNull
  public static OtpLimitExceededDialogBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id tracks the lookup in progress. A null result falls out of the labeled block, and the
      // throw names that id.
      id = R.id.btnGotIt;
      TextView btnGotIt = (TextView) ViewFinder.findChildView(R.id.btnGotIt, view);
      if (btnGotIt != null) {
        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, view);
        if (ivClose != null) {
          id = R.id.tvBonusTitle;
          // tvBonusTitle must be present for bind to succeed, but it is not stored in the result.
          TextView tvBonusTitle = (TextView) ViewFinder.findChildView(R.id.tvBonusTitle, view);
          if (tvBonusTitle != null) {
            id = R.id.tvOtpMessage;
            TextView tvOtpMessage = (TextView) ViewFinder.findChildView(R.id.tvOtpMessage, view);
            if (tvOtpMessage != null) {
              // The root is cast last, so a non-LinearLayoutCompat root throws ClassCastException
              // only after all four children are found.
              return new OtpLimitExceededDialogBinding(btnGotIt, tvOtpMessage, ivClose,
                  (LinearLayoutCompat) view);
            }
          }
        }
      }
    }
    // getResourceName gives the package:id/entry name of the first missing view for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OtpLimitExceededDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLimitExceededDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when asked. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_otp_limit_exceeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
