/*
 * Binds the layout_chat_replay_image_video layout, which shows a user name, a message, a media
 * preview image and a media-type image, to typed fields. The root view is kept only in the root
 * field. inflate creates the tree and calls bind. bind looks up the four children by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutChatReplayImageVideoBinding {
  @NonNull
  public final AppCompatImageView ivMediaPreview;

  @NonNull
  public final AppCompatImageView ivMediaTypeImageVideo;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters run texts first, then the two images, then root, which differs from the field
   * order; bind passes its arguments in this parameter order.
   */
  public LayoutChatReplayImageVideoBinding(@NonNull TextView tvMessage,
      @NonNull TextView tvUserName, @NonNull AppCompatImageView ivMediaPreview,
      @NonNull AppCompatImageView ivMediaTypeImageVideo, @NonNull LinearLayoutCompat root) {
    this.ivMediaPreview = ivMediaPreview;
    this.ivMediaTypeImageVideo = ivMediaTypeImageVideo;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutChatReplayImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReplayImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_replay_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReplayImageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMediaPreview;
      AppCompatImageView ivMediaPreview = (AppCompatImageView) ViewFinder.findChildView(R.id.ivMediaPreview, rootView);
      if (ivMediaPreview == null) {
        break missingId;
      }

      id = R.id.ivMediaTypeImageVideo;
      AppCompatImageView ivMediaTypeImageVideo = (AppCompatImageView) ViewFinder.findChildView(R.id.ivMediaTypeImageVideo, rootView);
      if (ivMediaTypeImageVideo == null) {
        break missingId;
      }

      // The root cast happens between lookups. A root that is not a LinearLayoutCompat fails with
      // a ClassCastException after the two image lookups succeed but before the texts are checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewFinder.findChildView(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewFinder.findChildView(R.id.tvUserName, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutChatReplayImageVideoBinding(tvMessage, tvUserName, ivMediaPreview,
          ivMediaTypeImageVideo, root);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
