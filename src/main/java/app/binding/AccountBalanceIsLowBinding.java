package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code dialog_account_balance_is_low.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class AccountBalanceIsLowBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final RelativeLayout root;

    // =============================================================================================
    // [Public] Constructor

    public AccountBalanceIsLowBinding(RelativeLayout root, SubmitButtonBinding incAlertAction, AppCompatImageView ivClose) {
        // The constructor does no checks. Only bind guarantees that incAlertAction and ivClose
        // were found.
        this.root = root;
        this.incAlertAction = incAlertAction;
        this.ivClose = ivClose;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final AppCompatImageView ivClose;

    // =============================================================================================
    // [Public] Included or Merged layouts

    public final SubmitButtonBinding incAlertAction;

    // =============================================================================================
    // [Public] dialog_account_balance_is_low.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code dialog_account_balance_is_low.xml} layout
     * and binds its views to the returned instance of {@link AccountBalanceIsLowBinding}.
     */
    @NonNull
    public static AccountBalanceIsLowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller must place root in a view tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code dialog_account_balance_is_low.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link AccountBalanceIsLowBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static AccountBalanceIsLowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.dialog_account_balance_is_low, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] dialog_account_balance_is_low.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link AccountBalanceIsLowBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static AccountBalanceIsLowBinding bind(@NonNull final View hierarchyRoot) {
        SubmitButtonBinding incAlertAction;
        int idIncAlertAction = R.id.incAlertAction;
        // The view under incAlertAction is the included submit button layout's top view. It is
        // bound as a whole by SubmitButtonBinding.
        View incAlertActionView = ViewFinder.findChildViewById(idIncAlertAction, hierarchyRoot);
        if (incAlertActionView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncAlertAction));
        }
        // The dialog's action text view is reached as incAlertAction.btnAction.
        // SubmitButtonBinding.bind throws if that view is missing.
        incAlertAction = SubmitButtonBinding.bind(incAlertActionView);

        AppCompatImageView ivClose;
        int idIvClose = R.id.ivClose;
        // A view with this ID must be an AppCompatImageView or a subclass. A plain ImageView fails
        // this cast.
        ivClose = (AppCompatImageView) ViewFinder.findChildViewById(idIvClose, hierarchyRoot);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIvClose));
        }

        TextView tvAlertMessage;
        int idTvAlertMessage = R.id.tvAlertMessage;
        tvAlertMessage = (TextView) ViewFinder.findChildViewById(idTvAlertMessage, hierarchyRoot);
        if (tvAlertMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvAlertMessage));
        }

        TextView tvAlertTitle;
        int idTvAlertTitle = R.id.tvAlertTitle;
        tvAlertTitle = (TextView) ViewFinder.findChildViewById(idTvAlertTitle, hierarchyRoot);
        if (tvAlertTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvAlertTitle));
        }

        // Here the top element must be a RelativeLayout, not the LinearLayoutCompat used by the
        // other layouts. Any other type fails this cast.
        return new AccountBalanceIsLowBinding((RelativeLayout) hierarchyRoot, incAlertAction, ivClose);
    }
}
