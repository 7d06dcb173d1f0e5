/*
 * Binds the views of the activity_verification_otp layout. These are five included layouts,
 * wrapped in nested bindings, and the plain views around them. bind checks twelve ids in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. Several
 * fields carry names that differ from their ids, so the id to look for in the layout is the one
 * used in bind, not the field name. root and content both hold the root LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityVerificationOtpBinding {
    /**
     * Wraps the view found under incBack.
     */
    @NonNull
    public final ToolbarBinding back;

    @NonNull
    public final SubmitButtonBinding button;

    @NonNull
    public final LayoutLabelLineBinding contactSupport;

    @NonNull
    public final LayoutLabelLineBinding labelLine;

    /**
     * This is a plain LinearLayout, unlike the LinearLayoutCompat fields, and is looked up under
     * id llChangeMobile. A cast to the other type would fail at bind time.
     */
    @NonNull
    public final LinearLayout changeMobile;

    @NonNull
    public final LinearLayoutCompat content;

    /**
     * Looked up under id llResendOTP.
     */
    @NonNull
    public final LinearLayoutCompat resendOtp;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Looked up under id llTimer.
     */
    @NonNull
    public final LinearLayoutCompat timer;

    @NonNull
    public final TextView tvResendCode;

    @NonNull
    public final TextView tvTime;

    /**
     * Looked up under id tvVerifyOTPMessage, with OTP in capitals.
     */
    @NonNull
    public final TextView tvVerifyOtpMessage;

    /**
     * < OTP view to pick the otp
     */
    @NonNull
    public final LayoutOtpViewBinding verifyOtp;

    /**
     * contactSupport and labelLine share a type, so the compiler would not catch them being
     * swapped. bind passes the binding for incContactSupport first and the one for incLabelLine
     * second.
     */
    public ActivityVerificationOtpBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ToolbarBinding back, @NonNull SubmitButtonBinding button,
            @NonNull LayoutLabelLineBinding contactSupport,
            @NonNull LayoutLabelLineBinding labelLine, @NonNull LayoutOtpViewBinding verifyOtp,
            @NonNull LinearLayout changeMobile, @NonNull LinearLayoutCompat resendOtp,
            @NonNull LinearLayoutCompat timer, @NonNull LinearLayoutCompat content,
            @NonNull TextView tvResendCode, @NonNull TextView tvTime,
            @NonNull TextView tvVerifyOtpMessage) {
        this.root = rootView;
        this.back = back;
        this.button = button;
        this.contactSupport = contactSupport;
        this.labelLine = labelLine;
        this.verifyOtp = verifyOtp;
        this.changeMobile = changeMobile;
        this.resendOtp = resendOtp;
        this.timer = timer;
        this.content = content;
        this.tvResendCode = tvResendCode;
        this.tvTime = tvTime;
        this.tvVerifyOtpMessage = tvVerifyOtpMessage;
    }

    @NonNull
    public static ActivityVerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and the view is attached below by hand. With
    // attachToParent set to true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_verification_otp, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static ActivityVerificationOtpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out to the throw below. Reaching the end of the block
    // means every required view was found.
    missingId:
        {
            // Each include is found and wrapped before the next one is looked up, so a failure
            // inside a nested bind is raised before later ids are checked.
            View incBack = ViewFinder.findChildViewById(R.id.incBack, rootView);
            if (incBack == null) {
                id = R.id.incBack;
                break missingId;
            }
            ToolbarBinding back = ToolbarBinding.bind(incBack);

            View incButton = ViewFinder.findChildViewById(R.id.incButton, rootView);
            if (incButton == null) {
                id = R.id.incButton;
                break missingId;
            }
            SubmitButtonBinding button = SubmitButtonBinding.bind(incButton);

            View incContactSupport = ViewFinder.findChildViewById(R.id.incContactSupport, rootView);
            if (incContactSupport == null) {
                id = R.id.incContactSupport;
                break missingId;
            }
            LayoutLabelLineBinding contactSupport = LayoutLabelLineBinding.bind(incContactSupport);

            View incLabelLine = ViewFinder.findChildViewById(R.id.incLabelLine, rootView);
            if (incLabelLine == null) {
                id = R.id.incLabelLine;
                break missingId;
            }
            LayoutLabelLineBinding labelLine = LayoutLabelLineBinding.bind(incLabelLine);

            View incVerifyOtp = ViewFinder.findChildViewById(R.id.incVerifyOtp, rootView);
            if (incVerifyOtp == null) {
                id = R.id.incVerifyOtp;
                break missingId;
            }
            LayoutOtpViewBinding verifyOtp = LayoutOtpViewBinding.bind(incVerifyOtp);

            LinearLayout changeMobile = (LinearLayout) ViewFinder.findChildViewById(R.id.llChangeMobile, rootView);
            if (changeMobile == null) {
                id = R.id.llChangeMobile;
                break missingId;
            }

            // llNeedAnyHelp must be present for binding to succeed. If it is absent, bind throws
            // and names it like any other required view.
            LinearLayoutCompat llNeedAnyHelp = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llNeedAnyHelp, rootView);
            if (llNeedAnyHelp == null) {
                id = R.id.llNeedAnyHelp;
                break missingId;
            }

            LinearLayoutCompat resendOtp = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llResendOTP, rootView);
            if (resendOtp == null) {
                id = R.id.llResendOTP;
                break missingId;
            }

            LinearLayoutCompat timer = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTimer, rootView);
            if (timer == null) {
                id = R.id.llTimer;
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails here with ClassCastException, but only
            // after all of the includes and layout rows above have been found.
            LinearLayoutCompat content = (LinearLayoutCompat) rootView;

            TextView tvResendCode = (TextView) ViewFinder.findChildViewById(R.id.tvResendCode, rootView);
            if (tvResendCode == null) {
                id = R.id.tvResendCode;
                break missingId;
            }

            TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
            if (tvTime == null) {
                id = R.id.tvTime;
                break missingId;
            }

            TextView tvVerifyOtpMessage = (TextView) ViewFinder.findChildViewById(R.id.tvVerifyOTPMessage, rootView);
            if (tvVerifyOtpMessage == null) {
                id = R.id.tvVerifyOTPMessage;
                break missingId;
            }

            return new ActivityVerificationOtpBinding(content, back, button, contactSupport, labelLine, verifyOtp, changeMobile, resendOtp, timer, content, tvResendCode, tvTime, tvVerifyOtpMessage);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only tvTime missing, all earlier checks pass and the message ends with a
    // name of the form package:id/tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
