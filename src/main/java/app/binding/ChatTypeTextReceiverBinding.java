/*
 * Binds raw_chat_type_text_receiver, a LinearLayoutCompat whose content is four included
 * sub-layouts. Each include is wrapped in its own binding class: CenterDateBinding,
 * ChatMessageStatusBinding, LayoutChatTypeTextBinding and ChatProfilePicBinding. bind finds each
 * include by id and binds it before searching for the next, so the result gives typed access to
 * views nested inside every include. If any include is absent, bind throws a NullPointerException
 * naming that include's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatTypeTextReceiverBinding {
  public final LinearLayoutCompat rootView;

  public final CenterDateBinding incCenterDate;

  public final ChatMessageStatusBinding incChatStatus;

  public final LayoutChatTypeTextBinding incChatText;

  public final ChatProfilePicBinding incProfilePic;

  public ChatTypeTextReceiverBinding(LinearLayoutCompat rootView, CenterDateBinding incCenterDate,
      ChatMessageStatusBinding incChatStatus, LayoutChatTypeTextBinding incChatText,
      ChatProfilePicBinding incProfilePic) {
    this.rootView = rootView;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incChatText = incChatText;
    this.incProfilePic = incProfilePic;
  }

  /**
   * Uses nested null checks instead of breaks. A failing check drops out of every enclosing if and
   * then out of the labeled block, leaving id set to the include just searched. Example: if
   * incChatText is missing, id was last set to R.id.incChatText, so the message carries that name
   * even though incCenterDate and incChatStatus were already bound.
   */
  public static ChatTypeTextReceiverBinding bind(View rootView) {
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
              // The root must be a LinearLayoutCompat, otherwise this cast throws
              // ClassCastException.
              return new ChatTypeTextReceiverBinding((LinearLayoutCompat) rootView,
                  binding_incCenterDate, binding_incChatStatus, binding_incChatText,
                  binding_incProfilePic);
            }
          }
        }
      }
    }
    // getResourceName converts the id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatTypeTextReceiverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeTextReceiverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens separately, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_chat_type_text_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
