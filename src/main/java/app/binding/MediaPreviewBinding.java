/*
 * Binds activity_media_preview to typed fields: a ZoomImageViewClass image, a VideoView inside a
 * RelativeLayout, several AppCompatImageView icons, document text views, a RecyclerView of
 * selected media and an included send bar bound by ChatBottomMessageSendBinding. inflate creates
 * the layout detached, attaches it only on request and hands the root to bind. bind checks each
 * required child in a fixed order while tracking the id being tried. It either returns a binding
 * with all fields set or throws NullPointerException naming the first missing id. The constructor
 * sets each final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import com.tellevel.views.imageview.ZoomImageViewClass;
import viewbinding.ViewFinder;

public final class MediaPreviewBinding {
  /**
   * The layout root; bind casts it, so the top element must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The included send bar, held as its own binding so its children are reachable without further
   * lookups.
   */
  @NonNull
  public final ChatBottomMessageSendBinding incSendMessageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDocType;

  /**
   * A custom view type; the cast in bind throws ClassCastException if the layout declares another
   * class under this id.
   */
  @NonNull
  public final ZoomImageViewClass ivImagePreview;

  @NonNull
  public final AppCompatImageView ivIsHdImage;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivVideoPreview;

  @NonNull
  public final LinearLayoutCompat llDocumentView;

  @NonNull
  public final LinearLayoutCompat llSendMessage;

  /**
   * Same object as rootView, because bind casts the root again instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat llRootContainer;

  /**
   * Looked up separately from videoPlayer, so both ids must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final RecyclerView rvSelectedMediaManage;

  @NonNull
  public final TextView tvDocumentFileInfo;

  @NonNull
  public final TextView tvFileName;

  /**
   * An android.widget.VideoView, found by id under the root like the other children.
   */
  @NonNull
  public final VideoView videoPlayer;

  /**
   * Argument order must match this parameter list; many parameters share a type, so a swap would
   * compile and quietly store the wrong views.
   */
  public MediaPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatBottomMessageSendBinding incSendMessageView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDocType,
      @NonNull ZoomImageViewClass ivImagePreview, @NonNull AppCompatImageView ivIsHdImage,
      @NonNull AppCompatImageView ivPlayPause, @NonNull AppCompatImageView ivVideoPreview,
      @NonNull LinearLayoutCompat llDocumentView, @NonNull LinearLayoutCompat llSendMessage,
      @NonNull LinearLayoutCompat llRootContainer, @NonNull RelativeLayout rlVideoView,
      @NonNull RecyclerView rvSelectedMediaManage, @NonNull TextView tvDocumentFileInfo,
      @NonNull TextView tvFileName, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.incSendMessageView = incSendMessageView;
    this.ivClose = ivClose;
    this.ivDocType = ivDocType;
    this.ivImagePreview = ivImagePreview;
    this.ivIsHdImage = ivIsHdImage;
    this.ivPlayPause = ivPlayPause;
    this.ivVideoPreview = ivVideoPreview;
    this.llDocumentView = llDocumentView;
    this.llSendMessage = llSendMessage;
    this.llRootContainer = llRootContainer;
    this.rlVideoView = rlVideoView;
    this.rvSelectedMediaManage = rvSelectedMediaManage;
    this.tvDocumentFileInfo = tvDocumentFileInfo;
    this.tvFileName = tvFileName;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Labeled block: failed checks fall through to the break, and success returns from the
    // innermost branch, so the throw below runs only for a missing view.
    missingId: {
      // id is updated just before each lookup; for example, if rlVideoView is null, id holds
      // R.id.rlVideoView when control leaves the block.
      id = R.id.incSendMessageView;
      View incSendMessageView = ViewFinder.findChildViewById(R.id.incSendMessageView, rootView);
      if (incSendMessageView != null) {
        // The include is bound before any other lookup, so a view missing inside it throws from
        // ChatBottomMessageSendBinding first.
        ChatBottomMessageSendBinding incSendMessageViewBinding = ChatBottomMessageSendBinding.bind(incSendMessageView);
        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
        if (ivClose != null) {
          id = R.id.ivDocType;
          AppCompatImageView ivDocType = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDocType, rootView);
          if (ivDocType != null) {
            id = R.id.ivImagePreview;
            // Cast to the custom class; an id bound to a different view type throws
            // ClassCastException rather than the missing-view exception.
            ZoomImageViewClass ivImagePreview = (ZoomImageViewClass) ViewFinder.findChildViewById(R.id.ivImagePreview, rootView);
            if (ivImagePreview != null) {
              id = R.id.ivIsHdImage;
              AppCompatImageView ivIsHdImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivIsHdImage, rootView);
              if (ivIsHdImage != null) {
                id = R.id.ivPlayPause;
                AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPlayPause, rootView);
                if (ivPlayPause != null) {
                  id = R.id.ivVideoPreview;
                  AppCompatImageView ivVideoPreview = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivVideoPreview, rootView);
                  if (ivVideoPreview != null) {
                    id = R.id.llDocumentView;
                    LinearLayoutCompat llDocumentView = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llDocumentView, rootView);
                    if (llDocumentView != null) {
                      id = R.id.llSendMessage;
                      LinearLayoutCompat llSendMessage = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llSendMessage, rootView);
                      if (llSendMessage != null) {
                        // Taken from the root directly, so no null check or id update is needed.
                        LinearLayoutCompat llRootContainer = (LinearLayoutCompat) rootView;
                        id = R.id.rlVideoView;
                        RelativeLayout rlVideoView = (RelativeLayout) ViewFinder.findChildViewById(R.id.rlVideoView, rootView);
                        if (rlVideoView != null) {
                          id = R.id.rvSelectedMediaManage;
                          RecyclerView rvSelectedMediaManage = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSelectedMediaManage, rootView);
                          if (rvSelectedMediaManage != null) {
                            id = R.id.tvDocumentFileInfo;
                            TextView tvDocumentFileInfo = (TextView) ViewFinder.findChildViewById(R.id.tvDocumentFileInfo, rootView);
                            if (tvDocumentFileInfo != null) {
                              id = R.id.tvFileName;
                              TextView tvFileName = (TextView) ViewFinder.findChildViewById(R.id.tvFileName, rootView);
                              if (tvFileName != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
                                if (tvTitle != null) {
                                  id = R.id.videoPlayer;
                                  VideoView videoPlayer = (VideoView) ViewFinder.findChildViewById(R.id.videoPlayer, rootView);
                                  if (videoPlayer != null) {
                                    // Arguments follow the constructor's order; rootView and
                                    // llRootContainer receive the same object.
                                    return new MediaPreviewBinding((LinearLayoutCompat) rootView,
                                        incSendMessageViewBinding, ivClose, ivDocType, ivImagePreview,
                                        ivIsHdImage, ivPlayPause, ivVideoPreview, llDocumentView,
                                        llSendMessage, llRootContainer, rlVideoView,
                                        rvSelectedMediaManage, tvDocumentFileInfo, tvFileName,
                                        videoPlayer);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
