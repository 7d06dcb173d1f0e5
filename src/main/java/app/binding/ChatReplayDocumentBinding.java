/*
 * Binds the layout_chat_replay_document layout, giving typed access to a media type icon, a
 * message text and a user name text under a LinearLayoutCompat root. inflate inflates the layout
 * and passes the root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for the layout_chat_replay_document.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class ChatReplayDocumentBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView mediaTypeIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView userNameText;

    /**
     * The parameters come as messageText, userNameText, mediaTypeIcon, rootView. Callers building
     * this directly must keep that order, since the two TextView parameters cannot be told apart
     * by type.
     */
    public ChatReplayDocumentBinding(
            @NonNull TextView messageText,
            @NonNull TextView userNameText,
            @NonNull AppCompatImageView mediaTypeIcon,
            @NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
        this.mediaTypeIcon = mediaTypeIcon;
        this.messageText = messageText;
        this.userNameText = userNameText;
    }

    @NonNull
    public static ChatReplayDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then binds the new root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReplayDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_replay_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatReplayDocumentBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivMediaType;
        AppCompatImageView mediaTypeIcon = (AppCompatImageView) ViewFinder.findView(R.id.ivMediaType, rootView);
        if (mediaTypeIcon != null) {
            // The root is cast after the icon check and before the text lookups, so a root that is
            // not a LinearLayoutCompat throws ClassCastException only once ivMediaType has been
            // found.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
            id = R.id.tvMessage;
            TextView messageText = (TextView) ViewFinder.findView(R.id.tvMessage, rootView);
            if (messageText != null) {
                id = R.id.tvUserName;
                TextView userNameText = (TextView) ViewFinder.findView(R.id.tvUserName, rootView);
                if (userNameText != null) {
                    return new ChatReplayDocumentBinding(
                            messageText,
                            userNameText,
                            mediaTypeIcon,
                            rootLayout);
                }
            }
        }
        // The message names whichever of ivMediaType, tvMessage or tvUserName was being looked up
        // when the chain stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
