/*
 * Wraps the views of the alert-message dialog layout in one immutable holder, so callers reach
 * each child through a typed final field instead of repeated lookups. Either inflate overload
 * builds the layout and passes its root to bind. bind walks the required child IDs in a fixed
 * order, binds the included submit button through SubmitButtonBinding, and constructs the holder
 * only after every lookup succeeds. The first failed lookup ends the walk and is reported as a
 * NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;
import viewbinding.ViewFinder;

public final class AlertMessageDialogBinding {

    public final RelativeLayout root;
    public final SubmitButtonBinding alertAction;
    public final AppCompatImageView ivAlertStatus;
    public final AppCompatImageView ivClose;
    public final LinearLayoutCompat llAnimation;
    /**
     * Holds the same RelativeLayout as root, because bind passes the cast view for both arguments;
     * either field reaches the dialog's outer layout.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat llTopLineGlop;
    public final LinearLayoutCompat llVector;
    public final LottieAnimationView lottieStatus;
    public final TextView tvAlertMessage;
    public final TextView tvAlertTitle;

    /**
     * bind supplies these views by position, so reordering parameters here without changing the
     * call in bind would swap views of the same type, such as the two image views or the two text
     * views.
     */
    public AlertMessageDialogBinding(RelativeLayout root_,
                                     SubmitButtonBinding alertAction_,
                                     AppCompatImageView ivAlertStatus_,
                                     AppCompatImageView ivClose_,
                                     LinearLayoutCompat llAnimation_,
                                     RelativeLayout rootLayout_,
                                     LinearLayoutCompat llTopLineGlop_,
                                     LinearLayoutCompat llVector_,
                                     LottieAnimationView lottieStatus_,
                                     TextView tvAlertMessage_,
                                     TextView tvAlertTitle_) {
        this.root = root_;
        this.alertAction = alertAction_;
        this.ivAlertStatus = ivAlertStatus_;
        this.ivClose = ivClose_;
        this.llAnimation = llAnimation_;
        this.rootLayout = rootLayout_;
        this.llTopLineGlop = llTopLineGlop_;
        this.llVector = llVector_;
        this.lottieStatus = lottieStatus_;
        this.tvAlertMessage = tvAlertMessage_;
        this.tvAlertTitle = tvAlertTitle_;
    }

    public static AlertMessageDialogBinding bind(View view) {
        // id always holds the ID of the lookup just tried, so a failure names the first missing
        // view. For example, with incAlertAction and ivAlertStatus found but ivClose absent, id is
        // R.id.ivClose when the exception is built.
        int id = R.id.incAlertAction;
        View incAlertAction = ViewFinder.findChildViewById(R.id.incAlertAction, view);
        if (incAlertAction != null) {
            // SubmitButtonBinding.bind resolves the included layout's own children, so any failure
            // inside the include surfaces from that call rather than from the message at the end
            // of this method.
            SubmitButtonBinding alertAction_ = SubmitButtonBinding.bind(incAlertAction);
            id = R.id.ivAlertStatus;
            AppCompatImageView ivAlertStatus_ = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAlertStatus, view);
            if (ivAlertStatus_ != null) {
                id = R.id.ivClose;
                AppCompatImageView ivClose_ = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
                if (ivClose_ != null) {
                    id = R.id.llAnimation;
                    LinearLayoutCompat llAnimation_ = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llAnimation, view);
                    if (llAnimation_ != null) {
                        // The cast runs only after the first four lookups succeed; if the view
                        // passed in is not a RelativeLayout, this throws ClassCastException
                        // instead of the missing-view error.
                        RelativeLayout root = (RelativeLayout) view;
                        id = R.id.llTopLineGlop;
                        LinearLayoutCompat llTopLineGlop_ = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTopLineGlop, view);
                        if (llTopLineGlop_ != null) {
                            id = R.id.llVector;
                            LinearLayoutCompat llVector_ = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llVector, view);
                            if (llVector_ != null) {
                                id = R.id.lottiStaus;
                                LottieAnimationView lottieStatus_ = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottiStaus, view);
                                if (lottieStatus_ != null) {
                                    id = R.id.tvAlertMessage;
                                    TextView tvAlertMessage_ = (TextView) ViewFinder.findChildViewById(R.id.tvAlertMessage, view);
                                    if (tvAlertMessage_ != null) {
                                        id = R.id.tvAlertTitle;
                                        TextView tvAlertTitle_ = (TextView) ViewFinder.findChildViewById(R.id.tvAlertTitle, view);
                                        if (tvAlertTitle_ != null) {
                                            return new AlertMessageDialogBinding(root, alertAction_, ivAlertStatus_, ivClose_, llAnimation_,
                                                    root, llTopLineGlop_, llVector_, lottieStatus_, tvAlertMessage_, tvAlertTitle_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AlertMessageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertMessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_alert_message, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the single-argument overload passes
            // null with false, so it never reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }
}
