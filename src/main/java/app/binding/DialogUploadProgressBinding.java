/*
 * Binds the dialog_upload_progress layout, a LinearLayoutCompat root holding a progress bar and a
 * progress text, to typed fields. inflate creates the tree and calls bind. bind looks up both
 * children by id and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogUploadProgressBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  public DialogUploadProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it without attaching it; the explicit
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadProgressBinding bind(@NonNull View rootView) {
    int id;
    // If progressBar is missing, the block exits with id already set to it, so the message names
    // progressBar and tvProgress is never looked up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewFinder.findChildView(R.id.tvProgress, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogUploadProgressBinding((LinearLayoutCompat) rootView, progressBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
