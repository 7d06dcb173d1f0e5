/*
 * Binds a received voice-message chat row built from four included sub-layouts, each turned into
 * its own nested binding. bind finds each include by ID under the row, hands it to that
 * sub-layout's bind, and builds the holder only after all four succeed. The row's root view is
 * cast to LinearLayoutCompat and stored as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatTypeVoiceMessageReceiverBinding {

    public final LinearLayoutCompat root;
    public final CenterDateBinding centerDate;
    public final ChatMessageStatusBinding chatStatus;
    public final ChatProfilePicBinding profilePic;
    public final VoiceMessageBinding typeVoiceMessage;

    public ChatTypeVoiceMessageReceiverBinding(LinearLayoutCompat root_,
                                               CenterDateBinding centerDate_,
                                               ChatMessageStatusBinding chatStatus_,
                                               ChatProfilePicBinding profilePic_,
                                               VoiceMessageBinding typeVoiceMessage_) {
        this.root = root_;
        this.centerDate = centerDate_;
        this.chatStatus = chatStatus_;
        this.profilePic = profilePic_;
        this.typeVoiceMessage = typeVoiceMessage_;
    }

    /**
     * Each nested bind runs as soon as its include is found, so a missing child inside an include
     * throws from the nested bind first. For example, if incChatStatus exists but lacks
     * ivMessageStatus, ChatMessageStatusBinding.bind throws naming ivMessageStatus, and the later
     * includes are never searched.
     */
    public static ChatTypeVoiceMessageReceiverBinding bind(View view) {
        int id = R.id.incCenterDate;
        View incCenterDate = ViewFinder.findChildViewById(R.id.incCenterDate, view);
        if (incCenterDate != null) {
            CenterDateBinding centerDate_ = CenterDateBinding.bind(incCenterDate);
            id = R.id.incChatStatus;
            View incChatStatus = ViewFinder.findChildViewById(R.id.incChatStatus, view);
            if (incChatStatus != null) {
                ChatMessageStatusBinding chatStatus_ = ChatMessageStatusBinding.bind(incChatStatus);
                id = R.id.incProfilePic;
                View incProfilePic = ViewFinder.findChildViewById(R.id.incProfilePic, view);
                if (incProfilePic != null) {
                    ChatProfilePicBinding profilePic_ = ChatProfilePicBinding.bind(incProfilePic);
                    id = R.id.incTypeVoiceMessage;
                    View incTypeVoiceMessage = ViewFinder.findChildViewById(R.id.incTypeVoiceMessage, view);
                    if (incTypeVoiceMessage != null) {
                        VoiceMessageBinding typeVoiceMessage_ = VoiceMessageBinding.bind(incTypeVoiceMessage);
                        // view is cast only here, after every include is bound, so a root that is
                        // not a LinearLayoutCompat fails with ClassCastException only when all
                        // children are present.
                        return new ChatTypeVoiceMessageReceiverBinding((LinearLayoutCompat) view, centerDate_, chatStatus_, profilePic_, typeVoiceMessage_);
                    }
                }
            }
        }
        // Reached only when one of the four include lookups returned null; id then names that
        // include.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChatTypeVoiceMessageReceiverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatTypeVoiceMessageReceiverBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching applies the parent's layout params to the
        // row before bind sees it.
        View root = inflater.inflate(R.layout.raw_chat_type_voice_message_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
