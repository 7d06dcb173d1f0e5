/*
 * Binds one support channel row: an inner container, an icon, a header text and a description text
 * under a LinearLayoutCompat root. inflate creates the row unattached, adds it to the parent if
 * asked, and passes the root to bind. bind finds the four children in field order and throws a
 * NullPointerException naming the first one missing. The root is cast only after all four are
 * found.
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
 * Holds the views of R.layout.raw_support_channel, one support chat topic.
 */
public final class ItemSupportChannelBinding {
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * llContainer is a separate child looked up by R.id.llContainer, a different view from root.
     */
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvDescription;

    public ItemSupportChannelBinding(@NonNull LinearLayoutCompat root,
            @NonNull LinearLayoutCompat llContainer,
            @NonNull AppCompatImageView ivIcon,
            @NonNull TextView tvHeader,
            @NonNull TextView tvDescription) {
        this.root = root;
        this.llContainer = llContainer;
        this.ivIcon = ivIcon;
        this.tvHeader = tvHeader;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static ItemSupportChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupportChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so bind receives its root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.raw_support_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static ItemSupportChannelBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.llContainer;
        // Casting a null lookup gives null, so the check below still reports R.id.llContainer
        // instead of failing at the cast.
        LinearLayoutCompat llContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivIcon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvHeader;
        TextView tvHeader = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvHeader == null) {
            throw missing(rootView, id);
        }
        // When several children are absent, only the first in lookup order is reported;
        // tvDescription is reported only if the other three were found.
        id = R.id.tvDescription;
        TextView tvDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDescription == null) {
            throw missing(rootView, id);
        }
        // A root that is not a LinearLayoutCompat throws ClassCastException here.
        return new ItemSupportChannelBinding((LinearLayoutCompat) rootView, llContainer, ivIcon, tvHeader, tvDescription);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
