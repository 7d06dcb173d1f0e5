/*
 * Wraps the invalid-OTP dialog layout with typed access to its got-it button, close icon and
 * message text. bind checks the required children in order and throws a NullPointerException with
 * the first missing id's resource name. Both inflate overloads inflate the layout unattached and
 * end by calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogOtpInvalidBinding {
  public final LinearLayoutCompat root;

  public final TextView btnGotIt;

  public final AppCompatImageView ivClose;

  public final TextView tvOtpMessage;

  /**
   * Parameter order differs from field order: the two TextViews come first and the root comes
   * last. Callers must follow this signature, not the field list.
   */
  public DialogOtpInvalidBinding(TextView btnGotIt, TextView tvOtpMessage,
      AppCompatImageView ivClose, LinearLayoutCompat root) {
    this.root = root;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.tvOtpMessage = tvOtpMessage;
  }

  /**
   * Every lookup must succeed before the root is cast; the first null result leaves the block with
   * id already set to that view's id.
   */
  public static DialogOtpInvalidBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = ViewFinder.findChildViewById(R.id.btnGotIt, rootView);
      if (btnGotIt == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = ViewFinder.findChildViewById(R.id.tvBonusTitle, rootView);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage;
      TextView tvOtpMessage = ViewFinder.findChildViewById(R.id.tvOtpMessage, rootView);
      if (tvOtpMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: btnGotIt, tvOtpMessage, ivClose, then the root
      // cast to LinearLayoutCompat.
      return new DialogOtpInvalidBinding(btnGotIt, tvOtpMessage, ivClose, (LinearLayoutCompat) rootView);
    }
    // getResourceName yields a package:id/name string, so a missing close icon is reported with a
    // name ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogOtpInvalidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOtpInvalidBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the single-argument inflate, parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.dialog_otp_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
