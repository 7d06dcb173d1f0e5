/*
 * Binds the received-image chat row, whose four included sections (date header, message status,
 * profile picture and image content) are each wrapped in their own binding class. bind finds each
 * section, binds it immediately, and moves on, so a nested bind runs before later sections are
 * looked up. A missing section stops bind with a NullPointerException naming its id. The inflate
 * overloads inflate the row unattached, optionally add it to a parent, and return bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawChatTypeImageReceiverBinding {
  public final LinearLayoutCompat root;

  public final CenterDateBinding incCenterDate;

  public final ChatMessageStatusBinding incChatStatus;

  public final ChatProfilePicBinding incProfilePic;

  public final ChatTypeImageBinding incTypeImage;

  public RawChatTypeImageReceiverBinding(LinearLayoutCompat root, CenterDateBinding incCenterDate,
      ChatMessageStatusBinding incChatStatus, ChatProfilePicBinding incProfilePic,
      ChatTypeImageBinding incTypeImage) {
    this.root = root;
    this.incCenterDate = incCenterDate;
    this.incChatStatus = incChatStatus;
    this.incProfilePic = incProfilePic;
    this.incTypeImage = incTypeImage;
  }

  /**
   * Sections are checked in the order incCenterDate, incChatStatus, incProfilePic, incTypeImage.
   * If incChatStatus is absent, CenterDateBinding.bind has already run on the date section before
   * the exception is thrown.
   */
  public static RawChatTypeImageReceiverBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, rootView);
      if (incCenterDate == null) {
        break missingId;
      }
      // Each included view is passed to its own binding's bind, which resolves that section's
      // inner children.
      CenterDateBinding incCenterDateBinding = CenterDateBinding.bind(incCenterDate);

      id = R.id.incChatStatus;
      View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus, rootView);
      if (incChatStatus == null) {
        break missingId;
      }
      ChatMessageStatusBinding incChatStatusBinding = ChatMessageStatusBinding.bind(incChatStatus);

      id = R.id.incProfilePic;
      View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic, rootView);
      if (incProfilePic == null) {
        break missingId;
      }
      ChatProfilePicBinding incProfilePicBinding = ChatProfilePicBinding.bind(incProfilePic);

      id = R.id.incTypeImage;
      View incTypeImage = ViewFinder.findChildViewById(R.id.incTypeImage, rootView);
      if (incTypeImage == null) {
        break missingId;
      }
      ChatTypeImageBinding incTypeImageBinding = ChatTypeImageBinding.bind(incTypeImage);

      // The root cast comes last, after all four sections have been bound.
      return new RawChatTypeImageReceiverBinding((LinearLayoutCompat) rootView, incCenterDateBinding, incChatStatusBinding, incProfilePicBinding,
          incTypeImageBinding);
    }
    // id always equals the id of the section whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RawChatTypeImageReceiverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawChatTypeImageReceiverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent without attaching still lets the row take layout params from that parent.
    View root = inflater.inflate(R.layout.raw_chat_type_image_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
