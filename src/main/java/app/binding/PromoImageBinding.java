/*
 * Binds activity_promo_image: a FrameLayout ivClose and a ZoomImageViewClass ivImagePreview under
 * a LinearLayoutCompat root. bind also requires a tvTitle TextView, which no field stores. Either
 * inflate overload inflates and then binds, and any missing required id ends in a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.tellevel.views.imageview.ZoomImageViewClass;
import viewbinding.ViewFinder;

public final class PromoImageBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Held as a FrameLayout, so the ivClose element in the layout must be a FrameLayout or subclass,
   * or the cast in bind throws ClassCastException.
   */
  public final FrameLayout ivClose;

  public final ZoomImageViewClass ivImagePreview;

  public PromoImageBinding(LinearLayoutCompat rootView, FrameLayout ivClose,
      ZoomImageViewClass ivImagePreview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImagePreview = ivImagePreview;
  }

  /**
   * Lookups run ivClose, ivImagePreview, tvTitle. Example: if only tvTitle is missing, both
   * earlier views are found, but id is R.id.tvTitle at the break and no binding is returned.
   */
  public static PromoImageBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      FrameLayout ivClose = (FrameLayout) ViewFinder.findChildViewById(R.id.ivClose,rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      ZoomImageViewClass ivImagePreview = (ZoomImageViewClass) ViewFinder.findChildViewById(R.id.ivImagePreview,rootView);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle,rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed. The root cast requires a LinearLayoutCompat
      // root.
      return new PromoImageBinding((LinearLayoutCompat) rootView, ivClose, ivImagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PromoImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromoImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the root is attached only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_promo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
