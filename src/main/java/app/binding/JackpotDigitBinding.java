/*
 * Binds one jackpot digit input: a Material TextInputLayout and its edit text under a
 * LinearLayoutCompat root. inflate creates it unattached, adds it to the parent if asked, and
 * calls bind. bind finds R.id.tilDigit and then R.id.edtDigit, throwing a NullPointerException
 * that names whichever is missing first.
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
 * Holds the views of R.layout.raw_jackpot_digit, one jackpot digit input.
 */
public final class JackpotDigitBinding {
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * The field names differ from the IDs: textInputLayout comes from R.id.tilDigit and editText
     * from R.id.edtDigit.
     */
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText editText;

    public JackpotDigitBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputEditText editText) {
        this.root = root;
        this.textInputLayout = textInputLayout;
        this.editText = editText;
    }

    @NonNull
    public static JackpotDigitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JackpotDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.raw_jackpot_digit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static JackpotDigitBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tilDigit;
        // If both views are absent, only R.id.tilDigit is reported, because it is looked up first.
        TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
        if (textInputLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtDigit;
        TextInputEditText editText = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (editText == null) {
            throw missing(rootView, id);
        }
        // The root is cast only after both inputs are found; a root of another type throws
        // ClassCastException.
        return new JackpotDigitBinding((LinearLayoutCompat) rootView, textInputLayout, editText);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
