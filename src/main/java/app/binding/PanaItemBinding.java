/*
 * Wraps the pana row layout, whether freshly inflated or already built, in an object whose final
 * fields hold its root and its one text view; both inflate overloads end in bind, so a holder is
 * only built once that text view has been found.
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
 * Holds the views of R.layout.raw_pana_item, one pana number suggestion.
 */
public final class PanaItemBinding {
    /**
     * Root of the row layout; bind casts the given view to this type, so binding a layout whose
     * root is another class throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextView panaNo;

    public PanaItemBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView panaNo) {
        this.root = root;
        this.panaNo = panaNo;
    }

    @NonNull
    public static PanaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the row itself with the
        // parent's layout params, which bind needs to cast; attaching is done by hand below.
        View root = inflater.inflate(R.layout.raw_pana_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static PanaItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvPanaNo;
        TextView panaNo = (TextView) ViewFinder.findChildViewById(id, rootView);
        // A layout without tvPanaNo fails here at bind time rather than at the first use of
        // panaNo.
        if (panaNo == null) {
            throw missing(rootView, id);
        }
        return new PanaItemBinding((LinearLayoutCompat) rootView, panaNo);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
