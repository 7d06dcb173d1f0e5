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
 * Provides direct access to all the views of the {@code layout_bank_status.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class BankStatusBinding {

    // =============================================================================================
    // [Public] Constructor

    public BankStatusBinding(AppCompatImageView ivTransactionStatusLogo, LinearLayoutCompat llTransactionStatusBg, TextView tvTransactionStatus) {
        // The constructor does no checks. bind is the path that guarantees all three views exist
        // with their expected types.
        this.ivTransactionStatusLogo = ivTransactionStatusLogo;
        this.llTransactionStatusBg = llTransactionStatusBg;
        this.tvTransactionStatus = tvTransactionStatus;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final AppCompatImageView ivTransactionStatusLogo;
    public final LinearLayoutCompat llTransactionStatusBg;
    public final TextView tvTransactionStatus;

    // =============================================================================================
    // [Public] layout_bank_status.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code layout_bank_status.xml} layout
     * and binds its views to the returned instance of {@link BankStatusBinding}.
     */
    @NonNull
    public static BankStatusBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. Because this holder keeps no root, the
        // caller has no direct handle on the inflated top view from it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code layout_bank_status.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link BankStatusBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static BankStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.layout_bank_status, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] layout_bank_status.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link BankStatusBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static BankStatusBinding bind(@NonNull final View hierarchyRoot) {
        AppCompatImageView ivTransactionStatusLogo;
        int idIvTransactionStatusLogo = R.id.ivTransactionStatusLogo;
        // A view with this ID must be an AppCompatImageView or a subclass. A plain ImageView fails
        // this cast.
        ivTransactionStatusLogo = (AppCompatImageView) ViewFinder.findChildViewById(idIvTransactionStatusLogo, hierarchyRoot);
        if (ivTransactionStatusLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIvTransactionStatusLogo));
        }

        LinearLayoutCompat llTransactionStatusBg;
        int idLlTransactionStatusBg = R.id.llTransactionStatusBg;
        // llTransactionStatusBg is a child found by ID and must be a LinearLayoutCompat or a
        // subclass.
        llTransactionStatusBg = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlTransactionStatusBg, hierarchyRoot);
        if (llTransactionStatusBg == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlTransactionStatusBg));
        }

        TextView tvTransactionStatus;
        int idTvTransactionStatus = R.id.tvTransactionStatus;
        // The cast accepts any TextView subclass. Any other view type fails with
        // ClassCastException.
        tvTransactionStatus = (TextView) ViewFinder.findChildViewById(idTvTransactionStatus, hierarchyRoot);
        if (tvTransactionStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvTransactionStatus));
        }

        // The root view must be a LinearLayoutCompat, although it is not kept
        LinearLayoutCompat rootView = (LinearLayoutCompat) hierarchyRoot;

        // This holder keeps only the three children. A caller that needs the top view must hold
        // the view it passed to bind, or reach it through a child's parent chain.
        return new BankStatusBinding(ivTransactionStatusLogo, llTransactionStatusBg, tvTransactionStatus);
    }
}
