/*
 * Binds a sent voice message row built from four included layouts: date header, message status,
 * profile picture and the voice message itself. inflate creates the row unattached, adds it to the
 * parent if asked, and calls bind. bind finds each include by ID in order and passes that view to
 * the include's own bind, so an exception from a nested bind is raised before later includes are
 * searched. A missing include throws a NullPointerException naming its ID.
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

/**
 * Holds the views of R.layout.raw_chat_type_voice_message_sender, a voice message row sent by the user.
 */
public final class ChatTypeVoiceMessageSenderBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final CenterDateBinding incCenterDate;
    @NonNull
    public final ChatMessageStatusBinding incChatStatus;
    @NonNull
    public final ChatProfilePicBinding incProfilePic;
    @NonNull
    public final VoiceMessageBinding incTypeVoiceMessage;

    public ChatTypeVoiceMessageSenderBinding(@NonNull LinearLayoutCompat root,
            @NonNull CenterDateBinding incCenterDate,
            @NonNull ChatMessageStatusBinding incChatStatus,
            @NonNull ChatProfilePicBinding incProfilePic,
            @NonNull VoiceMessageBinding incTypeVoiceMessage) {
        this.root = root;
        this.incCenterDate = incCenterDate;
        this.incChatStatus = incChatStatus;
        this.incProfilePic = incProfilePic;
        this.incTypeVoiceMessage = incTypeVoiceMessage;
    }

    @NonNull
    public static ChatTypeVoiceMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTypeVoiceMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so bind receives the row root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.raw_chat_type_voice_message_sender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static ChatTypeVoiceMessageSenderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so missing reports the include that was absent, for
        // example R.id.incChatStatus when the status block is gone.
        int id;
        id = R.id.incCenterDate;
        View incCenterDateView = ViewFinder.findChildViewById(id, rootView);
        if (incCenterDateView == null) {
            throw missing(rootView, id);
        }
        // CenterDateBinding.bind casts this view to LinearLayoutCompat and requires a child
        // R.id.tvDate, so the included date header must meet both conditions.
        CenterDateBinding incCenterDate = CenterDateBinding.bind(incCenterDateView);
        id = R.id.incChatStatus;
        View incChatStatusView = ViewFinder.findChildViewById(id, rootView);
        if (incChatStatusView == null) {
            throw missing(rootView, id);
        }
        ChatMessageStatusBinding incChatStatus = ChatMessageStatusBinding.bind(incChatStatusView);
        id = R.id.incProfilePic;
        View incProfilePicView = ViewFinder.findChildViewById(id, rootView);
        if (incProfilePicView == null) {
            throw missing(rootView, id);
        }
        ChatProfilePicBinding incProfilePic = ChatProfilePicBinding.bind(incProfilePicView);
        id = R.id.incTypeVoiceMessage;
        View incTypeVoiceMessageView = ViewFinder.findChildViewById(id, rootView);
        if (incTypeVoiceMessageView == null) {
            throw missing(rootView, id);
        }
        VoiceMessageBinding incTypeVoiceMessage = VoiceMessageBinding.bind(incTypeVoiceMessageView);
        // The row root is cast only after all four includes have been bound.
        return new ChatTypeVoiceMessageSenderBinding((LinearLayoutCompat) rootView, incCenterDate, incChatStatus, incProfilePic, incTypeVoiceMessage);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        // This builds the exception but does not throw it; callers write throw missing(...) so the
        // compiler sees that branch end.
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
