/*
 * Gives typed access to the views of the dialog_app_update layout: texts for the current version,
 * the new version and the message, an update action, a skip text, a close image, and a progress
 * group with its bar and text. inflate builds the tree and passes its root to bind. bind checks
 * eleven ids in a fixed order, nine of which become fields, and builds the instance only when all
 * are present. The first id not found is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogAppUpdateBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llDownloadProgress;

  /**
   * Typed as a TextView: bind casts the view found under the llSkip id to TextView, so the layout
   * must declare it as one.
   */
  @NonNull
  public final TextView llSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppUpdateMessage;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDownloadingProgress;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Parameters follow the field order. The two ids that bind checks without storing have no
   * parameter, so direct construction does not need them.
   */
  public DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpdateNow, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llDownloadProgress, @NonNull TextView llSkip,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAppUpdateMessage,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvDownloadingProgress,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.ivClose = ivClose;
    this.llDownloadProgress = llDownloadProgress;
    this.llSkip = llSkip;
    this.progressBar = progressBar;
    this.tvAppUpdateMessage = tvAppUpdateMessage;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDownloadingProgress = tvDownloadingProgress;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's layout params.
    // The root is attached only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdateNow;
      TextView btnUpdateNow = (TextView) ViewFinder.findChildView(R.id.btnUpdateNow, rootView);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field
      id = R.id.ivPermissionLogo;
      // If this image is absent, the exception names ivPermissionLogo even though no field would
      // hold it.
      AppCompatImageView ivPermissionLogo = (AppCompatImageView) ViewFinder.findChildView(R.id.ivPermissionLogo, rootView);
      if (ivPermissionLogo == null) {
        break missingId;
      }

      id = R.id.llDownloadProgress;
      LinearLayoutCompat llDownloadProgress = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llDownloadProgress, rootView);
      if (llDownloadProgress == null) {
        break missingId;
      }

      id = R.id.llSkip;
      TextView llSkip = (TextView) ViewFinder.findChildView(R.id.llSkip, rootView);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view found under this id that is not a ProgressBar fails the cast with a
      // ClassCastException, not the missing-id exception.
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateMessage;
      TextView tvAppUpdateMessage = (TextView) ViewFinder.findChildView(R.id.tvAppUpdateMessage, rootView);
      if (tvAppUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = (TextView) ViewFinder.findChildView(R.id.tvCurrentVersion, rootView);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvDownloadingProgress;
      TextView tvDownloadingProgress = (TextView) ViewFinder.findChildView(R.id.tvDownloadingProgress, rootView);
      if (tvDownloadingProgress == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field
      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildView(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvUpdateVersion;
      TextView tvUpdateVersion = (TextView) ViewFinder.findChildView(R.id.tvUpdateVersion, rootView);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven lookups succeed.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, btnUpdateNow, ivClose,
          llDownloadProgress, llSkip, progressBar, tvAppUpdateMessage, tvCurrentVersion,
          tvDownloadingProgress, tvUpdateVersion);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
