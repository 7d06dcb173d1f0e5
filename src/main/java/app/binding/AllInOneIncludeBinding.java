/*
 * Binds the views of layout_game_all_in_one into final fields: a TextInputLayout, two
 * TextInputEditText inputs and an included add-more layout. inflate creates the tree unattached,
 * adds it to a parent when asked, and calls bind. bind finds each view by ID, binds the include
 * through LayoutAddMoreBinding.bind, and throws a NullPointerException from missing on the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.layout_game_all_in_one, the digit and points inputs of the all-in-one game.
 */
public final class AllInOneIncludeBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextInputLayout tilDigit;
    @NonNull
    public final TextInputEditText etDigits;
    @NonNull
    public final TextInputEditText etPoints;
    @NonNull
    public final LayoutAddMoreBinding layoutAddBid;

    /**
     * etDigits and etPoints share a type, so swapping them still compiles but exchanges the two
     * inputs.
     */
    public AllInOneIncludeBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextInputLayout tilDigit,
            @NonNull TextInputEditText etDigits,
            @NonNull TextInputEditText etPoints,
            @NonNull LayoutAddMoreBinding layoutAddBid) {
        this.root = root;
        this.tilDigit = tilDigit;
        this.etDigits = etDigits;
        this.etPoints = etPoints;
        this.layoutAddBid = layoutAddBid;
    }

    @NonNull
    public static AllInOneIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllInOneIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_game_all_in_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static AllInOneIncludeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tilDigit;
        TextInputLayout tilDigit = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
        if (tilDigit == null) {
            throw missing(rootView, id);
        }
        // The ID edtDigit differs from the field name etDigits, so a failure here names edtDigit.
        // The same holds for edtPoint below.
        id = R.id.edtDigit;
        TextInputEditText etDigits = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (etDigits == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtPoint;
        TextInputEditText etPoints = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (etPoints == null) {
            throw missing(rootView, id);
        }
        // The include is found under the ID incAddMore but stored as layoutAddBid.
        id = R.id.incAddMore;
        View layoutAddBidView = ViewFinder.findChildViewById(id, rootView);
        if (layoutAddBidView == null) {
            throw missing(rootView, id);
        }
        LayoutAddMoreBinding layoutAddBid = LayoutAddMoreBinding.bind(layoutAddBidView);
        // The root cast comes last, so a root that is not a LinearLayoutCompat throws
        // ClassCastException after all lookups succeed.
        return new AllInOneIncludeBinding((LinearLayoutCompat) rootView, tilDigit, etDigits, etPoints, layoutAddBid);
    }

    /**
     * Returned rather than thrown, so each check reads throw missing(...).
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
