/*
 * Binds the layout_chat_replay_text layout, a LinearLayoutCompat root with a user-name text and a
 * message text, to typed fields, keeping the root only as root. inflate creates the tree and calls
 * bind. bind checks both child ids and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutChatReplayTextBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  public LayoutChatReplayTextBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView tvMessage, @NonNull TextView tvUserName) {
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutChatReplayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReplayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_replay_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReplayTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException. id is still unassigned here, which works because no break can come
      // before the first id assignment.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewFinder.findChildView(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewFinder.findChildView(R.id.tvUserName, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutChatReplayTextBinding(root, tvMessage, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
