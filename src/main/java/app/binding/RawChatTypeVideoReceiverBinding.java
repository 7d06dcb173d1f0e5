/*
 * Binds the raw_chat_type_video_receiver row layout, which is built entirely from four included
 * layouts: a center date, a message status, a profile picture and the video content. bind finds
 * each include by id and wraps it in its own binding type through that type's bind method. It then
 * passes the four bindings, together with the LinearLayoutCompat root, to the constructor. Any
 * missing include ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class RawChatTypeVideoReceiverBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each of the four fields holds a nested binding rather than a view, so the actual views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CenterDateBinding centerDate;

  @NonNull
  public final ChatMessageStatusBinding chatStatus;

  @NonNull
  public final ChatProfilePicBinding profilePic;

  @NonNull
  public final ChatTypeVideoBinding typeVideo;

  /**
   * Stores the root and the four nested bindings as passed, without checks.
   */
  public RawChatTypeVideoReceiverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull ChatProfilePicBinding profilePic, @NonNull ChatTypeVideoBinding typeVideo) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeVideo = typeVideo;
  }

  @NonNull
  public static RawChatTypeVideoReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChatTypeVideoReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies its layout params; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.raw_chat_type_video_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChatTypeVideoReceiverBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Reaching the return statement means all four includes were found and bound; any null result
    // breaks out of the block to the throw.
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found, so this include's children are
      // resolved before the next include is looked up.
      CenterDateBinding binding_incCenterDate = CenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatProfilePicBinding binding_incProfilePic = ChatProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeVideo;
      View incTypeVideo = ViewFinder.findChildViewById(R.id.incTypeVideo, rootView);
      if (incTypeVideo == null) {
        break missingId;
      }
      ChatTypeVideoBinding binding_incTypeVideo = ChatTypeVideoBinding.bind(incTypeVideo);

      // The root is cast to LinearLayoutCompat only after all four includes have been bound.
      return new RawChatTypeVideoReceiverBinding((LinearLayoutCompat) rootView, binding_incCenterDate, binding_incChatStatus, binding_incProfilePic, binding_incTypeVideo);
    }
    // The exception message carries the resource name of the include whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
