/*
 * Holds typed references to the views of the dialog_app_permission layout: the allow and deny
 * buttons, the close icon, the Lottie status animation, the message and the title. Either call an
 * inflate overload, which inflates the layout and passes the root to bind, or hand bind a root
 * that was inflated elsewhere. bind looks up six ids in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * The root must be a RelativeLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for the dialog_app_permission.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class AppPermissionDialogBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; each other field was looked up from it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView allowButton;

    @NonNull
    public final TextView denyButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final LottieAnimationView statusAnimation;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Only assigns fields and does no lookups or null checks, so a caller using it directly must
     * supply the non-null views itself.
     */
    public AppPermissionDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView allowButton,
            @NonNull TextView denyButton,
            @NonNull AppCompatImageView closeIcon,
            @NonNull LottieAnimationView statusAnimation,
            @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.allowButton = allowButton;
        this.denyButton = denyButton;
        this.closeIcon = closeIcon;
        this.statusAnimation = statusAnimation;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static AppPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent but leaves attaching to this method. Parent must be non-null when
        // attachToParent is true, or the addView call below fails.
        View root = inflater.inflate(R.layout.dialog_app_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppPermissionDialogBinding bind(@NonNull View rootView) {
        // id is set to the id about to be looked up before each lookup, so when the chain fails it
        // still holds the first view that was not found.
        int id;
        id = R.id.btnAllow;
        TextView allowButton = (TextView) ViewFinder.findView(R.id.btnAllow, rootView);
        if (allowButton != null) {
            id = R.id.btnDonNotAllow;
            TextView denyButton = (TextView) ViewFinder.findView(R.id.btnDonNotAllow, rootView);
            if (denyButton != null) {
                id = R.id.ivClose;
                AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findView(R.id.ivClose, rootView);
                if (closeIcon != null) {
                    id = R.id.lottiStaus;
                    LottieAnimationView statusAnimation = (LottieAnimationView) ViewFinder.findView(R.id.lottiStaus, rootView);
                    if (statusAnimation != null) {
                        id = R.id.tvAlertMessage;
                        TextView messageText = (TextView) ViewFinder.findView(R.id.tvAlertMessage, rootView);
                        if (messageText != null) {
                            id = R.id.tvAlertTitle;
                            TextView titleText = (TextView) ViewFinder.findView(R.id.tvAlertTitle, rootView);
                            if (titleText != null) {
                                return new AppPermissionDialogBinding(
                                        (RelativeLayout) rootView,
                                        allowButton,
                                        denyButton,
                                        closeIcon,
                                        statusAnimation,
                                        messageText,
                                        titleText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnAllow is found but btnDonNotAllow is not, id still holds
        // R.id.btnDonNotAllow, and the message ends in a resource name of the form
        // package:id/btnDonNotAllow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
