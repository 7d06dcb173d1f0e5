/*
 * Binds raw_chat_type_image_sender, a LinearLayoutCompat made of five included sub-layouts.
 * inflate builds the tree and bind finds each include by id, in order. Each include is bound as
 * soon as it is found by its own binding class: date header, message status, upload percent,
 * profile picture and image body. The result holds the root plus those five nested bindings. If
 * any include is missing, bind throws and names it.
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

public final class ChatTypeImageSenderBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CenterDateBinding centerDate;

  @NonNull
  public final ChatMessageStatusBinding chatStatus;

  @NonNull
  public final ImageVideoUploadingBinding percent;

  @NonNull
  public final ChatProfilePicBinding profilePic;

  @NonNull
  public final ChatTypeImageBinding typeImage;

  public ChatTypeImageSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CenterDateBinding centerDate, @NonNull ChatMessageStatusBinding chatStatus,
      @NonNull ImageVideoUploadingBinding percent, @NonNull ChatProfilePicBinding profilePic,
      @NonNull ChatTypeImageBinding typeImage) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.chatStatus = chatStatus;
    this.percent = percent;
    this.profilePic = profilePic;
    this.typeImage = typeImage;
  }

  @NonNull
  public static ChatTypeImageSenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, and each include is bound right after it is found. A
      // child missing inside an earlier include therefore throws from that nested bind before
      // later includes are searched.
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildView(R.id.incCenterDate, rootView);
      if (incCenterDate != null) {
        CenterDateBinding binding_incCenterDate = CenterDateBinding.bind(incCenterDate);
        id = R.id.incChatStatus;
        View incChatStatus = ViewFinder.findChildView(R.id.incChatStatus, rootView);
        if (incChatStatus != null) {
          ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);
          id = R.id.incPercent;
          View incPercent = ViewFinder.findChildView(R.id.incPercent, rootView);
          if (incPercent != null) {
            ImageVideoUploadingBinding binding_incPercent = ImageVideoUploadingBinding.bind(incPercent);
            id = R.id.incProfilePic;
            View incProfilePic = ViewFinder.findChildView(R.id.incProfilePic, rootView);
            if (incProfilePic != null) {
              ChatProfilePicBinding binding_incProfilePic = ChatProfilePicBinding.bind(incProfilePic);
              id = R.id.incTypeImage;
              View incTypeImage = ViewFinder.findChildView(R.id.incTypeImage, rootView);
              if (incTypeImage != null) {
                ChatTypeImageBinding binding_incTypeImage = ChatTypeImageBinding.bind(incTypeImage);
                // The root is cast only after all five includes have been found and bound. A root
                // of the wrong type fails here with ClassCastException rather than the
                // missing-view exception.
                return new ChatTypeImageSenderBinding((LinearLayoutCompat) rootView, binding_incCenterDate, binding_incChatStatus, binding_incPercent, binding_incProfilePic, binding_incTypeImage);
              }
            }
          }
        }
      }
    }
    // The message reports the id of the first lookup that returned null. Failures inside a nested
    // bind are raised by that class instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatTypeImageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to parent only when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_chat_type_image_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
