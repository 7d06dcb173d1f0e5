/*
 * Connects a chat text bubble from R.layout.layout_chat_type_text to its background container and
 * message text. bind finds llBackgroundText and tvMessage under the given root and throws a
 * NullPointerException naming the first missing one. It then builds a binding that holds no root
 * field.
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

/**
 * Binds a chat text message bubble (background container and message text)
 * defined in {@code R.layout.layout_chat_type_text}.
 */
public final class LayoutChatTypeTextBinding {
    /**
     * A container found by the ID llBackgroundText, separate from the root view that bind
     * receives.
     */
    public final LinearLayoutCompat backgroundText;
    public final TextView message;

    public LayoutChatTypeTextBinding(@NonNull LinearLayoutCompat backgroundText,
                                     @NonNull TextView message) {
        this.backgroundText = backgroundText;
        this.message = message;
    }

    /**
     * Leaves the root unattached, and the binding has no field for it. Use the three-argument form
     * with attachToParent true to have it placed in a parent.
     */
    @NonNull
    public static LayoutChatTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added to parent with
     * addView after inflation.
     */
    @NonNull
    public static LayoutChatTypeTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_type_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both children are found before the root cast, so a wrong root type is noticed only once both
     * children exist.
     */
    @NonNull
    public static LayoutChatTypeTextBinding bind(@NonNull View view) {
        int id = R.id.llBackgroundText;
        LinearLayoutCompat backgroundText = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (backgroundText == null) {
            throw missing(view, id);
        }
        id = R.id.tvMessage;
        TextView message = (TextView) ViewFinder.findChildViewById(id, view);
        if (message == null) {
            throw missing(view, id);
        }
        // The layout root must be a LinearLayoutCompat, although it is not kept.
        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
        return new LayoutChatTypeTextBinding(backgroundText, message);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
