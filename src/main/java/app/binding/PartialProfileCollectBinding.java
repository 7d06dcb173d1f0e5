/*
 * Builds a typed holder for the views of the partial profile screen: name, city, state and PIN
 * fields, a language list, loading and content sections, plus an embedded toolbar and submit
 * button. The one-argument inflate delegates to the three-argument inflate, which inflates the
 * layout and hands the root to bind. bind resolves every required view by ID and throws on the
 * first one that is missing. Only then does the constructor run and store the references, so any
 * instance that bind returns holds every field it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code activity_partial_profile_collect.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class PartialProfileCollectBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final LinearLayoutCompat root;

    // =============================================================================================
    // [Public] Constructor

    public PartialProfileCollectBinding(LinearLayoutCompat root, AppCompatEditText edtCity, AppCompatEditText edtFirstName, AppCompatEditText edtLastName, AppCompatEditText edtPinCode, AppCompatEditText edtState, ToolbarBinding incBack, SubmitButtonBinding incButton, LinearLayoutCompat llContinue, LinearLayoutCompat llPinInfo, LinearLayoutCompat llSectionLanguage, LinearLayoutCompat llSectionLoading, LinearLayoutCompat llContent, RecyclerView rvChooseLanguage, ScrollView scrollView) {
        // The constructor only copies references and performs no checks; the guarantee that they
        // match the layout comes from bind, which is the path both inflate methods use.
        this.root = root;
        this.edtCity = edtCity;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPinCode = edtPinCode;
        this.edtState = edtState;
        this.incBack = incBack;
        this.incButton = incButton;
        this.llContinue = llContinue;
        this.llPinInfo = llPinInfo;
        this.llSectionLanguage = llSectionLanguage;
        this.llSectionLoading = llSectionLoading;
        // bind passes the root view here too, so llContent and root refer to the same
        // LinearLayoutCompat object.
        this.llContent = llContent;
        this.rvChooseLanguage = rvChooseLanguage;
        this.scrollView = scrollView;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final AppCompatEditText edtCity;
    public final AppCompatEditText edtFirstName;
    public final AppCompatEditText edtLastName;
    public final AppCompatEditText edtPinCode;
    public final AppCompatEditText edtState;
    public final LinearLayoutCompat llContinue;
    public final LinearLayoutCompat llPinInfo;
    public final LinearLayoutCompat llSectionLanguage;
    public final LinearLayoutCompat llSectionLoading;
    /**
     * Same object as root; it is not a separately looked-up child.
     */
    public final LinearLayoutCompat llContent;
    public final RecyclerView rvChooseLanguage;
    public final ScrollView scrollView;

    // =============================================================================================
    // [Public] Included or Merged layouts

    public final ToolbarBinding incBack;
    /**
     * A nested binding whose own bind already resolved its button view, so callers reach it
     * through incButton rather than a separate field here.
     */
    public final SubmitButtonBinding incButton;

    // =============================================================================================
    // [Public] activity_partial_profile_collect.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code activity_partial_profile_collect.xml} layout
     * and binds its views to the returned instance of {@link PartialProfileCollectBinding}.
     */
    @NonNull
    public static PartialProfileCollectBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters are not resolved against any
        // container, and with attachToParent false the parent is never touched, so no
        // null-dereference can happen on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code activity_partial_profile_collect.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link PartialProfileCollectBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static PartialProfileCollectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.activity_partial_profile_collect, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] activity_partial_profile_collect.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link PartialProfileCollectBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static PartialProfileCollectBinding bind(@NonNull final View hierarchyRoot) {
        // Lookups run one after another, and the first missing ID throws before the later IDs are
        // checked. A layout missing both edtCity and edtState therefore reports only edtCity.
        AppCompatEditText edtCity;
        int idEdtCity = R.id.edtCity;
        edtCity = (AppCompatEditText) ViewFinder.findChildViewById(idEdtCity, hierarchyRoot);
        if (edtCity == null) {
            // getResourceName turns the numeric ID back into its resource name, for example
            // package:id/edtCity, so the exception message names the missing view rather than
            // printing a raw integer.
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtCity));
        }

        AppCompatEditText edtFirstName;
        int idEdtFirstName = R.id.edtFirstName;
        edtFirstName = (AppCompatEditText) ViewFinder.findChildViewById(idEdtFirstName, hierarchyRoot);
        if (edtFirstName == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtFirstName));
        }

        AppCompatEditText edtLastName;
        int idEdtLastName = R.id.edtLastName;
        edtLastName = (AppCompatEditText) ViewFinder.findChildViewById(idEdtLastName, hierarchyRoot);
        if (edtLastName == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtLastName));
        }

        AppCompatEditText edtPinCode;
        int idEdtPinCode = R.id.edtPinCode;
        edtPinCode = (AppCompatEditText) ViewFinder.findChildViewById(idEdtPinCode, hierarchyRoot);
        if (edtPinCode == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtPinCode));
        }

        AppCompatEditText edtState;
        int idEdtState = R.id.edtState;
        edtState = (AppCompatEditText) ViewFinder.findChildViewById(idEdtState, hierarchyRoot);
        if (edtState == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idEdtState));
        }

        // Included layouts are found as plain Views first, then handed to the child binding's own
        // bind. That bind casts and searches inside the included subtree, and it can throw for its
        // own missing views.
        ToolbarBinding incBack;
        int idIncBack = R.id.incBack;
        View incBackView = ViewFinder.findChildViewById(idIncBack, hierarchyRoot);
        if (incBackView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncBack));
        }
        // If the view with ID incBack is not the type ToolbarBinding.bind expects, the failure
        // surfaces inside that call, not here.
        incBack = ToolbarBinding.bind(incBackView);

        SubmitButtonBinding incButton;
        int idIncButton = R.id.incButton;
        View incButtonView = ViewFinder.findChildViewById(idIncButton, hierarchyRoot);
        if (incButtonView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIncButton));
        }
        // SubmitButtonBinding.bind casts the included root to LinearLayoutCompat and requires a
        // btnAction child, so both must hold in the included layout.
        incButton = SubmitButtonBinding.bind(incButtonView);

        LinearLayoutCompat llContinue;
        int idLlContinue = R.id.llContinue;
        llContinue = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlContinue, hierarchyRoot);
        if (llContinue == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlContinue));
        }

        // Like every lookup here, a missing llLanguage makes bind throw. The found view is not
        // passed to the constructor, so the binding exposes no field for it.
        LinearLayoutCompat llLanguage;
        int idLlLanguage = R.id.llLanguage;
        llLanguage = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlLanguage, hierarchyRoot);
        if (llLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlLanguage));
        }

        LinearLayoutCompat llPinInfo;
        int idLlPinInfo = R.id.llPinInfo;
        llPinInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlPinInfo, hierarchyRoot);
        if (llPinInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlPinInfo));
        }

        LinearLayoutCompat llSectionLanguage;
        int idLlSectionLanguage = R.id.llSectionLanguage;
        llSectionLanguage = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlSectionLanguage, hierarchyRoot);
        if (llSectionLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlSectionLanguage));
        }

        LinearLayoutCompat llSectionLoading;
        int idLlSectionLoading = R.id.llSectionLoading;
        llSectionLoading = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlSectionLoading, hierarchyRoot);
        if (llSectionLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlSectionLoading));
        }

        // This is not an ID lookup. The field is filled by casting the root itself, so there is no
        // null check and no missing-view message for it.
        LinearLayoutCompat llContent;

        // A ClassCastException is thrown here if the inflated root is not a LinearLayoutCompat,
        // after all earlier child lookups have already succeeded.
        llContent = (LinearLayoutCompat) hierarchyRoot;

        // Requires a LottieAnimationView with ID progress to exist under the root. The reference
        // is checked but not kept in the returned binding.
        LottieAnimationView progress;
        int idProgress = R.id.progress;
        progress = (LottieAnimationView) ViewFinder.findChildViewById(idProgress, hierarchyRoot);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idProgress));
        }

        // The cast is to RecyclerView, so the view with this ID must be a RecyclerView or a
        // subclass of it, or the cast throws.
        RecyclerView rvChooseLanguage;
        int idRvChooseLanguage = R.id.rvChooseLanguage;
        rvChooseLanguage = (RecyclerView) ViewFinder.findChildViewById(idRvChooseLanguage, hierarchyRoot);
        if (rvChooseLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idRvChooseLanguage));
        }

        // The cast requires the view with this ID to be a plain android.widget.ScrollView or a
        // subclass. A NestedScrollView, for example, would fail the cast.
        ScrollView scrollView;
        int idScrollView = R.id.scrollView;
        scrollView = (ScrollView) ViewFinder.findChildViewById(idScrollView, hierarchyRoot);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idScrollView));
        }

        // The argument order must match the constructor's parameter list exactly. Many
        // neighbouring parameters share a type, such as five AppCompatEditText and several
        // LinearLayoutCompat, so a swapped pair would compile but bind the wrong views.
        return new PartialProfileCollectBinding((LinearLayoutCompat) hierarchyRoot, edtCity, edtFirstName, edtLastName, edtPinCode, edtState, incBack, incButton, llContinue, llPinInfo, llSectionLanguage, llSectionLoading, llContent, rvChooseLanguage, scrollView);
    }
}
