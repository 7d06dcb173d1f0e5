/*
 * Gives typed access to the action containers and texts of the logout dialog layout, from a
 * freshly inflated layout or an existing root. bind looks up every required child in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. Only when all children
 * are found does it build the binding, which holds the views it was given in final fields.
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

public final class DialogLogoutAppBinding {
  public final RelativeLayout rootView;

  /**
   * The action containers and their texts are separate fields, each found by its own id.
   */
  public final LinearLayoutCompat llActionNo;

  public final LinearLayoutCompat llActionYes;

  public final TextView tvActionNo;

  public final TextView tvActionYes;

  public final TextView tvLogOutTitle;

  public final TextView tvLogoutMessage;

  public DialogLogoutAppBinding(RelativeLayout rootView, LinearLayoutCompat llActionNo,
      LinearLayoutCompat llActionYes, TextView tvActionNo, TextView tvActionYes,
      TextView tvLogOutTitle, TextView tvLogoutMessage) {
    this.rootView = rootView;
    this.llActionNo = llActionNo;
    this.llActionYes = llActionYes;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvLogOutTitle = tvLogOutTitle;
    this.tvLogoutMessage = tvLogoutMessage;
  }

  public static DialogLogoutAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the layout root, not parent, is returned and bound. With
   * attachToParent true, a null parent fails at addView.
   */
  public static DialogLogoutAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLogoutAppBinding bind(View rootView) {
    int id;
    // The label makes every missing lookup jump to the error path. Because id is reassigned just
    // before each lookup, the reported name is always that of the view that was absent.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView;
      View animationViewView = ViewFinder.findChildView(R.id.animation_view, rootView);
      if (animationViewView == null) {
        break missingId;
      }
      animationView = (LottieAnimationView) animationViewView;

      id = R.id.ivClose;
      AppCompatImageView ivClose;
      View ivCloseView = ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivCloseView == null) {
        break missingId;
      }
      ivClose = (AppCompatImageView) ivCloseView;

      // From here on, each child is cast after its null check; a view with this id but of another
      // type throws ClassCastException instead.
      id = R.id.llActionNo;
      LinearLayoutCompat llActionNo;
      View llActionNoView = ViewFinder.findChildView(R.id.llActionNo, rootView);
      if (llActionNoView == null) {
        break missingId;
      }
      llActionNo = (LinearLayoutCompat) llActionNoView;

      id = R.id.llActionYes;
      LinearLayoutCompat llActionYes;
      View llActionYesView = ViewFinder.findChildView(R.id.llActionYes, rootView);
      if (llActionYesView == null) {
        break missingId;
      }
      llActionYes = (LinearLayoutCompat) llActionYesView;

      id = R.id.tvActionNo;
      TextView tvActionNo;
      View tvActionNoView = ViewFinder.findChildView(R.id.tvActionNo, rootView);
      if (tvActionNoView == null) {
        break missingId;
      }
      tvActionNo = (TextView) tvActionNoView;

      id = R.id.tvActionYes;
      TextView tvActionYes;
      View tvActionYesView = ViewFinder.findChildView(R.id.tvActionYes, rootView);
      if (tvActionYesView == null) {
        break missingId;
      }
      tvActionYes = (TextView) tvActionYesView;

      id = R.id.tvLogOutTitle;
      TextView tvLogOutTitle;
      View tvLogOutTitleView = ViewFinder.findChildView(R.id.tvLogOutTitle, rootView);
      if (tvLogOutTitleView == null) {
        break missingId;
      }
      tvLogOutTitle = (TextView) tvLogOutTitleView;

      id = R.id.tvLogoutMessage;
      TextView tvLogoutMessage;
      View tvLogoutMessageView = ViewFinder.findChildView(R.id.tvLogoutMessage, rootView);
      if (tvLogoutMessageView == null) {
        break missingId;
      }
      tvLogoutMessage = (TextView) tvLogoutMessageView;

      // The root must be a RelativeLayout. The binding keeps the root plus the six action and text
      // views.
      return new DialogLogoutAppBinding((RelativeLayout) rootView, llActionNo, llActionYes,
          tvActionNo, tvActionYes, tvLogOutTitle, tvLogoutMessage);
    }
    // Only reached through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
