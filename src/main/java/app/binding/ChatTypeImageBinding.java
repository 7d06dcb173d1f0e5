/*
 * Inflates layout_chat_type_image and binds the image view and its caption text into a holder
 * together with the root. bind requires ivImage, then tvCaption. The first missing id is reported
 * through a NullPointerException built from i.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.ViewFinder;

public final class ChatTypeImageBinding {
  public final ShapeableImageView ivImage;

  public final LinearLayoutCompat root;

  public final TextView tvCaption;

  public ChatTypeImageBinding(final ShapeableImageView ivImage, final LinearLayoutCompat root,
      final TextView tvCaption) {
    this.ivImage = ivImage;
    this.root = root;
    this.tvCaption = tvCaption;
  }

  public static ChatTypeImageBinding bind(final View rootView) {
    int i = R.id.ivImage;
    ShapeableImageView ivImage = (ShapeableImageView) ViewFinder.findView(R.id.ivImage, rootView);
    if (ivImage != null) {
      // The root is cast between the two lookups. A root of another type fails with
      // ClassCastException after ivImage is found and before tvCaption is checked.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
      i = R.id.tvCaption;
      TextView tvCaption = (TextView) ViewFinder.findView(R.id.tvCaption, rootView);
      if (tvCaption != null) {
        return new ChatTypeImageBinding(ivImage, rootView_, tvCaption);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static ChatTypeImageBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout root itself; the root is
    // attached afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.layout_chat_type_image, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
