package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code layout_submit_button.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class SubmitButtonBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final LinearLayoutCompat root;

    // =============================================================================================
    // [Public] Constructor

    public SubmitButtonBinding(LinearLayoutCompat root, TextView btnAction) {
        // The constructor stores whatever it is given without checks. Only bind guarantees that
        // both views were found and have the expected types.
        this.root = root;
        this.btnAction = btnAction;
        this.buttonText = btnAction;
        this.actionButton = btnAction;
        this.button = btnAction;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final TextView btnAction;
    public final TextView buttonText;
    public final TextView actionButton;
    public final TextView button;

    // =============================================================================================
    // [Public] layout_submit_button.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code layout_submit_button.xml} layout
     * and binds its views to the returned instance of {@link SubmitButtonBinding}.
     */
    @NonNull
    public static SubmitButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to anything. The caller must add root
        // to a view tree itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code layout_submit_button.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link SubmitButtonBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static SubmitButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.layout_submit_button, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] layout_submit_button.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link SubmitButtonBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static SubmitButtonBinding bind(@NonNull final View hierarchyRoot) {
        TextView btnAction;

        // If the view with this ID is not a TextView or a subclass of it, this cast throws
        // ClassCastException. That happens instead of the NullPointerException below.
        btnAction = (TextView) ViewFinder.findChildViewById(R.id.btnAction, hierarchyRoot);
        if (btnAction == null) {
            // getResourceName turns the numeric ID into its package:id/name form, so the error
            // names the view that is missing.
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(R.id.btnAction));
        }

        // The layout's top element must be a LinearLayoutCompat. Otherwise this cast throws, even
        // after every child lookup has passed.
        return new SubmitButtonBinding((LinearLayoutCompat) hierarchyRoot, btnAction);
    }
}
