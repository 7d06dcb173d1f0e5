/*
 * Gives typed access to a row layout with a reaction image, an inner container and a rate name
 * text. bind looks up these three required children in order and throws a NullPointerException
 * naming the first one missing. Otherwise it casts each and wraps them with the root.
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

public final class RawThanksForSupportBinding {
  public final LinearLayoutCompat rootView;

  /**
   * The binding only holds this image view; any image is set by its caller.
   */
  public final AppCompatImageView ivSupportReaction;

  public final LinearLayoutCompat llSelectSupport;

  public final TextView tvSupportRateName;

  public RawThanksForSupportBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivSupportReaction, LinearLayoutCompat llSelectSupport,
      TextView tvSupportRateName) {
    this.rootView = rootView;
    this.ivSupportReaction = ivSupportReaction;
    this.llSelectSupport = llSelectSupport;
    this.tvSupportRateName = tvSupportRateName;
  }

  public static RawThanksForSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawThanksForSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_thanks_for_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RawThanksForSupportBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks here with id naming the child being looked for, for example
    // R.id.llSelectSupport when ivSupportReaction was found but the container was not.
    missingId: {
      id = R.id.ivSupportReaction;
      AppCompatImageView ivSupportReaction;
      View ivSupportReactionView = ViewFinder.findChildView(R.id.ivSupportReaction, rootView);
      if (ivSupportReactionView == null) {
        break missingId;
      }
      ivSupportReaction = (AppCompatImageView) ivSupportReactionView;

      id = R.id.llSelectSupport;
      LinearLayoutCompat llSelectSupport;
      View llSelectSupportView = ViewFinder.findChildView(R.id.llSelectSupport, rootView);
      if (llSelectSupportView == null) {
        break missingId;
      }
      llSelectSupport = (LinearLayoutCompat) llSelectSupportView;

      id = R.id.tvSupportRateName;
      TextView tvSupportRateName;
      View tvSupportRateNameView = ViewFinder.findChildView(R.id.tvSupportRateName, rootView);
      if (tvSupportRateNameView == null) {
        break missingId;
      }
      tvSupportRateName = (TextView) tvSupportRateNameView;

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new RawThanksForSupportBinding((LinearLayoutCompat) rootView, ivSupportReaction,
          llSelectSupport, tvSupportRateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
