/*
 * Binds the raw_notification_type_image layout to typed fields: a ShapeableImageView thumbnail
 * plus title, message and date texts under a LinearLayoutCompat root. inflate creates the tree and
 * passes it to bind. bind checks four child ids and throws a NullPointerException naming the first
 * one missing. The content field and rootView refer to the same root object, since bind fills both
 * from the one root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.ViewFinder;

public final class RawNotificationTypeImageBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  /**
   * Not a separate child: bind sets this to the root view cast to LinearLayoutCompat, so changes
   * made through content affect rootView too.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationTitle;

  public RawNotificationTypeImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull LinearLayoutCompat content,
      @NonNull TextView tvNotificationDate, @NonNull TextView tvNotificationMessage,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.content = content;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static RawNotificationTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawNotificationTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_notification_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawNotificationTypeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      // The cast assumes the view under ivThumbnail is a ShapeableImageView; any other type fails
      // with a ClassCastException.
      ShapeableImageView ivThumbnail = (ShapeableImageView) ViewFinder.findChildView(R.id.ivThumbnail, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Cast after the thumbnail lookup, so a wrong root type fails here before the three texts
      // are checked.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = (TextView) ViewFinder.findChildView(R.id.tvNotificationDate, rootView);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = (TextView) ViewFinder.findChildView(R.id.tvNotificationMessage, rootView);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = (TextView) ViewFinder.findChildView(R.id.tvNotificationTitle, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and both casts yield the same object.
      return new RawNotificationTypeImageBinding((LinearLayoutCompat) rootView, ivThumbnail,
          content, tvNotificationDate, tvNotificationMessage, tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
