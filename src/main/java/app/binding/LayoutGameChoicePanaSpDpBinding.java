/*
 * Binds the choice pana input layout: three single-digit fields, a points field, two game type
 * containers and four included sub-layouts, one add-more block and three check boxes. inflate
 * builds the tree detached, optionally adds it to parent, then calls bind. bind resolves each id
 * in turn, casts it and passes each include's view to that include's own bind. Because the
 * constructor runs only after every lookup succeeds, an instance built this way holds no null
 * view, and any absent id aborts with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textfield.TextInputEditText;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.layout_game_choice_pana_sp_dp, the digit, points and SP/DP/TP choice inputs of the choice pana game.
 */
public final class LayoutGameChoicePanaSpDpBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextInputEditText edtLeftDigit;
    @NonNull
    public final TextInputEditText edtMiddleDigit;
    @NonNull
    public final TextInputEditText edtRightDigit;
    @NonNull
    public final TextInputEditText edtPoint;
    @NonNull
    public final LinearLayoutCompat llGameTypeSection;
    @NonNull
    public final LinearLayoutCompat llGameType;
    @NonNull
    public final LayoutAddMoreBinding includedAddMore;
    @NonNull
    public final CheckBoxGameBinding incCheckBoxSp;
    @NonNull
    public final CheckBoxGameBinding incCheckBoxDp;
    @NonNull
    public final CheckBoxGameBinding incCheckBoxTp;

    public LayoutGameChoicePanaSpDpBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextInputEditText edtLeftDigit,
            @NonNull TextInputEditText edtMiddleDigit,
            @NonNull TextInputEditText edtRightDigit,
            @NonNull TextInputEditText edtPoint,
            @NonNull LinearLayoutCompat llGameTypeSection,
            @NonNull LinearLayoutCompat llGameType,
            @NonNull LayoutAddMoreBinding includedAddMore,
            @NonNull CheckBoxGameBinding incCheckBoxSp,
            @NonNull CheckBoxGameBinding incCheckBoxDp,
            @NonNull CheckBoxGameBinding incCheckBoxTp) {
        this.root = root;
        this.edtLeftDigit = edtLeftDigit;
        this.edtMiddleDigit = edtMiddleDigit;
        this.edtRightDigit = edtRightDigit;
        this.edtPoint = edtPoint;
        this.llGameTypeSection = llGameTypeSection;
        this.llGameType = llGameType;
        this.includedAddMore = includedAddMore;
        this.incCheckBoxSp = incCheckBoxSp;
        this.incCheckBoxDp = incCheckBoxDp;
        this.incCheckBoxTp = incCheckBoxTp;
    }

    @NonNull
    public static LayoutGameChoicePanaSpDpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameChoicePanaSpDpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned View is this layout's root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_game_choice_pana_sp_dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static LayoutGameChoicePanaSpDpBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.edtLeftDigit;
        // The cast assumes the view under this id is a TextInputEditText. A different widget type
        // in the XML makes bind throw ClassCastException rather than reach the null check.
        TextInputEditText edtLeftDigit = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (edtLeftDigit == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtMiddleDigit;
        TextInputEditText edtMiddleDigit = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (edtMiddleDigit == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtRightDigit;
        TextInputEditText edtRightDigit = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (edtRightDigit == null) {
            throw missing(rootView, id);
        }
        id = R.id.edtPoint;
        TextInputEditText edtPoint = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
        if (edtPoint == null) {
            throw missing(rootView, id);
        }
        id = R.id.llGameTypeSection;
        LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llGameTypeSection == null) {
            throw missing(rootView, id);
        }
        id = R.id.llGameType;
        LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llGameType == null) {
            throw missing(rootView, id);
        }
        // The id is incAddMore while the field is includedAddMore, unlike the other includes,
        // whose field names match their ids.
        id = R.id.incAddMore;
        View incAddMoreView = ViewFinder.findChildViewById(id, rootView);
        if (incAddMoreView == null) {
            throw missing(rootView, id);
        }
        LayoutAddMoreBinding includedAddMore = LayoutAddMoreBinding.bind(incAddMoreView);
        // Sp, Dp and Tp reuse CheckBoxGameBinding, and the three instances differ only by the
        // include id they are found under, so swapping two ids in the layout would swap the check
        // boxes without any error.
        id = R.id.incCheckBoxSp;
        View incCheckBoxSpView = ViewFinder.findChildViewById(id, rootView);
        if (incCheckBoxSpView == null) {
            throw missing(rootView, id);
        }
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
        // The root itself is never looked up; it is cast here, so the layout's top element must be
        // a LinearLayoutCompat or this line throws ClassCastException.
        return new LayoutGameChoicePanaSpDpBinding((LinearLayoutCompat) rootView, edtLeftDigit, edtMiddleDigit, edtRightDigit, edtPoint, llGameTypeSection, llGameType, includedAddMore, incCheckBoxSp, incCheckBoxDp, incCheckBoxTp);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
