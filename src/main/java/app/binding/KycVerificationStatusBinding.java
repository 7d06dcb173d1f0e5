/*
 * Binds the KYC verification status layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id, casts it to its declared type
 * and hands the included toolbar view to ToolbarWithTitleBinding.bind. The constructor only stores
 * what bind found, so every lookup succeeds before an instance exists. A failed lookup throws
 * through the shared missing helper.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.activity_kyc_verification_status, the KYC verification status screen.
 * root and containerLayout are the same LinearLayoutCompat, the layout root.
 */
public final class KycVerificationStatusBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final ToolbarWithTitleBinding incToolbar;
    @NonNull
    public final LinearLayoutCompat statusCard;
    @NonNull
    public final AppCompatImageView ivStatusIcon;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvStatusMessage;
    @NonNull
    public final RecyclerView rvStatus;

    public KycVerificationStatusBinding(@NonNull LinearLayoutCompat root,
            @NonNull ToolbarWithTitleBinding incToolbar,
            @NonNull LinearLayoutCompat statusCard,
            @NonNull AppCompatImageView ivStatusIcon,
            @NonNull TextView tvStatusTitle,
            @NonNull TextView tvStatusMessage,
            @NonNull RecyclerView rvStatus) {
        this.root = root;
        // Both fields get the same reference, so work done through containerLayout acts on root
        // itself; no separate container view is looked up.
        this.containerLayout = root;
        this.incToolbar = incToolbar;
        this.statusCard = statusCard;
        this.ivStatusIcon = ivStatusIcon;
        this.tvStatusTitle = tvStatusTitle;
        this.tvStatusMessage = tvStatusMessage;
        this.rvStatus = rvStatus;
    }

    @NonNull
    public static KycVerificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the
        // root's layout_ attributes are not applied by this call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycVerificationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // while still returning this layout's root for bind. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_kyc_verification_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static KycVerificationStatusBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.incToolbar;
        View incToolbarView = ViewFinder.findChildViewById(id, rootView);
        if (incToolbarView == null) {
            throw missing(rootView, id);
        }
        // The toolbar include is checked by its own binding class, so that layout's children are
        // validated there rather than here.
        ToolbarWithTitleBinding incToolbar = ToolbarWithTitleBinding.bind(incToolbarView);
        // The field is named statusCard but the layout id is llStatusCard.
        id = R.id.llStatusCard;
        LinearLayoutCompat statusCard = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (statusCard == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivStatusIcon;
        AppCompatImageView ivStatusIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivStatusIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvStatusTitle;
        TextView tvStatusTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvStatusTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvStatusMessage;
        TextView tvStatusMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvStatusMessage == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvStatus;
        RecyclerView rvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvStatus == null) {
            throw missing(rootView, id);
        }
        // The root is cast, not looked up, so the layout's top element must be a
        // LinearLayoutCompat or this throws ClassCastException after all children were found.
        return new KycVerificationStatusBinding((LinearLayoutCompat) rootView, incToolbar, statusCard, ivStatusIcon, tvStatusTitle, tvStatusMessage, rvStatus);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
