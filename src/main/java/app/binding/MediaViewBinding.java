/*
 * Binds the activity_media_view layout, which holds an image preview with a close button and a
 * video area. inflate creates the layout and delegates to bind. bind checks each required child in
 * a fixed order, casting each to its widget type, including the ZoomImageViewClass and VideoView.
 * It then builds the binding from the root and the kept views. The first missing child ends in a
 * NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.tellevel.views.imageview.ZoomImageViewClass;

import viewbinding.ViewFinder;

public final class MediaViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ZoomImageViewClass ivImagePreview;

  @NonNull
  public final AppCompatImageView ivVideoPreview;

  /**
   * The same object as rootView. Both come from the one cast root in bind.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Three arguments share the type AppCompatImageView, and two share LinearLayoutCompat. Swapped
   * arguments would compile, so callers must follow this order, as bind does.
   */
  public MediaViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ZoomImageViewClass ivImagePreview,
      @NonNull AppCompatImageView ivVideoPreview, @NonNull LinearLayoutCompat rootContainer,
      @NonNull RelativeLayout rlVideoView, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImagePreview = ivImagePreview;
    this.ivVideoPreview = ivVideoPreview;
    this.rootContainer = rootContainer;
    this.rlVideoView = rlVideoView;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static MediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, so bind sees the activity layout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      // The view must be exactly a ZoomImageViewClass or a subclass. A plain image view under this
      // ID throws ClassCastException.
      ZoomImageViewClass ivImagePreview = (ZoomImageViewClass) ViewFinder.findChildById(id, rootView);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      AppCompatImageView ivVideoPreview = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (ivVideoPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayoutCompat. Lookups
      // after it are then never reached.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.rlVideoView;
      RelativeLayout rlVideoView = (RelativeLayout) ViewFinder.findChildById(id, rootView);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = (VideoView) ViewFinder.findChildById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      return new MediaViewBinding((LinearLayoutCompat) rootView, ivClose, ivImagePreview,
          ivVideoPreview, rootContainer, rlVideoView, videoPlayer);
    }
    // id holds the ID of the failed lookup. If videoPlayer is absent, for example, the message
    // names R.id.videoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
