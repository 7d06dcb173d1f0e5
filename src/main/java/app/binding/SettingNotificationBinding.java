/*
 * Binds the raw_setting_notification layout to typed fields for two images, two texts and the
 * LinearLayoutCompat root. inflate ends in bind. bind finds ivNotificationLogo,
 * ivNotificationStatus, tvNotificationTitle and tvSubTitle in that order and then builds the
 * instance. If an ID cannot be found, bind instead throws a NullPointerException naming it.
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

/**
 * ViewBinding for R.layout.raw_setting_notification
 */
public final class SettingNotificationBinding {
    @NonNull
    public final AppCompatImageView ivNotificationLogo;
    @NonNull
    public final AppCompatImageView ivNotificationStatus;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull

    public final TextView tvNotificationTitle;
    @NonNull
    public final TextView tvSubTitle;

    /**
     * The parameter order (texts, then images, then root) differs from both the field order and
     * the lookup order. Swapping the two TextViews or the two AppCompatImageViews would still
     * compile, so callers must match this signature exactly.
     */
    public SettingNotificationBinding(@NonNull TextView tvNotificationTitle, @NonNull TextView tvSubTitle,
                                      @NonNull AppCompatImageView ivNotificationLogo, @NonNull AppCompatImageView ivNotificationStatus,
                                      @NonNull LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
        this.ivNotificationLogo = ivNotificationLogo;

        this.ivNotificationStatus = ivNotificationStatus;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only consulted for layout params during inflation. When attachToParent is true
        // it must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.raw_setting_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static SettingNotificationBinding bind(@NonNull View view) {
        // Assigned before every lookup, so after any failed check it identifies the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.ivNotificationLogo;
            AppCompatImageView ivNotificationLogo = ViewFinder.findChildViewById(R.id.ivNotificationLogo, view);
            if (ivNotificationLogo != null) {
                id = R.id.ivNotificationStatus;
                AppCompatImageView ivNotificationStatus = ViewFinder.findChildViewById(R.id.ivNotificationStatus, view);
                if (ivNotificationStatus != null) {
                    id = R.id.tvNotificationTitle;
                    TextView tvNotificationTitle = ViewFinder.findChildViewById(R.id.tvNotificationTitle, view);
                    if (tvNotificationTitle != null) {
                        id = R.id.tvSubTitle;
                        TextView tvSubTitle = ViewFinder.findChildViewById(R.id.tvSubTitle, view);
                        if (tvSubTitle != null) {
                            // Arguments follow the constructor's order, not the lookup order. The
                            // root cast throws ClassCastException if the layout's root is not a
                            // LinearLayoutCompat.
                            return new SettingNotificationBinding(tvNotificationTitle, tvSubTitle, ivNotificationLogo, ivNotificationStatus,
                                    (LinearLayoutCompat) view);
                        }
                    }
                }
            }
        }
        // Example: with both images present but tvNotificationTitle absent, the message ends in
        // :id/tvNotificationTitle and tvSubTitle is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
