/*
 * Turns the side menu layout into one object. Its final fields hold the user header texts, each
 * menu row with its label, the notification badge, the theme toggle, the version text and a nested
 * binding for the included logo block. Callers inflate it, optionally attaching it to a parent, or
 * pass an existing root to bind. bind resolves every id in field order, casting each found view to
 * its field's type, then builds the included binding. It calls the constructor only after all
 * lookups succeed, so a half-filled holder is never returned, and any absent id ends the call with
 * a NullPointerException that names it.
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

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.layout_side_menu, the side menu (drawer) of the dashboard.
 */
public final class SideMenuBinding {
    /**
     * Root of the menu layout; bind casts the passed view to this type, so binding a root of any
     * other class throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * The user name, initials and mobile number texts are the first three ids bind checks, so a
     * broken header is reported before any menu row.
     */
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserInitials;
    @NonNull
    public final TextView tvMobileNumber;
    /**
     * Each ll field is a menu entry's row and the matching tv field its label; both are required,
     * so dropping either from the layout makes bind throw at that id.
     */
    @NonNull
    public final LinearLayoutCompat llMyProfile;
    @NonNull
    public final LinearLayoutCompat llCharts;
    @NonNull
    public final TextView tvCharts;
    @NonNull
    public final LinearLayoutCompat llChangeMpin;
    @NonNull
    public final TextView tvChangeMpin;
    @NonNull
    public final LinearLayoutCompat llGamesRates;
    @NonNull
    public final TextView tvGamesRates;
    @NonNull
    public final LinearLayoutCompat llHowToPlay;
    @NonNull
    public final TextView tvHowToPlay;
    @NonNull
    public final LinearLayoutCompat llBrataNo;
    @NonNull
    public final TextView tvBrataNo;
    @NonNull
    public final LinearLayoutCompat llNotification;
    @NonNull
    public final TextView tvNotification;
    /**
     * The badge is bound as two fields, the container and its text, and the layout must contain
     * both.
     */
    @NonNull
    public final RelativeLayout rlNotificationBadge;
    @NonNull
    public final TextView tvNotificationBadge;
    @NonNull
    public final LinearLayoutCompat llPrivacyPolicy;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final LinearLayoutCompat llTnc;
    @NonNull
    public final TextView tvTnc;
    @NonNull
    public final LinearLayoutCompat llSetting;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final LinearLayoutCompat llShareApp;
    @NonNull
    public final TextView tvShareApp;
    /**
     * Unlike most rows, llRateApp has no label field of its own; the text and image view that
     * follow are bound under their own ids.
     */
    @NonNull
    public final LinearLayoutCompat llRateApp;
    @NonNull
    public final TextView tvDarkMode;
    /**
     * Typed as AppCompatImageView, so the view with id ivThemeToggle must be that class or a
     * subclass, or the cast in bind throws.
     */
    @NonNull
    public final AppCompatImageView ivThemeToggle;
    @NonNull
    public final LinearLayoutCompat llLogout;
    @NonNull
    public final TextView tvLogout;
    /**
     * tvVersion is the last direct view bound before the include, so a missing one is reported
     * before the include is even looked up.
     */
    @NonNull
    public final TextView tvVersion;
    /**
     * Holds the binding of the included logo layout, not its view; its inner fields come from
     * AppLogoWithNameAuthBinding.bind on the include's root.
     */
    @NonNull
    public final AppLogoWithNameAuthBinding incAppNameLogo;

    /**
     * Parameter order matches the field order and the argument list in bind; a new view has to be
     * added in all three places, because parameters of the same type would otherwise swap without
     * a compile error.
     */
    public SideMenuBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView tvUserName,
            @NonNull TextView tvUserInitials,
            @NonNull TextView tvMobileNumber,
            @NonNull LinearLayoutCompat llMyProfile,
            @NonNull LinearLayoutCompat llCharts,
            @NonNull TextView tvCharts,
            @NonNull LinearLayoutCompat llChangeMpin,
            @NonNull TextView tvChangeMpin,
            @NonNull LinearLayoutCompat llGamesRates,
            @NonNull TextView tvGamesRates,
            @NonNull LinearLayoutCompat llHowToPlay,
            @NonNull TextView tvHowToPlay,
            @NonNull LinearLayoutCompat llBrataNo,
            @NonNull TextView tvBrataNo,
            @NonNull LinearLayoutCompat llNotification,
            @NonNull TextView tvNotification,
            @NonNull RelativeLayout rlNotificationBadge,
            @NonNull TextView tvNotificationBadge,
            @NonNull LinearLayoutCompat llPrivacyPolicy,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull LinearLayoutCompat llTnc,
            @NonNull TextView tvTnc,
            @NonNull LinearLayoutCompat llSetting,
            @NonNull TextView tvSetting,
            @NonNull LinearLayoutCompat llShareApp,
            @NonNull TextView tvShareApp,
            @NonNull LinearLayoutCompat llRateApp,
            @NonNull TextView tvDarkMode,
            @NonNull AppCompatImageView ivThemeToggle,
            @NonNull LinearLayoutCompat llLogout,
            @NonNull TextView tvLogout,
            @NonNull TextView tvVersion,
            @NonNull AppLogoWithNameAuthBinding incAppNameLogo) {
        this.root = root;
        this.tvUserName = tvUserName;
        this.tvUserInitials = tvUserInitials;
        this.tvMobileNumber = tvMobileNumber;
        this.llMyProfile = llMyProfile;
        this.llCharts = llCharts;
        this.tvCharts = tvCharts;
        this.llChangeMpin = llChangeMpin;
        this.tvChangeMpin = tvChangeMpin;
        this.llGamesRates = llGamesRates;
        this.tvGamesRates = tvGamesRates;
        this.llHowToPlay = llHowToPlay;
        this.tvHowToPlay = tvHowToPlay;
        this.llBrataNo = llBrataNo;
        this.tvBrataNo = tvBrataNo;
        this.llNotification = llNotification;
        this.tvNotification = tvNotification;
        this.rlNotificationBadge = rlNotificationBadge;
        this.tvNotificationBadge = tvNotificationBadge;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.llTnc = llTnc;
        this.tvTnc = tvTnc;
        this.llSetting = llSetting;
        this.tvSetting = tvSetting;
        this.llShareApp = llShareApp;
        this.tvShareApp = tvShareApp;
        this.llRateApp = llRateApp;
        this.tvDarkMode = tvDarkMode;
        this.ivThemeToggle = ivThemeToggle;
        this.llLogout = llLogout;
        this.tvLogout = tvLogout;
        this.tvVersion = tvVersion;
        this.incAppNameLogo = incAppNameLogo;
    }

    @NonNull
    public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attach, so the root gets no parent layout params and the
        // caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the menu's own root rather than the parent,
        // which is the view bind casts; attaching happens just below.
        View root = inflater.inflate(R.layout.layout_side_menu, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws after
            // inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static SideMenuBinding bind(@NonNull View rootView) {
        // A single id variable is reused for every lookup, so each failure branch reports exactly
        // the id just tried.
        int id;
        // Example: if the layout lacks tvUserName, this first lookup yields null, missing names
        // tvUserName, and no further view is looked up.
        id = R.id.tvUserName;
        TextView tvUserName = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvUserName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvUserInitials;
        TextView tvUserInitials = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvUserInitials == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvMobileNumber;
        TextView tvMobileNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvMobileNumber == null) {
            throw missing(rootView, id);
        }
        id = R.id.llMyProfile;
        LinearLayoutCompat llMyProfile = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llMyProfile == null) {
            throw missing(rootView, id);
        }
        // Row and label are looked up as separate ids; finding a row does not mean its label
        // exists.
        id = R.id.llCharts;
        LinearLayoutCompat llCharts = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llCharts == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvCharts;
        TextView tvCharts = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvCharts == null) {
            throw missing(rootView, id);
        }
        id = R.id.llChangeMpin;
        LinearLayoutCompat llChangeMpin = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llChangeMpin == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvChangeMpin;
        TextView tvChangeMpin = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvChangeMpin == null) {
            throw missing(rootView, id);
        }
        id = R.id.llGamesRates;
        LinearLayoutCompat llGamesRates = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llGamesRates == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvGamesRates;
        TextView tvGamesRates = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvGamesRates == null) {
            throw missing(rootView, id);
        }
        id = R.id.llHowToPlay;
        LinearLayoutCompat llHowToPlay = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llHowToPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvHowToPlay;
        TextView tvHowToPlay = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvHowToPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.llBrataNo;
        LinearLayoutCompat llBrataNo = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llBrataNo == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvBrataNo;
        TextView tvBrataNo = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvBrataNo == null) {
            throw missing(rootView, id);
        }
        id = R.id.llNotification;
        LinearLayoutCompat llNotification = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llNotification == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvNotification;
        TextView tvNotification = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvNotification == null) {
            throw missing(rootView, id);
        }
        id = R.id.rlNotificationBadge;
        RelativeLayout rlNotificationBadge = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (rlNotificationBadge == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvNotificationBadge;
        TextView tvNotificationBadge = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvNotificationBadge == null) {
            throw missing(rootView, id);
        }
        id = R.id.llPrivacyPolicy;
        LinearLayoutCompat llPrivacyPolicy = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llPrivacyPolicy == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvPrivacyPolicy;
        TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvPrivacyPolicy == null) {
            throw missing(rootView, id);
        }
        id = R.id.llTnc;
        LinearLayoutCompat llTnc = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llTnc == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvTnc;
        TextView tvTnc = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvTnc == null) {
            throw missing(rootView, id);
        }
        id = R.id.llSetting;
        LinearLayoutCompat llSetting = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llSetting == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvSetting;
        TextView tvSetting = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvSetting == null) {
            throw missing(rootView, id);
        }
        id = R.id.llShareApp;
        LinearLayoutCompat llShareApp = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llShareApp == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvShareApp;
        TextView tvShareApp = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvShareApp == null) {
            throw missing(rootView, id);
        }
        id = R.id.llRateApp;
        LinearLayoutCompat llRateApp = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llRateApp == null) {
            throw missing(rootView, id);
        }
        // tvDarkMode and ivThemeToggle are looked up straight after llRateApp, with no row of
        // their own bound in between.
        id = R.id.tvDarkMode;
        TextView tvDarkMode = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDarkMode == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivThemeToggle;
        AppCompatImageView ivThemeToggle = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivThemeToggle == null) {
            throw missing(rootView, id);
        }
        id = R.id.llLogout;
        LinearLayoutCompat llLogout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llLogout == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvLogout;
        TextView tvLogout = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvLogout == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvVersion;
        TextView tvVersion = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvVersion == null) {
            throw missing(rootView, id);
        }
        id = R.id.incAppNameLogo;
        // The include is first looked up as a plain View; only the presence of its id is checked
        // here, and its inner views are left to the nested bind.
        View incAppNameLogoView = ViewFinder.findChildViewById(id, rootView);
        if (incAppNameLogoView == null) {
            throw missing(rootView, id);
        }
        // If the included layout lacks one of its own required views, that bind throws here, after
        // every direct view of the side menu was found.
        AppLogoWithNameAuthBinding incAppNameLogo = AppLogoWithNameAuthBinding.bind(incAppNameLogoView);
        // Arguments must stay in constructor order; many neighbours share the type TextView or
        // LinearLayoutCompat, so a swap still compiles but binds the wrong view.
        return new SideMenuBinding((LinearLayoutCompat) rootView, tvUserName, tvUserInitials, tvMobileNumber, llMyProfile, llCharts, tvCharts, llChangeMpin, tvChangeMpin, llGamesRates, tvGamesRates, llHowToPlay, tvHowToPlay, llBrataNo, tvBrataNo, llNotification, tvNotification, rlNotificationBadge, tvNotificationBadge, llPrivacyPolicy, tvPrivacyPolicy, llTnc, tvTnc, llSetting, tvSetting, llShareApp, tvShareApp, llRateApp, tvDarkMode, ivThemeToggle, llLogout, tvLogout, tvVersion, incAppNameLogo);
    }

    /**
     * Returns the exception so each call site can write throw missing(...) and the compiler treats
     * that branch as leaving bind; the message uses the resource name instead of the numeric id so
     * the failing view is readable.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
