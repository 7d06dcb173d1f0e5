/*
 * Binds layout_chat_type_video into typed fields for a ShapeableImageView, a play icon and a
 * caption TextView. There is no rootView field; the root itself is stored as rootLayout. A binding
 * comes from inflate, which delegates to bind, or from bind on an existing root.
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
import com.google.android.material.imageview.ShapeableImageView;
import viewbinding.ViewFinder;

public final class ChatTypeVideoBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  /**
   * The layout root, cast from the view passed to bind instead of looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tvCaption;

  public ChatTypeVideoBinding(@NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView tvCaption) {
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.rootLayout = rootLayout;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static ChatTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself is returned; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_chat_type_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // id is updated before each lookup, so the exception after the block names the first view
      // found null; for example, a missing ivVideoPlay leaves id at R.id.ivVideoPlay.
      id = R.id.ivImage;
      ShapeableImageView ivImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ivImage, rootView);
      if (ivImage != null) {
        id = R.id.ivVideoPlay;
        AppCompatImageView ivVideoPlay = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivVideoPlay, rootView);
        if (ivVideoPlay != null) {
          // The root needs no lookup, but this cast fails with ClassCastException if the layout
          // root is not a LinearLayoutCompat.
          LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
          id = R.id.tvCaption;
          TextView tvCaption = (TextView) ViewFinder.findChildViewById(R.id.tvCaption, rootView);
          if (tvCaption != null) {
            return new ChatTypeVideoBinding(ivImage, ivVideoPlay, rootLayout, tvCaption);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
