/*
 * Binds one row of the raw_profile_choose_media layout: an image, a nested LinearLayoutCompat and
 * a text label. inflate builds the row and passes its root to bind. bind finds the three children
 * in order, ivMediaLogo, llChooseMedia, tvMenuName, and casts each to its widget type. If any is
 * missing, bind throws a NullPointerException naming that ID.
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

public final class ChooseMediaBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMediaLogo;

  /**
   * Shares its type with rootView, so swapping these two constructor arguments would still
   * compile. bind passes the root first.
   */
  @NonNull
  public final LinearLayoutCompat llChooseMedia;

  @NonNull
  public final TextView tvMenuName;

  public ChooseMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMediaLogo, @NonNull LinearLayoutCompat llChooseMedia,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMediaLogo = ivMediaLogo;
    this.llChooseMedia = llChooseMedia;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root here, not the parent. Attaching is left to addView so that bind
    // always gets the row itself.
    View root = inflater.inflate(R.layout.raw_profile_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivMediaLogo;
      // A view with this ID but another type fails here with ClassCastException rather than the
      // missing-view message.
      AppCompatImageView ivMediaLogo = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.llChooseMedia;
      LinearLayoutCompat llChooseMedia = (LinearLayoutCompat) ViewFinder.findChildById(id, rootView);
      if (llChooseMedia == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ChooseMediaBinding((LinearLayoutCompat) rootView, ivMediaLogo, llChooseMedia,
          tvMenuName);
    }
    // id holds R.id.tvMenuName if the last lookup failed, and likewise for earlier IDs. The
    // message names whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
