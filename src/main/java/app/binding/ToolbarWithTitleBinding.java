/*
 * Binds layout_toolbar_with_title_no_bg, keeping an AppCompatImageView ivRefresh, a
 * LinearLayoutCompat llBack and two TextViews. The root itself is not stored. bind looks the four
 * children up in the order ivRefresh, llBack, tvSubTitle, tvTitle and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ToolbarWithTitleBinding {
  public final AppCompatImageView ivRefresh;

  public final LinearLayoutCompat llBack;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * The constructor takes the two text views first, then ivRefresh and llBack, which differs from
   * the field order. Positional callers must follow this signature.
   */
  public ToolbarWithTitleBinding(TextView tvSubTitle, TextView tvTitle,
      AppCompatImageView ivRefresh, LinearLayoutCompat llBack) {
    this.ivRefresh = ivRefresh;
    this.llBack = llBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Example: if llBack is absent, ivRefresh is found, id becomes R.id.llBack, and the break sends
   * control to the throw with that name. tvSubTitle and tvTitle are never searched.
   */
  public static ToolbarWithTitleBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivRefresh,rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayoutCompat llBack = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBack,rootView);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewFinder.findChildViewById(R.id.tvSubTitle,rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle,rootView);
      if (tvTitle == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      // Arguments are reordered here to match the constructor: tvSubTitle, tvTitle, ivRefresh,
      // llBack.
      return new ToolbarWithTitleBinding(tvSubTitle, tvTitle, ivRefresh, llBack);
    }
    // getResourceName gives the message the readable name of the id that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarWithTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarWithTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters, and attaching is left to the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.layout_toolbar_with_title_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
