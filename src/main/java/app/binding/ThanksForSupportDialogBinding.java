/*
 * Binds the dialog_thanks_for_support layout, exposing an action button, a not-now text and a
 * RecyclerView under a LinearLayoutCompat root. bind checks five ids in order: btnAction,
 * rvThanksForSupport, tvDialogMessage, tvDialogTitle, tvNotNow. It throws a NullPointerException
 * naming the first one that is missing. The dialog message and title views must be present for
 * bind to succeed, but neither is stored in a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for the dialog_thanks_for_support.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class ThanksForSupportDialogBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final RecyclerView supportList;

    @NonNull
    public final TextView notNowText;

    /**
     * Parameter order differs from field order: action button, not-now text, root, then list.
     */
    public ThanksForSupportDialogBinding(
            @NonNull TextView actionButton,
            @NonNull TextView notNowText,
            @NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView supportList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.supportList = supportList;
        this.notNowText = notNowText;
    }

    @NonNull
    public static ThanksForSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThanksForSupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // attaching it; attaching happens below only on request.
        View root = inflater.inflate(R.layout.dialog_thanks_for_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThanksForSupportDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnAction;
        TextView actionButton = (TextView) ViewFinder.findView(R.id.btnAction, rootView);
        if (actionButton != null) {
            id = R.id.rvThanksForSupport;
            RecyclerView supportList = (RecyclerView) ViewFinder.findView(R.id.rvThanksForSupport, rootView);
            if (supportList != null) {
                id = R.id.tvDialogMessage;
                // Found and checked but not passed on, so its only effect is that bind throws when
                // tvDialogMessage is absent; tvDialogTitle below is handled the same way.
                TextView messageText = (TextView) ViewFinder.findView(R.id.tvDialogMessage, rootView);
                if (messageText != null) {
                    id = R.id.tvDialogTitle;
                    TextView titleText = (TextView) ViewFinder.findView(R.id.tvDialogTitle, rootView);
                    if (titleText != null) {
                        id = R.id.tvNotNow;
                        TextView notNowText = (TextView) ViewFinder.findView(R.id.tvNotNow, rootView);
                        if (notNowText != null) {
                            return new ThanksForSupportDialogBinding(
                                    actionButton,
                                    notNowText,
                                    (LinearLayoutCompat) rootView,
                                    supportList);
                        }
                    }
                }
            }
        }
        // Example: if tvDialogTitle is missing, tvNotNow is never looked up and the message names
        // tvDialogTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
