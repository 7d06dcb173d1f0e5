/*
 * Binds the row layout for a sent chat video message, made entirely of five included sub-layouts
 * plus the root. bind finds each included root by id and hands it to that layout's own binding
 * class, in the order date, status, upload percent, profile picture and video. The first missing
 * id, or any exception from a nested bind, ends the call without a result. The finished binding
 * exposes the root and the five nested bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ChatTypeVideoSenderBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Each inc field is a nested binding rather than a view; its views are reached through that
   * binding's own fields.
   */
  public final CenterDateBinding incCenterDate;

  public final ChatMessageStatusBinding incChatStatus;

  public final ImageVideoUploadingBinding incPercent;

  public final ChatProfilePicBinding incProfilePic;

  public final ChatTypeVideoBinding incTypeVideo;

  public ChatTypeVideoSenderBinding(LinearLayoutCompat rootView,
      CenterDateBinding incCenterDate, ChatMessageStatusBinding incChatStatus,
      ImageVideoUploadingBinding incPercent,
      ChatProfilePicBinding incProfilePic, ChatTypeVideoBinding incTypeVideo) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incPercent = incPercent;
    this.incProfilePic = incProfilePic;
    this.incTypeVideo = incTypeVideo;
  }

  public static ChatTypeVideoSenderBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ChatTypeVideoSenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, which bind requires.
    View root = inflater.inflate(R.layout.raw_chat_type_video_sender, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatTypeVideoSenderBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id tracks the current lookup so the exception can name the missing view; the order of
      // these steps decides which missing id is reported when several are absent.
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      CenterDateBinding binding_incCenterDate = CenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incPercent;
      View incPercent = ViewFinder.findChildViewById(R.id.incPercent, rootView);
      if (incPercent == null) {
        break missingId;
      }
      ImageVideoUploadingBinding binding_incPercent = ImageVideoUploadingBinding.bind(incPercent);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      // ChatProfilePicBinding.bind casts the included root to LinearLayoutCompat, so this included
      // view must be of that type or this throws ClassCastException.
      ChatProfilePicBinding binding_incProfilePic = ChatProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeVideo;
      View incTypeVideo = ViewFinder.findChildViewById(R.id.incTypeVideo, rootView);
      if (incTypeVideo == null) {
        break missingId;
      }
      ChatTypeVideoBinding binding_incTypeVideo = ChatTypeVideoBinding.bind(incTypeVideo);

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ChatTypeVideoSenderBinding((LinearLayoutCompat) rootView, binding_incCenterDate,
          binding_incChatStatus, binding_incPercent, binding_incProfilePic, binding_incTypeVideo);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
