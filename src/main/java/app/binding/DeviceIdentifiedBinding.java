package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code activity_device_identified.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class DeviceIdentifiedBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final LinearLayoutCompat root;

    // =============================================================================================
    // [Public] Constructor

    public DeviceIdentifiedBinding(LinearLayoutCompat root, AppCompatEditText edtMobileNumber, SubmitButtonBinding incAlertAction, LinearLayoutCompat llContainer, TextView tvAlertTitle, TextView tvContinue, TextView tvMobileNumber) {
        this.root = root;
        this.edtMobileNumber = edtMobileNumber;
        this.incAlertAction = incAlertAction;
        // bind always passes the top view as llContainer, so llContainer is the same object as
        // root.
        this.llContainer = llContainer;
        this.tvAlertTitle = tvAlertTitle;
        this.tvContinue = tvContinue;
        this.tvMobileNumber = tvMobileNumber;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final AppCompatEditText edtMobileNumber;
    public final LinearLayoutCompat llContainer;
    public final TextView tvAlertTitle;
    public final TextView tvContinue;
    public final TextView tvMobileNumber;

    // =============================================================================================
    // [Public] Included or Merged layouts

    public final SubmitButtonBinding incAlertAction;

    // =============================================================================================
    // [Public] activity_device_identified.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code activity_device_identified.xml} layout
     * and binds its views to the returned instance of {@link DeviceIdentifiedBinding}.
     */
    @NonNull
    public static DeviceIdentifiedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller must add root to a view tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code activity_device_identified.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link DeviceIdentifiedBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static DeviceIdentifiedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.activity_device_identified, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] activity_device_identified.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link DeviceIdentifiedBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static DeviceIdentifiedBinding bind(@NonNull final View hierarchyRoot) {
        AppCompatEditText edtMobileNumber;
        int idEdtMobileNumber = R.id.edtMobileNumber;
        // A view with this ID must be an AppCompatEditText or a subclass. A plain EditText fails
        // this cast.
        edtMobileNumber = (AppCompatEditText) ViewFinder.findChildViewById(idEdtMobileNumber, hierarchyRoot);
        if (edtMobileNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtMobileNumber));
        }

        SubmitButtonBinding incAlertAction;
        int idIncAlertAction = R.id.incAlertAction;
        // The view under incAlertAction is the top view of an included submit button layout.
        // SubmitButtonBinding.bind then requires a btnAction TextView inside it and a
        // LinearLayoutCompat at its top.
        View incAlertActionView = ViewFinder.findChildViewById(idIncAlertAction, hierarchyRoot);
        if (incAlertActionView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncAlertAction));
        }
        // The button's text view is reached as incAlertAction.btnAction. This class has no field
        // of its own for it.
        incAlertAction = SubmitButtonBinding.bind(incAlertActionView);

        LinearLayoutCompat llContainer;

        // llContainer is the top view itself, not a child, so it and root are the same object.
        llContainer = (LinearLayoutCompat) hierarchyRoot;

        TextView tvAlertTitle;
        int idTvAlertTitle = R.id.tvAlertTitle;
        tvAlertTitle = (TextView) ViewFinder.findChildViewById(idTvAlertTitle, hierarchyRoot);
        if (tvAlertTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvAlertTitle));
        }

        TextView tvContinue;
        int idTvContinue = R.id.tvContinue;
        tvContinue = (TextView) ViewFinder.findChildViewById(idTvContinue, hierarchyRoot);
        if (tvContinue == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvContinue));
        }

        TextView tvMobileNumber;
        int idTvMobileNumber = R.id.tvMobileNumber;
        tvMobileNumber = (TextView) ViewFinder.findChildViewById(idTvMobileNumber, hierarchyRoot);
        if (tvMobileNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvMobileNumber));
        }

        View viewDivider;
        int idViewDivider = R.id.viewDivider;
        viewDivider = (View) ViewFinder.findChildViewById(idViewDivider, hierarchyRoot);
        if (viewDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idViewDivider));
        }

        // Arguments follow the constructor order, which puts incAlertAction second. Its field is
        // declared after the direct views, so match the signature, not the field list.
        return new DeviceIdentifiedBinding((LinearLayoutCompat) hierarchyRoot, edtMobileNumber, incAlertAction, llContainer, tvAlertTitle, tvContinue, tvMobileNumber);
    }
}
