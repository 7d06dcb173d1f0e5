/*
 * Binds the layout_image_video_uploading layout. Its RelativeLayout root holds a ProgressBar and a
 * TextView. inflate builds the layout and hands the root to bind. bind casts the root first, then
 * requires both children in order, and throws a NullPointerException naming any that is missing.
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

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ImageVideoUploadingBinding {
  /**
   * Unlike most layouts here, the root is a RelativeLayout. bind casts to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  public ImageVideoUploadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ImageVideoUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attachToParent is false. addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.layout_image_video_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoUploadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type throws ClassCastException before
      // progressBar is checked.
      RelativeLayout llLoading = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      return new ImageVideoUploadingBinding(llLoading, progressBar, tvProgress);
    }
    // id is R.id.progressBar or R.id.tvProgress, whichever lookup broke out. Its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
