/*
 * Pairs an index with the support chat activity, both fixed at construction, with no behaviour of
 * its own.
 */
package app.mediapreview;

import com.tellevel.ui.activity.dashboard.support.SupportChatActivity;

public final class SupportChatHolder {
    public final SupportChatActivity chatActivity;
    public final int index;

    public SupportChatHolder(int i, SupportChatActivity supportChatActivity) {
        this.index = i;
        this.chatActivity = supportChatActivity;
    }
}
