/*
 * Binds the dialog_already_registered layout, keeping its submit action binding, close icon, title
 * text and RelativeLayout root. Inflate creates the layout and hands the root to bind. bind
 * resolves the children in order and throws a NullPointerException naming the first missing id. It
 * also requires llAnimation as a LinearLayoutCompat and lottiStaus as a LottieAnimationView, yet
 * keeps neither.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;
import viewbinding.ViewFinder;

public final class DialogAlreadyRegisteredBinding {
  /**
   * Binding over the layout included as incAlertAction, created by SubmitButtonBinding.bind.
   */
  @NonNull
  public final SubmitButtonBinding alertAction;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public DialogAlreadyRegisteredBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding alertAction, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView titleText) {
    this.alertAction = alertAction;
    this.closeIcon = closeIcon;
    this.rootLayout = rootView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only, then adds the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_already_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyRegisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildView(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      SubmitButtonBinding binding_alertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      // Presence and type check only. A view with this id that is not a LinearLayoutCompat throws
      // ClassCastException instead of the missing-view error.
      id = R.id.llAnimation;
      LinearLayoutCompat llAnimation = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llAnimation, rootView);
      if (llAnimation == null) {
        break missingId;
      }

      // The Lottie view is treated the same way: it must exist and be cast successfully, and then
      // it is dropped.
      id = R.id.lottiStaus;
      LottieAnimationView lottiStaus = (LottieAnimationView) ViewFinder.findChildView(R.id.lottiStaus, rootView);
      if (lottiStaus == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView titleText = (TextView) ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type is seen only after all five
      // children are found.
      return new DialogAlreadyRegisteredBinding((RelativeLayout) rootView, binding_alertAction,
              closeIcon, titleText);
    }
    // For example, a missing tvAlertTitle produces a message ending in package:id/tvAlertTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
