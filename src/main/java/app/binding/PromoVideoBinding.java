/*
 * Binds the activity_promo_video layout: a FrameLayout root with a VideoView, play/pause and mute
 * icons, loading and playback progress bars, notification title and message texts, an install
 * button, a completion container and a close container. Either inflate overload feeds its root to
 * bind. bind looks up each required id in a fixed order and throws a NullPointerException naming
 * the first absent one. It then passes the root and ten children to the constructor. Several
 * fields are named differently from their layout ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import viewbinding.ViewFinder;

public final class PromoVideoBinding {

  /** The root view of this binding. */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnInstall;

  @NonNull
  public final FrameLayout completionContainer;

  /**
   * Filled from the id ivClose, which is bound as a FrameLayout here, not as an image view.
   */
  @NonNull
  public final FrameLayout ivCloseContainer;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  /**
   * loadingProgressBar and videoProgressBar are two distinct ProgressBar views found under
   * separate ids.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Filled from the id tvNotificationMessage; notificationTitle likewise comes from
   * tvNotificationTitle.
   */
  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Several parameters share a type: two FrameLayouts besides the root, two image views, two
   * progress bars and two text views. A positional swap would therefore compile, so callers must
   * keep the declared order, as bind does.
   */
  public PromoVideoBinding(
      @NonNull FrameLayout rootView,
      @NonNull MaterialButton btnInstall,
      @NonNull FrameLayout completionContainer,
      @NonNull FrameLayout ivCloseContainer,
      @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatImageView ivPlayPause,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView notificationMessage,
      @NonNull TextView notificationTitle,
      @NonNull ProgressBar videoProgressBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.completionContainer = completionContainer;
    this.ivCloseContainer = ivCloseContainer;
    this.ivMute = ivMute;
    this.ivPlayPause = ivPlayPause;
    this.loadingProgressBar = loadingProgressBar;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoVideoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each lookup records its id first, then breaks out of this block on null, so the throw below
    // reports that id.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayoutCompat bottomContainer = ViewFinder.findChildViewById(R.id.bottomContainer, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      MaterialButton btnInstall = ViewFinder.findChildViewById(R.id.btnInstall, rootView);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.completionContainer;
      FrameLayout completionContainer = ViewFinder.findChildViewById(R.id.completionContainer, rootView);
      if (completionContainer == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewFinder.findChildViewById(R.id.ivAppIcon, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // This view is stored in the holder as ivCloseContainer.
      FrameLayout ivClose = ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewFinder.findChildViewById(R.id.ivMute, rootView);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewFinder.findChildViewById(R.id.ivPlayPause, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewFinder.findChildViewById(R.id.loadingProgressBar, rootView);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence, so a root that is not a FrameLayout
      // throws ClassCastException here, before the later ids are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvAppTitle;
      MaterialTextView tvAppTitle = ViewFinder.findChildViewById(R.id.tvAppTitle, rootView);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      // The id tvNotificationMessage is stored under the shorter name notificationMessage.
      TextView notificationMessage = ViewFinder.findChildViewById(R.id.tvNotificationMessage, rootView);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView notificationTitle = ViewFinder.findChildViewById(R.id.tvNotificationTitle, rootView);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewFinder.findChildViewById(R.id.videoProgressBar, rootView);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewFinder.findChildViewById(R.id.videoView, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Passes the cast root and the children in the constructor's parameter order.
      return new PromoVideoBinding(root, btnInstall, completionContainer,
          ivClose, ivMute, ivPlayPause, loadingProgressBar, notificationMessage, notificationTitle,
          videoProgressBar, videoView);
    }
    // id holds the failed lookup's id, whose resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
