/*
 * Binds the chat message status layout, a status icon beside a date-time text, into a holder of
 * three final view references. bind requires both children to exist and casts the passed view
 * itself to the root LinearLayoutCompat; inflate builds the layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatMessageStatusBinding {

    public final AppCompatImageView ivMessageStatus;
    public final LinearLayoutCompat root;
    public final TextView tvDateTime;

    public ChatMessageStatusBinding(AppCompatImageView ivMessageStatus_,
                                    LinearLayoutCompat root_,
                                    TextView tvDateTime_) {
        this.ivMessageStatus = ivMessageStatus_;
        this.root = root_;
        this.tvDateTime = tvDateTime_;
    }

    public static ChatMessageStatusBinding bind(View view) {
        // id tracks the lookup in progress, so the exception names tvDateTime when only that child
        // is absent.
        int id = R.id.ivMessageStatus;
        AppCompatImageView ivMessageStatus = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivMessageStatus, view);
        if (ivMessageStatus != null) {
            // Because the passed view itself is cast, this binding must be given the layout's
            // root, not a parent. A root of another type throws ClassCastException once
            // ivMessageStatus is found.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            id = R.id.tvDateTime;
            TextView tvDateTime = (TextView) ViewFinder.findChildViewById(R.id.tvDateTime, view);
            if (tvDateTime != null) {
                return new ChatMessageStatusBinding(ivMessageStatus, root, tvDateTime);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChatMessageStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatMessageStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is inflated detached and added to parent afterwards only when asked; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_chat_message_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
