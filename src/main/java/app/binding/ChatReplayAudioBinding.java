/*
 * Binds the audio reply bar layout, which exposes only its root LinearLayoutCompat. inflate
 * creates the layout unattached, adds it to the parent if asked, and calls bind, which looks up no
 * children and only casts the root.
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
 * Holds the views of R.layout.layout_chat_replay_audio, the audio reply bar of the support chat.
 */
public final class ChatReplayAudioBinding {
    @NonNull
    public final LinearLayoutCompat root;

    public ChatReplayAudioBinding(@NonNull LinearLayoutCompat root) {
        this.root = root;
    }

    @NonNull
    public static ChatReplayAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReplayAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because only the root is exposed, bind cannot fail on a missing child; a parent is
        // required only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_chat_replay_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static ChatReplayAudioBinding bind(@NonNull View rootView) {
        int id;
        // A root that is not a LinearLayoutCompat throws ClassCastException here, and that is the
        // only failure bind can raise.
        return new ChatReplayAudioBinding((LinearLayoutCompat) rootView);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
