/*
 * Inflates the dialog_bid_submit_issue layout and wraps its views in a holder with final fields.
 * Both inflate overloads end in bind. bind looks up six required children of the root in a fixed
 * order and stops at the first one missing, throwing with that view's resource name. Only the
 * included submit-button binding and the close icon are kept beside the root. The animation
 * container, the Lottie view and both text views must exist but are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

public final class AlertDialogBinding {
  public final RelativeLayout root;

  public final SubmitButtonBinding incAlertAction;

  public final AppCompatImageView ivClose;

  public AlertDialogBinding(final RelativeLayout root, final SubmitButtonBinding incAlertAction,
      final AppCompatImageView ivClose) {
    this.root = root;
    this.incAlertAction = incAlertAction;
    this.ivClose = ivClose;
  }

  public static AlertDialogBinding bind(final View rootView) {
    // i holds the id of the view being looked up. If ivClose is absent, the chain falls through
    // with i equal to R.id.ivClose, and the message names it.
    int i = R.id.incAlertAction;
    View incAlertAction = ViewFinder.findView(R.id.incAlertAction, rootView);
    if (incAlertAction != null) {
      // If the included layout lacks a required child, SubmitButtonBinding.bind throws first, with
      // its own id in the message.
      SubmitButtonBinding _incAlertAction = SubmitButtonBinding.bind(incAlertAction);
      i = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findView(R.id.ivClose, rootView);
      if (ivClose != null) {
        i = R.id.llAnimation;
        LinearLayoutCompat llAnimation = (LinearLayoutCompat) ViewFinder.findView(R.id.llAnimation, rootView);
        if (llAnimation != null) {
          i = R.id.lottiStaus;
          LottieAnimationView lottiStaus = (LottieAnimationView) ViewFinder.findView(R.id.lottiStaus, rootView);
          if (lottiStaus != null) {
            i = R.id.tvAlertMessage;
            TextView tvAlertMessage = (TextView) ViewFinder.findView(R.id.tvAlertMessage, rootView);
            if (tvAlertMessage != null) {
              i = R.id.tvAlertTitle;
              TextView tvAlertTitle = (TextView) ViewFinder.findView(R.id.tvAlertTitle, rootView);
              if (tvAlertTitle != null) {
                // The cast throws ClassCastException if the layout root is not a RelativeLayout,
                // even after all six lookups succeed.
                return new AlertDialogBinding((RelativeLayout) rootView, _incAlertAction, ivClose);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static AlertDialogBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent. When
    // the caller asks to attach, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bid_submit_issue, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
