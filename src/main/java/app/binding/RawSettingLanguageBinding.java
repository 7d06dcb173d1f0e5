/*
 * Gives typed access to the raw_setting_language layout: a LinearLayoutCompat root holding a
 * status icon, an inner container and three text views. inflate feeds bind, which resolves five
 * ids in order and calls the constructor with the results. The first missing id raises
 * NullPointerException naming it, and a root of another type raises ClassCastException after all
 * lookups pass.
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

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawSettingLanguageBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Set from the AppCompatImageView under ivLanguageStatus.
     */
    @NonNull
    public final AppCompatImageView languageStatusIcon;
    /**
     * Set from the LinearLayoutCompat under llLanguage, an inner view distinct from rootView.
     */
    @NonNull
    public final LinearLayoutCompat languageLayout;
    @NonNull
    public final TextView firstLetterText;
    @NonNull
    public final TextView languageTitleText;
    @NonNull
    public final TextView subTitleText;

    /**
     * The parameter order is the three texts, then the icon, the root and the container. It
     * differs from both the field order and the lookup order, so positional arguments must follow
     * it exactly.
     */
    public RawSettingLanguageBinding(@NonNull TextView firstLetterText,
            @NonNull TextView languageTitleText, @NonNull TextView subTitleText,
            @NonNull AppCompatImageView languageStatusIcon, @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat languageLayout) {
        this.rootView = rootView;
        this.languageStatusIcon = languageStatusIcon;
        this.languageLayout = languageLayout;
        this.firstLetterText = firstLetterText;
        this.languageTitleText = languageTitleText;
        this.subTitleText = subTitleText;
    }

    @NonNull
    public static RawSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. The parent only supplies its
        // layout params.
        View root = inflater.inflate(R.layout.raw_setting_language, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawSettingLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.ivLanguageStatus;
            // The status icon is looked up first; its absence stops the chain before any text view
            // is checked.
            AppCompatImageView ivLanguageStatus = (AppCompatImageView) ViewFinder.findChildView(R.id.ivLanguageStatus, rootView);
            if (ivLanguageStatus != null) {
                id = R.id.llLanguage;
                // The view under llLanguage must be a LinearLayoutCompat, or the cast throws
                // ClassCastException.
                LinearLayoutCompat llLanguage = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llLanguage, rootView);
                if (llLanguage != null) {
                    id = R.id.tvFirstLetter;
                    TextView tvFirstLetter = (TextView) ViewFinder.findChildView(R.id.tvFirstLetter, rootView);
                    if (tvFirstLetter != null) {
                        id = R.id.tvLanguageTitle;
                        TextView tvLanguageTitle = (TextView) ViewFinder.findChildView(R.id.tvLanguageTitle, rootView);
                        if (tvLanguageTitle != null) {
                            id = R.id.tvSubTitle;
                            TextView tvSubTitle = (TextView) ViewFinder.findChildView(R.id.tvSubTitle, rootView);
                            if (tvSubTitle != null) {
                                // The arguments follow the constructor's order (texts, icon, root,
                                // container) rather than the order of the lookups above.
                                return new RawSettingLanguageBinding(tvFirstLetter, tvLanguageTitle,
                                        tvSubTitle, ivLanguageStatus, (LinearLayoutCompat) rootView,
                                        llLanguage);
                            }
                        }
                    }
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if tvSubTitle is absent, the first four lookups succeeded and id holds
        // R.id.tvSubTitle, so the message ends with a name of the form package:id/tvSubTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
