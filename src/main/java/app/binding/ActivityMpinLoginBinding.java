/*
 * Builds a typed holder for the views of the activity_mpin_login layout, from a fresh inflation or
 * from an existing root. The inflate overloads feed bind, which checks ten ids in a fixed order,
 * wraps three included sub-layouts in their own binding classes, and passes the results to the
 * constructor. The first failed lookup stops the chain and raises NullPointerException naming that
 * id. A root that is not a LinearLayoutCompat raises ClassCastException. Every field is final and
 * is set once from that one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityMpinLoginBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Holds the binding for the include under incAppNameLogo, built before any later id is
     * checked.
     */
    @NonNull
    public final AppLogoWithNameAuthBinding appNameLogo;
    /**
     * Holds the binding for the include under incButton.
     */
    @NonNull
    public final SubmitButtonBinding buttonLayout;
    /**
     * Holds the binding for the include under incMPin.
     */
    @NonNull
    public final LayoutOtpViewForDigitBinding mpinLayout;
    @NonNull
    public final AppCompatImageView mpinHideIcon;
    /**
     * Set from the view found under llBiometricContainer.
     */
    @NonNull
    public final LinearLayoutCompat biometricContainer;
    @NonNull
    public final LinearLayoutCompat forgotMpinLayout;
    @NonNull
    public final LinearLayoutCompat touchIdLoginLayout;
    /**
     * Refers to the same object as rootView, because bind passes the root as both arguments.
     */
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores the references exactly as given and runs no lookups or checks. A caller other than
     * bind must supply views that match this layout itself.
     */
    public ActivityMpinLoginBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppLogoWithNameAuthBinding appNameLogo, @NonNull SubmitButtonBinding buttonLayout,
            @NonNull LayoutOtpViewForDigitBinding mpinLayout, @NonNull AppCompatImageView mpinHideIcon,
            @NonNull LinearLayoutCompat biometricContainer, @NonNull LinearLayoutCompat forgotMpinLayout,
            @NonNull LinearLayoutCompat touchIdLoginLayout, @NonNull LinearLayoutCompat containerLayout,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appNameLogo = appNameLogo;
        this.buttonLayout = buttonLayout;
        this.mpinLayout = mpinLayout;
        this.mpinHideIcon = mpinHideIcon;
        this.biometricContainer = biometricContainer;
        this.forgotMpinLayout = forgotMpinLayout;
        this.touchIdLoginLayout = touchIdLoginLayout;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root, while the
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_mpin_login, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMpinLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            // Each included layout is wrapped as soon as it is found. An exception from its own
            // bind therefore surfaces before any later id here is checked.
            id = R.id.incAppNameLogo;
            View incAppNameLogo = ViewFinder.findChildView(R.id.incAppNameLogo, rootView);
            if (incAppNameLogo != null) {
                AppLogoWithNameAuthBinding appNameLogo = AppLogoWithNameAuthBinding.bind(incAppNameLogo);
                id = R.id.incButton;
                View incButton = ViewFinder.findChildView(R.id.incButton, rootView);
                if (incButton != null) {
                    SubmitButtonBinding buttonLayout = SubmitButtonBinding.bind(incButton);
                    id = R.id.incMPin;
                    View incMPin = ViewFinder.findChildView(R.id.incMPin, rootView);
                    if (incMPin != null) {
                        LayoutOtpViewForDigitBinding mpinLayout = LayoutOtpViewForDigitBinding.bind(incMPin);
                        id = R.id.ivMPinHide;
                        // The cast expects an AppCompatImageView under this id. Another view type
                        // throws ClassCastException, not the missing-view error.
                        AppCompatImageView ivMPinHide = (AppCompatImageView) ViewFinder.findChildView(R.id.ivMPinHide, rootView);
                        if (ivMPinHide != null) {
                            id = R.id.llAnimation;
                            LinearLayoutCompat llAnimation = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llAnimation, rootView);
                            if (llAnimation != null) {
                                id = R.id.llBiometricContainer;
                                LinearLayoutCompat llBiometricContainer = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llBiometricContainer, rootView);
                                if (llBiometricContainer != null) {
                                    id = R.id.llForgotMPin;
                                    LinearLayoutCompat llForgotMPin = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llForgotMPin, rootView);
                                    if (llForgotMPin != null) {
                                        id = R.id.llTouchIdLogin;
                                        LinearLayoutCompat llTouchIdLogin = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llTouchIdLogin, rootView);
                                        if (llTouchIdLogin != null) {
                                            id = R.id.lottiStaus;
                                            // The view under this id must be a
                                            // LottieAnimationView, or this cast fails.
                                            LottieAnimationView lottiStaus = (LottieAnimationView) ViewFinder.findChildView(R.id.lottiStaus, rootView);
                                            if (lottiStaus != null) {
                                                // This cast is reached only after the first nine
                                                // lookups succeed, so a wrong root type is reported
                                                // only then.
                                                LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                                                id = R.id.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildView(R.id.scrollView, rootView);
                                                if (scrollView != null) {
                                                    // rootView is cast again here and root is passed as
                                                    // containerLayout, so both fields hold the same
                                                    // view.
                                                    return new ActivityMpinLoginBinding((LinearLayoutCompat) rootView, appNameLogo,
                                                            buttonLayout, mpinLayout, ivMPinHide, llBiometricContainer,
                                                            llForgotMPin, llTouchIdLogin, root, scrollView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches this point only after a null lookup; a complete set of views returns
            // inside the block.
            break missingId;
        }
        // For example, if llForgotMPin is absent, id holds R.id.llForgotMPin when the chain stops.
        // The message then ends with a name of the form package:id/llForgotMPin, and
        // llTouchIdLogin and the ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
