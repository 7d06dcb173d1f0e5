/*
 * Binds raw_fund_menu, a menu row with a logo, name and subtitle inside an llFund container. bind
 * finds four required children in order and throws a NullPointerException naming the first one
 * that is missing. inflate builds the row and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/raw_fund_menu
 */
public final class RawFundMenuBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView ivMenuLogo;

    public final LinearLayoutCompat llFund;

    public final TextView tvMenuName;

    public final TextView tvMenuSubtitle;

    /**
     * The parameters start with the two texts, then the logo, root and llFund. This differs from
     * the field order, and bind passes its values to match.
     */
    public RawFundMenuBinding(final TextView tvMenuName, final TextView tvMenuSubtitle,
            final AppCompatImageView ivMenuLogo, final LinearLayoutCompat root,
            final LinearLayoutCompat llFund) {
        this.root = root;
        this.ivMenuLogo = ivMenuLogo;
        this.llFund = llFund;
        this.tvMenuName = tvMenuName;
        this.tvMenuSubtitle = tvMenuSubtitle;
    }

    /**
     * Every lookup must succeed and match its cast type. The first absent ID ends the labeled
     * block.
     */
    public static RawFundMenuBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.ivMenuLogo;
            final AppCompatImageView ivMenuLogo =
                    (AppCompatImageView) ViewFinder.findChildView(R.id.ivMenuLogo, rootView);
            if (ivMenuLogo == null) {
                break missingId;
            }

            id = R.id.llFund;
            final LinearLayoutCompat llFund =
                    (LinearLayoutCompat) ViewFinder.findChildView(R.id.llFund, rootView);
            if (llFund == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            final TextView tvMenuName =
                    (TextView) ViewFinder.findChildView(R.id.tvMenuName, rootView);
            if (tvMenuName == null) {
                break missingId;
            }

            id = R.id.tvMenuSubtitle;
            final TextView tvMenuSubtitle =
                    (TextView) ViewFinder.findChildView(R.id.tvMenuSubtitle, rootView);
            if (tvMenuSubtitle == null) {
                break missingId;
            }

            // rootView is cast only here, after all children are found, so it must be a
            // LinearLayoutCompat.
            return new RawFundMenuBinding(tvMenuName, tvMenuSubtitle, ivMenuLogo,
                    (LinearLayoutCompat) rootView, llFund);
        }
        // For example, with tvMenuSubtitle missing, the message ends in id/tvMenuSubtitle.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RawFundMenuBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RawFundMenuBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflated detached so that the returned view is the row root bind expects. addView below
        // needs a non-null root.
        final View view = inflater.inflate(R.layout.raw_fund_menu, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
