/*
 * Binds the chat replay layout: three included sub-layouts (document, image/video and text), a
 * cancel icon and the LinearLayoutCompat root. Both inflate overloads inflate the layout and defer
 * to bind. bind resolves each include and wraps it with its own binding's bind before moving on.
 * Lookups run in a fixed order, and the first id not found is reported through a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatReplayLayoutBinding {
  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final ChatReplayDocumentBinding replayDocument;

  @NonNull
  public final LayoutChatReplayImageVideoBinding replayImageVideo;

  @NonNull
  public final LayoutChatReplayTextBinding replayText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * The parameter order differs from bind's lookup order: the three include bindings come first,
   * then the icon, and the root comes last.
   */
  public ChatReplayLayoutBinding(@NonNull ChatReplayDocumentBinding replayDocument,
      @NonNull LayoutChatReplayImageVideoBinding replayImageVideo,
      @NonNull LayoutChatReplayTextBinding replayText, @NonNull AppCompatImageView cancelIcon,
      @NonNull LinearLayoutCompat rootLayout) {
    this.replayDocument = replayDocument;
    this.replayImageVideo = replayImageVideo;
    this.replayText = replayText;
    this.cancelIcon = cancelIcon;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ChatReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplayLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so after a break the error names exactly that
    // view.
    int id;
    missingId: {
      id = R.id.incReplayDocument;
      View incReplayDocument = ViewFinder.findChildView(R.id.incReplayDocument, rootView);
      if (incReplayDocument == null) {
        break missingId;
      }
      // The child binding is built before the later lookups, so any exception it raises ends this
      // bind early.
      ChatReplayDocumentBinding binding_replayDocument = ChatReplayDocumentBinding.bind(incReplayDocument);

      id = R.id.incReplayImageVideo;
      View incReplayImageVideo = ViewFinder.findChildView(R.id.incReplayImageVideo, rootView);
      if (incReplayImageVideo == null) {
        break missingId;
      }
      LayoutChatReplayImageVideoBinding binding_replayImageVideo = LayoutChatReplayImageVideoBinding.bind(incReplayImageVideo);

      id = R.id.incReplayText;
      View incReplayText = ViewFinder.findChildView(R.id.incReplayText, rootView);
      if (incReplayText == null) {
        break missingId;
      }
      LayoutChatReplayTextBinding binding_replayText = LayoutChatReplayTextBinding.bind(incReplayText);

      id = R.id.ivCancelReplay;
      AppCompatImageView cancelIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.ivCancelReplay, rootView);
      if (cancelIcon == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a wrong root type surfaces only
      // when all four children exist.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new ChatReplayLayoutBinding(binding_replayDocument, binding_replayImageVideo,
              binding_replayText, cancelIcon, rootLayout);
    }
    // For example, if ivCancelReplay is absent, the message ends with that id's full resource name
    // in the package:id/ivCancelReplay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
