/*
 * Binds the views of the dialog_alert_app_update layout into one object that holds final
 * references to them. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the included button subtree
 * in its own SubmitButtonBinding. If any child is absent, bind throws an exception naming it. The
 * root must be a RelativeLayout, and every field points into that single view tree.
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

public final class AlertAppUpdateDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitButtonBinding alertAction;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView message;

  public AlertAppUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding alertAction, @NonNull AppCompatImageView close,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.alertAction = alertAction;
    this.close = close;
    this.message = message;
  }

  @NonNull
  public static AlertAppUpdateDialogBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched. When a lookup returns null, control
    // falls out of the labeled block with id still naming that view. For example, a layout that
    // has incAlertAction but not ivClose fails with the name of ivClose.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildView(R.id.incAlertAction, rootView);
      if (incAlertAction != null) {
        // The included layout is bound against its own root, so its children are searched only
        // inside that subtree. A child missing there throws from SubmitButtonBinding.bind, before
        // any later lookup in this method runs.
        SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);
        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
        if (ivClose != null) {
          id = R.id.llAnimation;
          LinearLayoutCompat llAnimation = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llAnimation, rootView);
          if (llAnimation != null) {
            // The cast comes after the first three lookups, so a root of another type throws
            // ClassCastException only once those three views have been found.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            // This view, lottiStaus and tvAlertTitle must all be present for bind to succeed, but
            // only alertAction, close and message are stored in the result.
            id = R.id.llTopLineGlop;
            LinearLayoutCompat llTopLineGlop = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTopLineGlop, rootView);
            if (llTopLineGlop != null) {
              id = R.id.lottiStaus;
              LottieAnimationView lottiStaus = (LottieAnimationView) ViewFinder.findChildView(R.id.lottiStaus, rootView);
              if (lottiStaus != null) {
                id = R.id.tvAlertMessage;
                TextView tvAlertMessage = (TextView) ViewFinder.findChildView(R.id.tvAlertMessage, rootView);
                if (tvAlertMessage != null) {
                  id = R.id.tvAlertTitle;
                  TextView tvAlertTitle = (TextView) ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
                  if (tvAlertTitle != null) {
                    return new AlertAppUpdateDialogBinding(relativeLayout,
                        binding_incAlertAction, ivClose, tvAlertMessage);
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when a lookup returned null. getResourceName gives the full
    // package:id/entry form, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alert_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
