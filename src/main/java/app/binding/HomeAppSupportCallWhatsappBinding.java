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
 * Provides direct access to all the views of the {@code raw_home_app_support_call_whatsapp.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class HomeAppSupportCallWhatsappBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final LinearLayoutCompat root;

    // =============================================================================================
    // [Public] Constructor

    public HomeAppSupportCallWhatsappBinding(LinearLayoutCompat root, AppCompatImageView ivLogo, LinearLayoutCompat llContainer, TextView tvSupportNumber, View viewLine) {
        this.root = root;
        this.ivLogo = ivLogo;
        // bind always passes the same view for root and llContainer.
        this.llContainer = llContainer;
        this.tvSupportNumber = tvSupportNumber;
        this.viewLine = viewLine;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final AppCompatImageView ivLogo;
    public final LinearLayoutCompat llContainer;
    public final TextView tvSupportNumber;
    public final View viewLine;

    // =============================================================================================
    // [Public] raw_home_app_support_call_whatsapp.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code raw_home_app_support_call_whatsapp.xml} layout
     * and binds its views to the returned instance of {@link HomeAppSupportCallWhatsappBinding}.
     */
    @NonNull
    public static HomeAppSupportCallWhatsappBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller must add root to a view tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code raw_home_app_support_call_whatsapp.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link HomeAppSupportCallWhatsappBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static HomeAppSupportCallWhatsappBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.raw_home_app_support_call_whatsapp, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] raw_home_app_support_call_whatsapp.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link HomeAppSupportCallWhatsappBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static HomeAppSupportCallWhatsappBinding bind(@NonNull final View hierarchyRoot) {
        AppCompatImageView ivLogo;
        int idIvLogo = R.id.ivLogo;
        // A view with this ID must be an AppCompatImageView or a subclass. A plain ImageView fails
        // this cast.
        ivLogo = (AppCompatImageView) ViewFinder.findChildViewById(idIvLogo, hierarchyRoot);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idIvLogo));
        }

        LinearLayoutCompat llContainer;

        // llContainer is not looked up because its ID belongs to the layout's top view.
        // llContainer and root hold the same object, so a change made through one shows in the
        // other.
        llContainer = (LinearLayoutCompat) hierarchyRoot;

        TextView tvSupportNumber;
        int idTvSupportNumber = R.id.tvSupportNumber;
        tvSupportNumber = (TextView) ViewFinder.findChildViewById(idTvSupportNumber, hierarchyRoot);
        if (tvSupportNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvSupportNumber));
        }

        View viewLine;
        int idViewLine = R.id.viewLine;
        // There is no cast here, so the view with this ID may be of any View type.
        viewLine = ViewFinder.findChildViewById(idViewLine, hierarchyRoot);
        if (viewLine == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idViewLine));
        }

        // The top view is cast to LinearLayoutCompat both for llContainer and for root. The two
        // casts succeed or fail together.
        return new HomeAppSupportCallWhatsappBinding((LinearLayoutCompat) hierarchyRoot, ivLogo, llContainer, tvSupportNumber, viewLine);
    }
}
