/*
 * Binds the raw_drop_downs_menu layout, a LinearLayoutCompat root with a single TextView,
 * tvDocumentType. inflate creates the root and calls bind. bind throws a NullPointerException
 * naming tvDocumentType when that view is absent.
 */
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
 * ViewBinding for the raw_drop_downs_menu.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class DropDownsMenuBinding {
    /**
     * The view passed to bind, cast to LinearLayoutCompat; a root of another type makes bind throw
     * ClassCastException after tvDocumentType is found.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView documentTypeText;

    public DropDownsMenuBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView documentTypeText) {
        this.rootView = rootView;
        this.documentTypeText = documentTypeText;
    }

    @NonNull
    public static DropDownsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropDownsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // attaching it; attaching happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.raw_drop_downs_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropDownsMenuBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvDocumentType;
        TextView tvDocumentType = (TextView) ViewFinder.findView(R.id.tvDocumentType, rootView);
        // With one required view, the check is a plain early exit rather than a nested chain, and
        // the message is still built from getResourceName.
        if (tvDocumentType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DropDownsMenuBinding(
                (LinearLayoutCompat) rootView,
                tvDocumentType);
    }
}
