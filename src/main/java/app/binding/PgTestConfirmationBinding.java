/*
 * Binds the dialog_pg_test_confirmation layout: a RelativeLayout root holding skip and update-now
 * text buttons, a close icon and a message text. bind looks up each required id in a fixed order
 * and fails with a NullPointerException naming the first absent one. It then passes the root and
 * the found views to the constructor, and the holder exposes them as final fields.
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

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class PgTestConfirmationBinding {

  /** The root view of this binding. */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a TextView, not a Button widget, and btnUpdateNow is held the same way.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  /**
   * The parameter order puts tvAlertMessage before ivClose, the reverse of the field order. bind
   * follows this order, and because the two types differ, swapping them would fail to compile.
   */
  public PgTestConfirmationBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView btnSkip,
      @NonNull TextView btnUpdateNow,
      @NonNull TextView tvAlertMessage,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdateNow = btnUpdateNow;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
  }

  @NonNull
  public static PgTestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgTestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_pg_test_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgTestConfirmationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The first null lookup exits this block to the throw below, so the return statement runs only
    // when every id resolved.
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewFinder.findChildViewById(R.id.btnSkip, rootView);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      TextView btnUpdateNow = ViewFinder.findChildViewById(R.id.btnUpdateNow, rootView);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPermissionLogo;
      AppCompatImageView ivPermissionLogo = ViewFinder.findChildViewById(R.id.ivPermissionLogo, rootView);
      if (ivPermissionLogo == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayoutCompat llSkip = ViewFinder.findChildViewById(R.id.llSkip, rootView);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewFinder.findChildViewById(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded.
      return new PgTestConfirmationBinding((RelativeLayout) rootView, btnSkip, btnUpdateNow,
          tvAlertMessage, ivClose);
    }
    // id holds the last id tried, which is the missing one, and getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
