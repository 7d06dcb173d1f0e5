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
 * Provides direct access to all the views of the {@code raw_type_of_game.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class TypeOfGameBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final LinearLayoutCompat root;

    // =============================================================================================
    // [Public] Constructor

    public TypeOfGameBinding(LinearLayoutCompat root, LinearLayoutCompat llMainGameType, TextView tvGameName) {
        // The constructor does no checks. bind is the path that guarantees both child views exist
        // and have the right types.
        this.root = root;
        this.llMainGameType = llMainGameType;
        this.tvGameName = tvGameName;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final LinearLayoutCompat llMainGameType;
    public final TextView tvGameName;

    // =============================================================================================
    // [Public] raw_type_of_game.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code raw_type_of_game.xml} layout
     * and binds its views to the returned instance of {@link TypeOfGameBinding}.
     */
    @NonNull
    public static TypeOfGameBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller is responsible for adding root
        // to a layout.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code raw_type_of_game.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link TypeOfGameBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static TypeOfGameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.raw_type_of_game, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] raw_type_of_game.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link TypeOfGameBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static TypeOfGameBinding bind(@NonNull final View hierarchyRoot) {
        LinearLayoutCompat llMainGameType;
        int idLlMainGameType = R.id.llMainGameType;
        // llMainGameType is a child found by ID, not the top view. The top view and this container
        // are separate LinearLayoutCompat objects.
        llMainGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlMainGameType, hierarchyRoot);
        if (llMainGameType == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlMainGameType));
        }

        TextView tvGameName;
        int idTvGameName = R.id.tvGameName;
        // A view with this ID that is not a TextView or a subclass fails with ClassCastException
        // rather than the NullPointerException below.
        tvGameName = (TextView) ViewFinder.findChildViewById(idTvGameName, hierarchyRoot);
        if (tvGameName == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvGameName));
        }

        // Both children have been checked by this point. The remaining failure is the top view not
        // being a LinearLayoutCompat.
        return new TypeOfGameBinding((LinearLayoutCompat) hierarchyRoot, llMainGameType, tvGameName);
    }
}
