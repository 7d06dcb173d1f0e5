/*
 * Gives typed access to the dialog_bid_place_status layout: a close icon, an included submit
 * button, a Lottie animation view, and title and message texts. bind resolves each required child
 * in a fixed sequence and builds the included button through SubmitButtonBinding.bind. It fails
 * fast with a NullPointerException naming the first absent ID. inflate builds the view from the
 * layout and then runs the same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/dialog_bid_place_status
 */
public final class DialogBidPlaceStatusBinding {
    public final LinearLayoutCompat root;

    public final SubmitButtonBinding incButton;

    public final AppCompatImageView ivClose;

    public final LinearLayoutCompat container;

    public final LinearLayoutCompat llTopLineGlop;

    public final LottieAnimationView lottiStaus;

    public final TextView tvDialogMessage;

    public final TextView tvDialogTitle;

    public DialogBidPlaceStatusBinding(final LinearLayoutCompat root,
            final SubmitButtonBinding incButton, final AppCompatImageView ivClose,
            final LinearLayoutCompat container, final LinearLayoutCompat llTopLineGlop,
            final LottieAnimationView lottiStaus, final TextView tvDialogMessage,
            final TextView tvDialogTitle) {
        this.root = root;
        this.incButton = incButton;
        this.ivClose = ivClose;
        this.container = container;
        this.llTopLineGlop = llTopLineGlop;
        this.lottiStaus = lottiStaus;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * rootView must be a LinearLayoutCompat that contains every ID checked below, each with the
     * widget type its cast expects.
     */
    public static DialogBidPlaceStatusBinding bind(final View rootView) {
        int id;
        // id tracks the lookup in progress. A break leaves it on the failing ID, which the code
        // after the block turns into the exception message.
        missingId: {
            id = R.id.incButton;
            final View incButton = ViewFinder.findChildView(R.id.incButton, rootView);
            if (incButton == null) {
                break missingId;
            }
            final SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

            id = R.id.ivClose;
            final AppCompatImageView ivClose =
                    (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
            if (ivClose == null) {
                break missingId;
            }

            // llAnimation must be present for bind to succeed. It is checked between ivClose and
            // llTopLineGlop, so a missing llAnimation is reported before either later view is
            // examined.
            id = R.id.llAnimation;
            final LinearLayoutCompat llAnimation =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llAnimation, rootView);
            if (llAnimation == null) {
                break missingId;
            }

            // The cast sits in the middle of the sequence. A wrong root type throws
            // ClassCastException only when the button, close icon and llAnimation were all found.
            final LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.llTopLineGlop;
            final LinearLayoutCompat llTopLineGlop =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTopLineGlop, rootView);
            if (llTopLineGlop == null) {
                break missingId;
            }

            // The layout must declare a LottieAnimationView, or a subclass, under this ID, or the
            // cast throws.
            id = R.id.lottiStaus;
            final LottieAnimationView lottiStaus =
                    (LottieAnimationView) ViewFinder.findChildView(R.id.lottiStaus, rootView);
            if (lottiStaus == null) {
                break missingId;
            }

            id = R.id.tvDialogMessage;
            final TextView tvDialogMessage =
                    (TextView) ViewFinder.findChildView(R.id.tvDialogMessage, rootView);
            if (tvDialogMessage == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            final TextView tvDialogTitle =
                    (TextView) ViewFinder.findChildView(R.id.tvDialogTitle, rootView);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // container is passed for both the root and container parameters, so both fields refer
            // to one view.
            return new DialogBidPlaceStatusBinding(container, binding_incButton, ivClose, container,
                    llTopLineGlop, lottiStaus, tvDialogMessage, tvDialogTitle);
        }
        // For example, if tvDialogTitle alone is missing, every earlier lookup succeeds and the
        // message ends with id/tvDialogTitle.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogBidPlaceStatusBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBidPlaceStatusBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // The inflater does not attach here, so the returned view is the dialog layout's root that
        // bind expects.
        final View view = inflater.inflate(R.layout.dialog_bid_place_status, root, false);
        if (attachToRoot) {
            // Needs a non-null root when attachToRoot is true, otherwise addView throws
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }
}
