/*
 * Binds raw_how_to_play, whose LinearLayoutCompat root holds an image view, a LinearLayoutCompat
 * row and two text views. bind checks five child ids in order, and ivPlayVideo is among those it
 * requires. It throws a NullPointerException naming the first id missing, otherwise it returns the
 * filled binding.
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

public final class HowToPlayBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivHowToPlayPreview;

  public final LinearLayoutCompat llShareVideo;

  public final TextView tvGameTitle;

  public final TextView tvSubTitle;

  /**
   * Parameter order differs from field order: the two text views come first and the root is
   * fourth, so callers of this public constructor must match positions to types.
   */
  public HowToPlayBinding(TextView tvGameTitle, TextView tvSubTitle,
      AppCompatImageView ivHowToPlayPreview, LinearLayoutCompat rootView,
      LinearLayoutCompat llShareVideo) {
    this.rootView = rootView;
    this.ivHowToPlayPreview = ivHowToPlayPreview;
    this.llShareVideo = llShareVideo;
    this.tvGameTitle = tvGameTitle;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Example: if tvGameTitle alone is absent, the first three lookups succeed and id becomes
   * R.id.tvGameTitle. The break then skips the return, so the message names tvGameTitle and
   * tvSubTitle is never searched.
   */
  public static HowToPlayBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivHowToPlayPreview;
      AppCompatImageView ivHowToPlayPreview = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivHowToPlayPreview,rootView);
      if (ivHowToPlayPreview == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlayVideo,rootView);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.llShareVideo;
      LinearLayoutCompat llShareVideo = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llShareVideo,rootView);
      if (llShareVideo == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = (TextView) ViewFinder.findChildViewById(R.id.tvGameTitle,rootView);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewFinder.findChildViewById(R.id.tvSubTitle,rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The root cast throws
      // ClassCastException for any root that is not a LinearLayoutCompat.
      return new HowToPlayBinding(tvGameTitle, tvSubTitle, ivHowToPlayPreview,
          (LinearLayoutCompat) rootView, llShareVideo);
    }
    // Only the id recorded last before the break is reported, even if later ids would also be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HowToPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HowToPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout parameters during inflation. Attachment is the separate addView
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
