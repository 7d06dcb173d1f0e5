/*
 * Binds the chat date header layout so callers get its root and its date TextView. inflate creates
 * the layout unattached, adds it to the parent if asked, and passes the root to bind. bind fails
 * with a NullPointerException naming R.id.tvDate when that child is absent.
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
 * Holds the views of R.layout.layout_chat_center_date, the date header shown above a chat message row.
 */
public final class CenterDateBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextView tvDate;

    public CenterDateBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView tvDate) {
        this.root = root;
        this.tvDate = tvDate;
    }

    @NonNull
    public static CenterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps bind working on the layout root; the parent, if any, only
        // supplies LayoutParams, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_chat_center_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static CenterDateBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvDate;
        // Casting a null lookup result gives null, so the check below still reports the missing ID
        // rather than failing earlier.
        TextView tvDate = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDate == null) {
            throw missing(rootView, id);
        }
        // ChatTypeVoiceMessageSenderBinding also calls this bind on its include
        // R.id.incCenterDate, so that included view must be a LinearLayoutCompat containing
        // R.id.tvDate.
        return new CenterDateBinding((LinearLayoutCompat) rootView, tvDate);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
