package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code layout_game_digit_based_jodi.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class GameDigitBasedJodiBinding {

    // =============================================================================================
    // [Public] Constructor

    public GameDigitBasedJodiBinding(AutoCompleteTextView edtLeftDigit, AutoCompleteTextView edtRightDigit, TextInputEditText edtPoint, LayoutAddMoreBinding incAddMore) {
        // Each field is assigned by name, so the assignment order does not have to match the
        // parameter order.
        this.edtLeftDigit = edtLeftDigit;
        this.firstDigit = edtLeftDigit;
        this.edtPoint = edtPoint;
        this.edtRightDigit = edtRightDigit;
        this.incAddMore = incAddMore;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final AutoCompleteTextView edtLeftDigit;
    public final AutoCompleteTextView firstDigit;
    /**
     * Fields list edtPoint before edtRightDigit, but the constructor takes edtRightDigit first.
     */
    public final TextInputEditText edtPoint;
    public final AutoCompleteTextView edtRightDigit;

    // =============================================================================================
    // [Public] Included or Merged layouts

    public final LayoutAddMoreBinding incAddMore;

    // =============================================================================================
    // [Public] layout_game_digit_based_jodi.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code layout_game_digit_based_jodi.xml} layout
     * and binds its views to the returned instance of {@link GameDigitBasedJodiBinding}.
     */
    @NonNull
    public static GameDigitBasedJodiBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. No root field is kept, so this holder gives
        // no direct handle on the inflated top view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code layout_game_digit_based_jodi.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link GameDigitBasedJodiBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static GameDigitBasedJodiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.layout_game_digit_based_jodi, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] layout_game_digit_based_jodi.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link GameDigitBasedJodiBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static GameDigitBasedJodiBinding bind(@NonNull final View hierarchyRoot) {
        AutoCompleteTextView edtLeftDigit;
        int idEdtLeftDigit = R.id.edtLeftDigit;
        // A view with this ID must be an AutoCompleteTextView or a subclass. A plain EditText
        // fails this cast.
        edtLeftDigit = (AutoCompleteTextView) ViewFinder.findChildViewById(idEdtLeftDigit, hierarchyRoot);
        if (edtLeftDigit == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtLeftDigit));
        }

        TextInputEditText edtPoint;
        int idEdtPoint = R.id.edtPoint;
        // A view with this ID must be a TextInputEditText or a subclass. A plain EditText fails
        // this cast.
        edtPoint = (TextInputEditText) ViewFinder.findChildViewById(idEdtPoint, hierarchyRoot);
        if (edtPoint == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtPoint));
        }

        AutoCompleteTextView edtRightDigit;
        int idEdtRightDigit = R.id.edtRightDigit;
        edtRightDigit = (AutoCompleteTextView) ViewFinder.findChildViewById(idEdtRightDigit, hierarchyRoot);
        if (edtRightDigit == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtRightDigit));
        }

        LayoutAddMoreBinding incAddMore;
        int idIncAddMore = R.id.incAddMore;
        // The view under incAddMore is the included layout's top view. It is passed to
        // LayoutAddMoreBinding.bind, which runs its own lookups and can throw on its own.
        View incAddMoreView = ViewFinder.findChildViewById(idIncAddMore, hierarchyRoot);
        if (incAddMoreView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncAddMore));
        }
        incAddMore = LayoutAddMoreBinding.bind(incAddMoreView);

        LinearLayoutCompat llDigit;
        int idLlDigit = R.id.llDigit;
        llDigit = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlDigit, hierarchyRoot);
        if (llDigit == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlDigit));
        }

        TextInputLayout tvPanaTitle;
        int idTvPanaTitle = R.id.tvPanaTitle;
        tvPanaTitle = (TextInputLayout) ViewFinder.findChildViewById(idTvPanaTitle, hierarchyRoot);
        if (tvPanaTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvPanaTitle));
        }

        // The root view must be a LinearLayoutCompat, although it is not kept
        LinearLayoutCompat rootView = (LinearLayoutCompat) hierarchyRoot;

        // Arguments follow the constructor signature, which takes edtRightDigit before edtPoint.
        // Both of those are text fields, so swapping them here would not compile, since their
        // types differ.
        return new GameDigitBasedJodiBinding(edtLeftDigit, edtRightDigit, edtPoint, incAddMore);
    }
}
