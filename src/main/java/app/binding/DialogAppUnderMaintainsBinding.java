/*
 * Wraps the dialog_app_under_maintains layout, whose root is a RelativeLayout, in an object with
 * one field per required child: an action text, a close image, and title and message texts.
 * inflate creates the tree and passes it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class DialogAppUnderMaintainsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * The parameter order differs from the field order: ivClose comes last, after the two alert
   * texts, so code that calls this constructor directly must follow the parameters rather than the
   * fields.
   */
  public DialogAppUnderMaintainsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertTitle, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public static DialogAppUnderMaintainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUnderMaintainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_under_maintains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUnderMaintainsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnAction, ivClose, tvAlertMessage, tvAlertTitle, so when several are missing
      // the error names the earliest in that order.
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildView(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findChildView(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found, so a root of
      // another type fails with a ClassCastException.
      return new DialogAppUnderMaintainsBinding((RelativeLayout) rootView, btnAction, tvAlertMessage,
          tvAlertTitle, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
