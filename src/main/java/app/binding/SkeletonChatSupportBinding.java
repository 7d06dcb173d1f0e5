/*
 * Wraps a shimmer placeholder layout whose only typed view is its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellevel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonChatSupportBinding {
  public final ShimmerFrameLayout rootView;

  public SkeletonChatSupportBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  public static SkeletonChatSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonChatSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_chat_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no children to look up, so the only check is for a null root. A root that is not a
   * ShimmerFrameLayout throws ClassCastException at the cast.
   */
  public static SkeletonChatSupportBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonChatSupportBinding((ShimmerFrameLayout) rootView);
  }
}
