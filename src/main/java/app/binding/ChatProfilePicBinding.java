/*
 * Binds the profile-picture part of a chat message: the image, its surrounding layout and the name
 * text. No root field is kept, so callers reach the views only through these three references.
 * Other bindings use it for included layouts, passing the included root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

public final class ChatProfilePicBinding {
  public final CircleImageView ivUserProfile;

  public final RelativeLayout llProfileView;

  public final TextView tvProfileName;

  public ChatProfilePicBinding(CircleImageView ivUserProfile,
      RelativeLayout llProfileView, TextView tvProfileName) {
    this.ivUserProfile = ivUserProfile;
    this.llProfileView = llProfileView;
    this.tvProfileName = tvProfileName;
  }

  public static ChatProfilePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatProfilePicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root, so bind searches from the right place;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_chat_message_profile_pic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatProfilePicBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // id is updated before each lookup so that a break reports the missing view; if
      // tvProfileName is absent, the message names tvProfileName.
      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = (CircleImageView) ViewFinder.findChildViewById(R.id.ivUserProfile, rootView);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llProfileView;
      RelativeLayout llProfileView = (RelativeLayout) ViewFinder.findChildViewById(R.id.llProfileView, rootView);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewFinder.findChildViewById(R.id.tvProfileName, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      // Binding requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      LinearLayoutCompat rootView0 = (LinearLayoutCompat) rootView;
      return new ChatProfilePicBinding(ivUserProfile, llProfileView, tvProfileName);
    }
    // The resource name in package:type/entry form is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
