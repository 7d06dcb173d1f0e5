/*
 * Gives typed access to the views of the dialog_bank_account_confirmation layout: the close icon,
 * the skip and update-now text buttons and the alert message. Both inflate overloads build the
 * tree and pass its root to bind. bind checks the required children one by one and builds the
 * binding only when all are present; otherwise it throws.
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

public final class BankAccountConfirmationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  /**
   * Arguments come in a different order from the fields: tvAlertMessage comes before ivClose, so
   * positional callers must follow this signature and not the field order.
   */
  public BankAccountConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSkip, @NonNull TextView btnUpdateNow, @NonNull TextView tvAlertMessage,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdateNow = btnUpdateNow;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
  }

  /**
   * id is set before each lookup, so a break leaves it naming the first absent child. For example,
   * if btnSkip is found and btnUpdateNow is missing, the throw reports btnUpdateNow.
   */
  public static BankAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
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

      // The root must be a RelativeLayout; any other root type fails this cast even after every
      // lookup has succeeded.
      return new BankAccountConfirmationBinding((RelativeLayout) rootView, btnSkip, btnUpdateNow,
          tvAlertMessage, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BankAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BankAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater take layout params from it without attaching.
    // addView then attaches only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bank_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
