/*
 * Binds the dialog_enter_amount_alert layout, which has a RelativeLayout root, to typed fields,
 * including a nested SubmitButtonBinding for an included action button. inflate inflates the
 * layout and calls bind. bind walks six required IDs in a fixed order, delegates the include to
 * SubmitButtonBinding.bind, and constructs the instance only when every ID is found. The first
 * null lookup ends the chain, and the method throws a NullPointerException naming that ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.dialog_enter_amount_alert
 */
public final class EnterAmountAlertBinding {
    /**
     * Binding for the include with ID incAlertAction, built by SubmitButtonBinding.bind from that
     * include's root view.
     */
    @NonNull
    public final SubmitButtonBinding incAlertAction;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvAlertMessage;
    @NonNull
    public final TextView tvAlertTitle;

    public EnterAmountAlertBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull SubmitButtonBinding incAlertAction,
                                   @NonNull AppCompatImageView ivClose, @NonNull TextView tvAlertMessage,
                                   @NonNull TextView tvAlertTitle) {
        this.rootLayout = rootLayout;
        this.incAlertAction = incAlertAction;
        this.ivClose = ivClose;
        this.tvAlertMessage = tvAlertMessage;
        this.tvAlertTitle = tvAlertTitle;
    }

    @NonNull
    public static EnterAmountAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterAmountAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root receive parent-derived layout
        // params. Attachment, when requested, is a separate addView call and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_enter_amount_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static EnterAmountAlertBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.incAlertAction;
            // Fetched as a plain View because it is the root of an include; its own children are
            // checked by the nested bind call.
            View incAlertAction = ViewFinder.findChildViewById(R.id.incAlertAction, view);
            if (incAlertAction != null) {
                // Runs before the remaining lookups, so any exception from the nested bind
                // propagates before ivClose is checked.
                SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);
                id = R.id.ivClose;
                AppCompatImageView ivClose = ViewFinder.findChildViewById(R.id.ivClose, view);
                if (ivClose != null) {
                    // llAnimation and lottiStaus must be found for bind to return, even though the
                    // constructor takes neither. Removing either from the layout makes bind throw.
                    id = R.id.llAnimation;
                    LinearLayoutCompat llAnimation = ViewFinder.findChildViewById(R.id.llAnimation, view);
                    if (llAnimation != null) {
                        id = R.id.lottiStaus;
                        LottieAnimationView lottiStaus = ViewFinder.findChildViewById(R.id.lottiStaus, view);
                        if (lottiStaus != null) {
                            id = R.id.tvAlertMessage;
                            TextView tvAlertMessage = ViewFinder.findChildViewById(R.id.tvAlertMessage, view);
                            if (tvAlertMessage != null) {
                                id = R.id.tvAlertTitle;
                                TextView tvAlertTitle = ViewFinder.findChildViewById(R.id.tvAlertTitle, view);
                                if (tvAlertTitle != null) {
                                    // The root must be a RelativeLayout; any other root type fails
                                    // here with ClassCastException after all IDs were found.
                                    return new EnterAmountAlertBinding((RelativeLayout) view,
                                            binding_incAlertAction,
                                            ivClose, tvAlertMessage, tvAlertTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
