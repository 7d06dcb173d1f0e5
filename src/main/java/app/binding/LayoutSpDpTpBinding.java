/*
 * Binds the SP/DP/TP game input block: status and selected-digit texts, digit and points inputs,
 * two action containers, regular and special mode containers, and four included sub-layouts.
 * inflate builds the layout detached, optionally adds it to a parent and delegates to bind. bind
 * resolves each id, casts it to the field type and passes each include's view to that include's
 * own bind. The constructor only stores references, so all checking happens in bind, and a failed
 * lookup throws before any instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textfield.TextInputEditText;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.layout_game_sp_dp_tp, the input block of the SP/DP/TP game.
 */
public final class LayoutSpDpTpBinding {
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * Field names differ from the layout ids: statusText is tvStatus, digitInput is edtDigit,
     * pointsInput is edtPoint, selectedDigitsText is tvSelectedDigits, and the four containers are
     * llFirstAction, llSecondAction, llRegularMode and llSpecialMode.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextInputEditText digitInput;
    @NonNull
    public final TextInputEditText pointsInput;
    @NonNull
    public final TextView selectedDigitsText;
    @NonNull
    public final LinearLayoutCompat firstActionView;
    @NonNull
    public final LinearLayoutCompat secondActionView;
    @NonNull
    public final LinearLayoutCompat regularModeView;
    @NonNull
    public final LinearLayoutCompat specialModeView;
    @NonNull
    public final LayoutGameSingleDigitBinding incSelector;
    @NonNull
    public final CheckBoxGameBinding incCheckBoxSp;
    @NonNull
    public final CheckBoxGameBinding incCheckBoxDp;
    @NonNull
    public final CheckBoxGameBinding incCheckBoxTp;

    public LayoutSpDpTpBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView statusText,
            @NonNull TextInputEditText digitInput,
            @NonNull TextInputEditText pointsInput,
            @NonNull TextView selectedDigitsText,
            @NonNull LinearLayoutCompat firstActionView,
            @NonNull LinearLayoutCompat secondActionView,
            @NonNull LinearLayoutCompat regularModeView,
            @NonNull LinearLayoutCompat specialModeView,
            @NonNull LayoutGameSingleDigitBinding incSelector,
            @NonNull CheckBoxGameBinding incCheckBoxSp,
            @NonNull CheckBoxGameBinding incCheckBoxDp,
            @NonNull CheckBoxGameBinding incCheckBoxTp) {
        this.root = root;
        this.statusText = statusText;
        this.digitInput = digitInput;
        this.pointsInput = pointsInput;
        this.selectedDigitsText = selectedDigitsText;
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
        this.regularModeView = regularModeView;
        this.specialModeView = specialModeView;
        this.incSelector = incSelector;
        this.incCheckBoxSp = incCheckBoxSp;
        this.incCheckBoxDp = incCheckBoxDp;
        this.incCheckBoxTp = incCheckBoxTp;
    }

    @NonNull
    public static LayoutSpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater cannot turn the root's layout_ attributes into
        // LayoutParams. Use the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpDpTpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, which bind expects;
        // attaching is a separate addView. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_game_sp_dp_tp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static LayoutSpDpTpBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvStatus;
        // Each lookup passes the same id variable that missing reports, so the error names the
        // view that was searched for.
        TextView statusText = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (statusText == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtDigit;
        TextInputEditText digitInput = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (digitInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtPoint;
        TextInputEditText pointsInput = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (pointsInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvSelectedDigits;
        TextView selectedDigitsText = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (selectedDigitsText == null) {
            throw missing(rootView, id);
        }
        id = R.id.llFirstAction;
        LinearLayoutCompat firstActionView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (firstActionView == null) {
            throw missing(rootView, id);
        }
        id = R.id.llSecondAction;
        LinearLayoutCompat secondActionView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (secondActionView == null) {
            throw missing(rootView, id);
        }
        // Regular and special mode containers are both required. A layout that drops either one
        // fails bind rather than leaving a field null.
        id = R.id.llRegularMode;
        LinearLayoutCompat regularModeView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (regularModeView == null) {
            throw missing(rootView, id);
        }
        id = R.id.llSpecialMode;
        LinearLayoutCompat specialModeView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (specialModeView == null) {
            throw missing(rootView, id);
        }
        id = R.id.incSelector;
        View incSelectorView = ViewFinder.findChildViewById(id, rootView);
        if (incSelectorView == null) {
            throw missing(rootView, id);
        }
        // The selector include is bound as LayoutGameSingleDigitBinding, so its inner views are
        // checked by that class's bind once this lookup succeeds.
        LayoutGameSingleDigitBinding incSelector = LayoutGameSingleDigitBinding.bind(incSelectorView);
        id = R.id.incCheckBoxSp;
        View incCheckBoxSpView = ViewFinder.findChildViewById(id, rootView);
        if (incCheckBoxSpView == null) {
            throw missing(rootView, id);
        }
        // The three check-box includes share one binding class and are told apart only by the ids
        // incCheckBoxSp, incCheckBoxDp and incCheckBoxTp.
        CheckBoxGameBinding incCheckBoxSp = CheckBoxGameBinding.bind(incCheckBoxSpView);
        id = R.id.incCheckBoxDp;
        View incCheckBoxDpView = ViewFinder.findChildViewById(id, rootView);
        if (incCheckBoxDpView == null) {
            throw missing(rootView, id);
        }
        CheckBoxGameBinding incCheckBoxDp = CheckBoxGameBinding.bind(incCheckBoxDpView);
        id = R.id.incCheckBoxTp;
        View incCheckBoxTpView = ViewFinder.findChildViewById(id, rootView);
        if (incCheckBoxTpView == null) {
            throw missing(rootView, id);
        }
        CheckBoxGameBinding incCheckBoxTp = CheckBoxGameBinding.bind(incCheckBoxTpView);
        // The root view is not looked up. This cast requires the layout's top element to be a
        // LinearLayoutCompat, or ClassCastException is thrown after all children were found.
        return new LayoutSpDpTpBinding((LinearLayoutCompat) rootView, statusText, digitInput, pointsInput, selectedDigitsText, firstActionView, secondActionView, regularModeView, specialModeView, incSelector, incCheckBoxSp, incCheckBoxDp, incCheckBoxTp);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
