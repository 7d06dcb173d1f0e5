/*
 * Binds one KYC status step: an action container, a card background, a status icon, separate
 * pending and verified icons, and title and subtitle texts. inflate creates the step unattached,
 * adds it to the parent if asked, and calls bind. bind looks up seven children in field order,
 * each by an ID that differs from its field name, and throws a NullPointerException naming the
 * first ID absent. The root is cast to LinearLayoutCompat only after all seven are found.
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
 * Holds the views of R.layout.raw_kyc_status, one step of the KYC status list.
 */
public final class KycStatusItemBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final LinearLayoutCompat actionView;
    @NonNull
    public final LinearLayoutCompat cardBackground;
    @NonNull
    public final AppCompatImageView statusIcon;
    /**
     * pendingIcon and verifiedIcon are distinct image views from statusIcon, each found by its own
     * ID, so callers can change each one independently.
     */
    @NonNull
    public final AppCompatImageView pendingIcon;
    @NonNull
    public final AppCompatImageView verifiedIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public KycStatusItemBinding(@NonNull LinearLayoutCompat root,
            @NonNull LinearLayoutCompat actionView,
            @NonNull LinearLayoutCompat cardBackground,
            @NonNull AppCompatImageView statusIcon,
            @NonNull AppCompatImageView pendingIcon,
            @NonNull AppCompatImageView verifiedIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.actionView = actionView;
        this.cardBackground = cardBackground;
        this.statusIcon = statusIcon;
        this.pendingIcon = pendingIcon;
        this.verifiedIcon = verifiedIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static KycStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The step is inflated unattached so bind receives its root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.raw_kyc_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static KycStatusItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so missing names the view that failed, for example
        // R.id.ivPending.
        int id;
        // actionView comes from R.id.llAction; changes to the layout must keep the ID, not the
        // field name, in step with this lookup.
        id = R.id.llAction;
        LinearLayoutCompat actionView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (actionView == null) {
            throw missing(rootView, id);
        }
        id = R.id.llCardBackground;
        LinearLayoutCompat cardBackground = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (cardBackground == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivStatusIcon;
        AppCompatImageView statusIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (statusIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivPending;
        AppCompatImageView pendingIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (pendingIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivVerified;
        AppCompatImageView verifiedIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (verifiedIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvTitle;
        TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        // subtitleText is found by the ID spelled tvSubTitle, so renaming that ID in the layout
        // means changing this line.
        id = R.id.tvSubTitle;
        TextView subtitleText = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (subtitleText == null) {
            throw missing(rootView, id);
        }
        // Constructor arguments follow the field order; swapping two of the same type, such as
        // pendingIcon and verifiedIcon, would still compile but would bind the wrong views.
        return new KycStatusItemBinding((LinearLayoutCompat) rootView, actionView, cardBackground, statusIcon, pendingIcon, verifiedIcon, titleText, subtitleText);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        // The resource name in the message identifies the missing step view, such as
        // ...:id/tvTitle.
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
