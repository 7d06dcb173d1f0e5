/*
 * Binds the dialog_withdraw_terms_conditions layout, whose root is a RelativeLayout, to its action
 * button, close icon and terms text. bind checks four required IDs in order and throws a
 * NullPointerException naming the first missing one. inflate creates the view and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/dialog_withdraw_terms_conditions
 */
public final class DialogWithdrawTermsConditionsBinding {
    public final RelativeLayout root;

    public final TextView btnAction;

    public final AppCompatImageView ivClose;

    public final TextView tvTncPoint;

    public DialogWithdrawTermsConditionsBinding(final RelativeLayout root,
            final TextView btnAction, final AppCompatImageView ivClose,
            final TextView tvTncPoint) {
        this.root = root;
        this.btnAction = btnAction;
        this.ivClose = ivClose;
        this.tvTncPoint = tvTncPoint;
    }

    /**
     * btnAction is typed TextView, so any TextView subclass, such as Button, passes the cast.
     */
    public static DialogWithdrawTermsConditionsBinding bind(final View rootView) {
        int id;
        // id records the ID being looked up, so a break reports exactly that view.
        missingId: {
            id = R.id.btnAction;
            final TextView btnAction =
                    (TextView) ViewFinder.findChildView(R.id.btnAction, rootView);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ivClose;
            final AppCompatImageView ivClose =
                    (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
            if (ivClose == null) {
                break missingId;
            }

            // tvBonusTitle is required for bind to succeed. A layout lacking it throws with
            // id/tvBonusTitle, even though btnAction and ivClose were found.
            id = R.id.tvBonusTitle;
            final TextView tvBonusTitle =
                    (TextView) ViewFinder.findChildView(R.id.tvBonusTitle, rootView);
            if (tvBonusTitle == null) {
                break missingId;
            }

            id = R.id.tvTncPoint;
            final TextView tvTncPoint =
                    (TextView) ViewFinder.findChildView(R.id.tvTncPoint, rootView);
            if (tvTncPoint == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all children are found. With a missing
            // child, the missing-ID error is raised before any check of the root type.
            return new DialogWithdrawTermsConditionsBinding((RelativeLayout) rootView, btnAction,
                    ivClose, tvTncPoint);
        }
        // getResourceName gives the package:type/entry form of the failing ID for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogWithdrawTermsConditionsBinding inflate(
            final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawTermsConditionsBinding inflate(
            final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot) {
        // Inflated without attaching so that bind gets the dialog root itself. attachToRoot true
        // with a null root would fail in addView below.
        final View view = inflater.inflate(R.layout.dialog_withdraw_terms_conditions, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
