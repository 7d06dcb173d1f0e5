package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Binds the sender audio-message row, which is built from four included layouts, each wrapped in
 * its own nested binding.
 */
@SuppressWarnings("all")
public final class ChatTypeAudioSenderBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CenterDateBinding centerDate;

  @NonNull
  public final ChatMessageStatusBinding chatStatus;

  @NonNull
  public final ChatProfilePicBinding profilePic;

  @NonNull
  public final ChatTypeAudioBinding typeAudio;

  public ChatTypeAudioSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull ChatProfilePicBinding profilePic, @NonNull ChatTypeAudioBinding typeAudio) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.profilePic = profilePic;
    this.typeAudio = typeAudio;
  }

  @NonNull
  public static ChatTypeAudioSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root itself. Attaching is done
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_chat_type_audio_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeAudioSenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      // An included layout is found under the include's id, and the view found there is handed to
      // the nested binding's bind as its root.
      View incCenterDate = ViewFinder.findChildViewById(id, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      CenterDateBinding centerDate = CenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findChildViewById(id, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding chatStatus = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findChildViewById(id, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatProfilePicBinding profilePic = ChatProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeAudio;
      View incTypeAudio = ViewFinder.findChildViewById(id, rootView);
      if (incTypeAudio == null) {
        break missingId;
      }
      ChatTypeAudioBinding typeAudio = ChatTypeAudioBinding.bind(incTypeAudio);

      // The root cast runs only after all four includes are found. It throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new ChatTypeAudioSenderBinding((LinearLayoutCompat) rootView, centerDate, chatStatus,
          profilePic, typeAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
