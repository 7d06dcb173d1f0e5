/*
 * Gives typed access to the raw_chat_media_preview layout: three image views, a LinearLayoutCompat
 * action container and a RelativeLayout named rlSelected, all under a LinearLayoutCompat root.
 * inflate builds the tree and passes the root to bind. bind checks five ids in order and
 * constructs the binding only when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawChatMediaPreviewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivMediaAction;

  public final AppCompatImageView ivMediaType;

  public final AppCompatImageView ivThumbnail;

  public final LinearLayoutCompat llMediaAction;

  /**
   * rlSelected is a RelativeLayout container, as its cast in bind requires.
   */
  public final RelativeLayout rlSelected;

  public RawChatMediaPreviewBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivMediaAction, AppCompatImageView ivMediaType,
      AppCompatImageView ivThumbnail, LinearLayoutCompat llMediaAction,
      RelativeLayout rlSelected) {
    this.rootView = rootView;
    this.ivMediaAction = ivMediaAction;
    this.ivMediaType = ivMediaType;
    this.ivThumbnail = ivThumbnail;
    this.llMediaAction = llMediaAction;
    this.rlSelected = rlSelected;
  }

  public static RawChatMediaPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawChatMediaPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches only when
    // attachToParent is true, and throws NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.raw_chat_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RawChatMediaPreviewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks to the throw below with id still holding that view's id. The return
    // inside the block is reached only when all five views exist.
    missingId: {
      id = R.id.ivMediaAction;
      AppCompatImageView ivMediaAction = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMediaAction == null) {
        break missingId;
      }

      id = R.id.ivMediaType;
      AppCompatImageView ivMediaType = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llMediaAction;
      LinearLayoutCompat llMediaAction = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llMediaAction == null) {
        break missingId;
      }

      id = R.id.rlSelected;
      RelativeLayout rlSelected = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSelected == null) {
        break missingId;
      }

      // rootView is cast here, after the children, so a root of another type fails with
      // ClassCastException only once every child lookup has succeeded.
      return new RawChatMediaPreviewBinding((LinearLayoutCompat) rootView, ivMediaAction, ivMediaType,
          ivThumbnail, llMediaAction, rlSelected);
    }
    // Example: without rlSelected the first four checks pass, id is R.id.rlSelected, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
