/*
 * Wraps the provider selection dialog layout in an object with one final field per view: the close
 * icon, the provider list, a nested empty-state binding and a progress bar. Either inflate
 * overload inflates without attaching, optionally adds the root to the parent, and passes it to
 * bind. bind resolves every id against the root and only then calls the constructor, so a holder
 * exists only when all four children were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.dialog_pg_selection, the payment gateway provider selection dialog.
 */
public final class PgSelectionBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvProviderList;
    /**
     * Not a plain view but a binding of its own, built from the included layout's root, so callers
     * reach the empty-state views through it.
     */
    @NonNull
    public final LayoutEmptyControllerBinding incEmptyController;
    @NonNull
    public final ProgressBar progressBar;

    public PgSelectionBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvProviderList,
            @NonNull LayoutEmptyControllerBinding incEmptyController,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvProviderList = rvProviderList;
        this.incEmptyController = incEmptyController;
        this.progressBar = progressBar;
    }

    @NonNull
    public static PgSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PgSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pg_selection, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws; the
        // one-argument overload passes null with false and so never gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static PgSelectionBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvProviderList;
        RecyclerView rvProviderList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvProviderList == null) {
            throw missing(rootView, id);
        }
        id = R.id.incEmptyController;
        View incEmptyControllerView = ViewFinder.findChildViewById(id, rootView);
        if (incEmptyControllerView == null) {
            throw missing(rootView, id);
        }
        // Binding the include can itself throw if the included layout lacks its own required
        // views, and that happens before the progress bar is looked up.
        LayoutEmptyControllerBinding incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyControllerView);
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
        if (progressBar == null) {
            throw missing(rootView, id);
        }
        return new PgSelectionBinding((RelativeLayout) rootView, ivClose, rvProviderList, incEmptyController,
                progressBar);
    }

    /**
     * Builds the exception instead of throwing it, so each caller writes throw and the compiler
     * sees that branch leave bind; the message carries the resource name in package:id/entry form
     * instead of the raw integer.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
