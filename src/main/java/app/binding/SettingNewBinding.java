/*
 * Binds a settings screen layout with a toolbar include, three RecyclerView lists and their title
 * texts, under a LinearLayoutCompat root. bind first binds the toolbar through
 * ToolbarWithTitleBinding, then checks the remaining children in order, and builds the holder only
 * after the final lookup succeeds. A missing child stops the walk and is reported by a
 * NullPointerException carrying its resource name. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class SettingNewBinding {

    public final LinearLayoutCompat root;
    public final ToolbarWithTitleBinding toolbar;
    public final LinearLayoutCompat llBiometricSetting;
    /**
     * rootLayout and root hold the same view, because bind passes the one cast root for both
     * parameters.
     */
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView rvBiometricSetting;
    public final RecyclerView rvLanguageList;
    public final RecyclerView rvMainNotificationSetting;
    public final TextView tvBiometricSettingTitle;
    public final TextView tvLanguageSettingTitle;
    public final TextView tvNotificationTitle;

    /**
     * bind fills these by position. The three RecyclerViews share a type, as do the three
     * TextViews, so changing their order here without matching the call in bind still compiles but
     * swaps lists or titles.
     */
    public SettingNewBinding(LinearLayoutCompat root_,
                             ToolbarWithTitleBinding toolbar_,
                             LinearLayoutCompat llBiometricSetting_,
                             LinearLayoutCompat rootLayout_,
                             RecyclerView rvBiometricSetting_,
                             RecyclerView rvLanguageList_,
                             RecyclerView rvMainNotificationSetting_,
                             TextView tvBiometricSettingTitle_,
                             TextView tvLanguageSettingTitle_,
                             TextView tvNotificationTitle_) {
        this.root = root_;
        this.toolbar = toolbar_;
        this.llBiometricSetting = llBiometricSetting_;
        this.rootLayout = rootLayout_;
        this.rvBiometricSetting = rvBiometricSetting_;
        this.rvLanguageList = rvLanguageList_;
        this.rvMainNotificationSetting = rvMainNotificationSetting_;
        this.tvBiometricSettingTitle = tvBiometricSettingTitle_;
        this.tvLanguageSettingTitle = tvLanguageSettingTitle_;
        this.tvNotificationTitle = tvNotificationTitle_;
    }

    public static SettingNewBinding bind(View view) {
        int id = R.id.incToolbar;
        View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, view);
        if (incToolbar != null) {
            // ToolbarWithTitleBinding.bind handles the toolbar's own children and runs before any
            // other lookup here, so a failure inside the toolbar include comes from that call
            // before the remaining lookups run.
            ToolbarWithTitleBinding toolbar_ = ToolbarWithTitleBinding.bind(incToolbar);
            id = R.id.llBiometricSetting;
            LinearLayoutCompat llBiometricSetting = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBiometricSetting, view);
            if (llBiometricSetting != null) {
                id = R.id.llLanguageSetting;
                LinearLayoutCompat llLanguageSetting = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLanguageSetting, view);
                if (llLanguageSetting != null) {
                    // The cast sits in the middle of the chain. With the toolbar and both setting
                    // rows found, a root that is not LinearLayoutCompat throws ClassCastException
                    // before any RecyclerView is looked up.
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
                    // From here the three lists are found, then the three titles. If
                    // rvLanguageList is missing, id is R.id.rvLanguageList and the later lookups
                    // are skipped.
                    id = R.id.rvBiometricSetting;
                    RecyclerView rvBiometricSetting = (RecyclerView) ViewFinder.findChildViewById(R.id.rvBiometricSetting, view);
                    if (rvBiometricSetting != null) {
                        id = R.id.rvLanguageList;
                        RecyclerView rvLanguageList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvLanguageList, view);
                        if (rvLanguageList != null) {
                            id = R.id.rvMainNotificationSetting;
                            RecyclerView rvMainNotificationSetting = (RecyclerView) ViewFinder.findChildViewById(R.id.rvMainNotificationSetting, view);
                            if (rvMainNotificationSetting != null) {
                                id = R.id.tvBiometricSettingTitle;
                                TextView tvBiometricSettingTitle = (TextView) ViewFinder.findChildViewById(R.id.tvBiometricSettingTitle, view);
                                if (tvBiometricSettingTitle != null) {
                                    id = R.id.tvLanguageSettingTitle;
                                    TextView tvLanguageSettingTitle = (TextView) ViewFinder.findChildViewById(R.id.tvLanguageSettingTitle, view);
                                    if (tvLanguageSettingTitle != null) {
                                        id = R.id.tvNotificationTitle;
                                        TextView tvNotificationTitle = (TextView) ViewFinder.findChildViewById(R.id.tvNotificationTitle, view);
                                        if (tvNotificationTitle != null) {
                                            return new SettingNewBinding(rootLayout, toolbar_, llBiometricSetting,
                                                    rootLayout, rvBiometricSetting, rvLanguageList, rvMainNotificationSetting,
                                                    tvBiometricSettingTitle, tvLanguageSettingTitle, tvNotificationTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; the message is the fixed prefix followed by the full
        // resource name of id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SettingNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated without attaching, so bind always gets this layout's root. The view joins
        // parent only when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
