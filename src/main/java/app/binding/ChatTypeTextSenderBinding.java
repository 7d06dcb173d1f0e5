/*
 * Binds raw_chat_type_text_sender with the same four includes, field types and lookup order as the
 * receiver binding: incCenterDate, incChatStatus, incChatText, then incProfilePic. Each include
 * found is bound through its own binding class before the next lookup. A missing include ends in a
 * NullPointerException naming it, and the root view is kept as rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatTypeTextSenderBinding {
  public final LinearLayoutCompat rootView;

  public final CenterDateBinding incCenterDate;

  public final ChatMessageStatusBinding incChatStatus;

  public final LayoutChatTypeTextBinding incChatText;

  public final ChatProfilePicBinding incProfilePic;

  public ChatTypeTextSenderBinding(LinearLayoutCompat rootView, CenterDateBinding incCenterDate,
      ChatMessageStatusBinding incChatStatus, LayoutChatTypeTextBinding incChatText,
      ChatProfilePicBinding incProfilePic) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incChatText = incChatText;
    this.incProfilePic = incProfilePic;
  }

  /**
   * Each include's binding is created as soon as its view is found, so the sub-bindings are built
   * in lookup order. Example: with all four present, CenterDateBinding.bind runs first and
   * ChatProfilePicBinding.bind last, just before the constructor. If incProfilePic alone is
   * absent, the message names incProfilePic.
   */
  public static ChatTypeTextSenderBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate,rootView);
      if (incCenterDate != null) {
        CenterDateBinding binding_incCenterDate = CenterDateBinding.bind(incCenterDate);
        id = R.id.incChatStatus;
        View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus,rootView);
        if (incChatStatus != null) {
          ChatMessageStatusBinding binding_incChatStatus = ChatMessageStatusBinding.bind(incChatStatus);
          id = R.id.incChatText;
          View incChatText = ViewFinder.findChildViewById(R.id.incChatText,rootView);
          if (incChatText != null) {
            LayoutChatTypeTextBinding binding_incChatText = LayoutChatTypeTextBinding.bind(incChatText);
            id = R.id.incProfilePic;
            View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic,rootView);
            if (incProfilePic != null) {
              ChatProfilePicBinding binding_incProfilePic = ChatProfilePicBinding.bind(incProfilePic);
              // Casting the root here means a non-LinearLayoutCompat root only fails after all
              // four includes were found and bound.
              return new ChatTypeTextSenderBinding((LinearLayoutCompat) rootView,
                  binding_incCenterDate, binding_incChatStatus, binding_incChatText,
                  binding_incProfilePic);
            }
          }
        }
      }
    }
    // Reached when any nested null check fails, with id naming the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatTypeTextSenderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeTextSenderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation itself. addView below does that only on request,
    // so a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.raw_chat_type_text_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
