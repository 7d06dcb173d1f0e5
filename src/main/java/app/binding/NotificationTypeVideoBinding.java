/*
 * Binds the raw_notification_type_video layout, giving typed access to a thumbnail image, an
 * action button text and the date, message and title texts. inflate builds the tree and bind looks
 * up each child, constructing the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, as rootView and
 * rootContainer.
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

public final class NotificationTypeVideoBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  /**
   * Holds the same LinearLayoutCompat as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationTitle;

  public NotificationTypeVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull LinearLayoutCompat rootContainer,
      @NonNull TextView tvActionButton, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationMessage, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.rootContainer = rootContainer;
    this.tvActionButton = tvActionButton;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public static NotificationTypeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = ViewFinder.findChildViewById(R.id.ivThumbnail, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The cast comes after the thumbnail lookup, so a missing ivThumbnail is reported before a
      // wrong root type would raise ClassCastException.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      // From here each lookup records its id before searching. For example, if tvNotificationDate
      // is absent, the break leaves id at R.id.tvNotificationDate and later views are not checked.
      id = R.id.tvActionButton;
      TextView tvActionButton = ViewFinder.findChildViewById(R.id.tvActionButton, rootView);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewFinder.findChildViewById(R.id.tvNotificationDate, rootView);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = ViewFinder.findChildViewById(R.id.tvNotificationMessage, rootView);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewFinder.findChildViewById(R.id.tvNotificationTitle, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with rootContainer third, after ivThumbnail.
      return new NotificationTypeVideoBinding((LinearLayoutCompat) rootView, ivThumbnail,
          rootContainer, tvActionButton, tvNotificationDate, tvNotificationMessage,
          tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NotificationTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false has the inflater derive layout params from it without attaching.
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_notification_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
