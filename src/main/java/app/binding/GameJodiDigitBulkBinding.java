/*
 * Binds a small bulk-entry layout holding two Material text inputs, looked up as edtJodiDigit and
 * edtPoint. bind requires both inputs under the given view and stores only those two references;
 * inflate creates the layout and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import viewbinding.ViewFinder;

public final class GameJodiDigitBulkBinding {

    public final TextInputEditText edtJodiDigit;
    public final TextInputEditText edtPoint;

    public GameJodiDigitBulkBinding(TextInputEditText edtJodiDigit_,
                                    TextInputEditText edtPoint_) {
        this.edtJodiDigit = edtJodiDigit_;
        this.edtPoint = edtPoint_;
    }

    public static GameJodiDigitBulkBinding bind(View view) {
        // The inputs are checked in order, so when edtJodiDigit is missing the error names it even
        // if edtPoint is also absent.
        int id = R.id.edtJodiDigit;
        TextInputEditText edtJodiDigit = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtJodiDigit, view);
        if (edtJodiDigit != null) {
            id = R.id.edtPoint;
            TextInputEditText edtPoint = (TextInputEditText) ViewFinder.findChildViewById(R.id.edtPoint, view);
            if (edtPoint != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                return new GameJodiDigitBulkBinding(edtJodiDigit, edtPoint);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GameJodiDigitBulkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameJodiDigitBulkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached, so parent, when given, only supplies layout params. The view is added
        // to parent only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_game_jodi_digit_bulk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
