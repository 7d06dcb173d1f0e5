/*
 * Binds dialog_otp_sent: a LinearLayoutCompat root, the TextView btnGotIt, an image view ivClose
 * and two TextViews. bind requires five child ids in the order btnGotIt, ivClose, tvBonusTitle,
 * tvMobileNumber, tvOtpMessage. It stops with a NullPointerException at the first absent one, and
 * tvBonusTitle has to exist for bind to return even though the binding holds no field for it.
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

public final class OtpSentBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  public final TextView btnGotIt;

  public final AppCompatImageView ivClose;

  public final TextView tvMobileNumber;

  public final TextView tvOtpMessage;

  public OtpSentBinding(LinearLayoutCompat rootView, TextView btnGotIt, AppCompatImageView ivClose,
      TextView tvMobileNumber, TextView tvOtpMessage) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOtpMessage = tvOtpMessage;
  }

  /**
   * Example: a layout that has btnGotIt and ivClose but no tvBonusTitle fails at the third lookup,
   * and the message names tvBonusTitle rather than any later id.
   */
  public static OtpSentBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = (TextView) ViewFinder.findChildViewById(R.id.btnGotIt,rootView);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose,rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = (TextView) ViewFinder.findChildViewById(R.id.tvBonusTitle,rootView);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = (TextView) ViewFinder.findChildViewById(R.id.tvMobileNumber,rootView);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage;
      TextView tvOtpMessage = (TextView) ViewFinder.findChildViewById(R.id.tvOtpMessage,rootView);
      if (tvOtpMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a dialog layout with another root type fails
      // here with ClassCastException.
      return new OtpSentBinding((LinearLayoutCompat) rootView, btnGotIt, ivClose, tvMobileNumber,
          tvOtpMessage);
    }
    // id holds the last id assigned before the failed lookup, and getResourceName turns it into
    // its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OtpSentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OtpSentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // addView happens separately from inflation, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_otp_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
