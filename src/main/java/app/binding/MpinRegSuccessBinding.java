/*
 * Binds the activity_mpin_reg_success layout to typed fields for a TextView button, a nested
 * AppLogoWithNameAuthBinding for an included logo, and the root. inflate ends in bind, which walks
 * seven required IDs in order and delegates the include to its own bind. bind throws a
 * NullPointerException naming the first ID it cannot find. rootLayout and rootContainer are both
 * set from the same cast of the passed view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.activity_mpin_reg_success
 */
public final class MpinRegSuccessBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView btnGoToLogin;
    @NonNull
    public final AppLogoWithNameAuthBinding incAppNameLogo;
    public final LinearLayoutCompat rootContainer;

    public MpinRegSuccessBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull TextView btnGoToLogin,
                                 @NonNull AppLogoWithNameAuthBinding incAppNameLogo,
                                 LinearLayoutCompat rootContainer) {
        this.rootLayout = rootLayout;
        this.btnGoToLogin = btnGoToLogin;
        this.incAppNameLogo = incAppNameLogo;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static MpinRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MpinRegSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only shapes layout params. The addView branch
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mpin_reg_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static MpinRegSuccessBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.btnGoToLogin;
            TextView btnGoToLogin = ViewFinder.findChildViewById(R.id.btnGoToLogin, view);
            if (btnGoToLogin != null) {
                id = R.id.incAppNameLogo;
                // Include root fetched as a plain View. AppLogoWithNameAuthBinding.bind then
                // checks its children, and any exception it throws propagates before llAnimation
                // is looked up.
                View incAppNameLogo = ViewFinder.findChildViewById(R.id.incAppNameLogo, view);
                if (incAppNameLogo != null) {
                    AppLogoWithNameAuthBinding binding_incAppNameLogo = AppLogoWithNameAuthBinding.bind(incAppNameLogo);
                    // llAnimation, lottiStaus, tvCongrats, tvDesc1 and viewDivider must all be
                    // present for bind to return, though the constructor receives none of them.
                    id = R.id.llAnimation;
                    LinearLayoutCompat llAnimation = ViewFinder.findChildViewById(R.id.llAnimation, view);
                    if (llAnimation != null) {
                        id = R.id.lottiStaus;
                        LottieAnimationView lottiStaus = ViewFinder.findChildViewById(R.id.lottiStaus, view);
                        if (lottiStaus != null) {
                            // The cast happens before tvCongrats is looked up, so a root of
                            // another type throws ClassCastException even if later IDs are also
                            // absent.
                            LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                            id = R.id.tvCongrats;
                            TextView tvCongrats = ViewFinder.findChildViewById(R.id.tvCongrats, view);
                            if (tvCongrats != null) {
                                id = R.id.tvDesc1;
                                TextView tvDesc1 = ViewFinder.findChildViewById(R.id.tvDesc1, view);
                                if (tvDesc1 != null) {
                                    id = R.id.viewDivider;
                                    View viewDivider = ViewFinder.findChildViewById(R.id.viewDivider, view);
                                    if (viewDivider != null) {
                                        // view and rootView are the same object, so rootLayout and
                                        // rootContainer end up referring to one view.
                                        return new MpinRegSuccessBinding((LinearLayoutCompat) view, btnGoToLogin,
                                                binding_incAppNameLogo,
                                                rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything through tvDesc1 is found but viewDivider is not, the message ends
        // in :id/viewDivider.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
