/*
 * Wraps the raw_chat_type_audio_receiver layout, which is made up entirely of four includes: a
 * centered date, a message status, a profile picture and the audio content. bind resolves each
 * include root in that order and hands it to the matching binding class. It throws a
 * NullPointerException naming the first include id it cannot find. The returned holder exposes
 * only the root and the four nested bindings, so callers reach inner views through them.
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

public final class ChatTypeAudioReceiverBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CenterDateBinding incCenterDate;

  @NonNull
  public final ChatMessageStatusBinding incChatStatus;

  @NonNull
  public final ChatProfilePicBinding incProfilePic;

  @NonNull
  public final ChatTypeAudioBinding incTypeAudio;

  public ChatTypeAudioReceiverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenterDateBinding incCenterDate, @NonNull ChatMessageStatusBinding incChatStatus,
      @NonNull ChatProfilePicBinding incProfilePic, @NonNull ChatTypeAudioBinding incTypeAudio) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incProfilePic = incProfilePic;
    this.incTypeAudio = incTypeAudio;
  }

  @NonNull
  public static ChatTypeAudioReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_chat_type_audio_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeAudioReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // A break leaves id at the failing include's id, and the code after the block turns it into a
    // resource name for the message.
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its root is found. If a later include is
      // missing, bind still aborts, and the nested bindings already built are discarded.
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

      id = R.id.incTypeAudio;
      View incTypeAudio = ViewFinder.findChildViewById(R.id.incTypeAudio, rootView);
      if (incTypeAudio == null) {
        break missingId;
      }
      ChatTypeAudioBinding binding_incTypeAudio = ChatTypeAudioBinding.bind(incTypeAudio);

      // The root must be a LinearLayoutCompat or this cast throws a ClassCastException.
      return new ChatTypeAudioReceiverBinding((LinearLayoutCompat) rootView, binding_incCenterDate,
          binding_incChatStatus, binding_incProfilePic, binding_incTypeAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
