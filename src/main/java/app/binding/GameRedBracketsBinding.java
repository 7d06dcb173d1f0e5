/*
 * Binds the layout_game_red_brackets layout: a digit AutoCompleteTextView, a point entry field, a
 * digit container and two included layouts, one for adding more and one for a game checkbox. bind
 * checks six ids in order and wraps each included view in its own binding as soon as it is found.
 * It throws a NullPointerException naming the first id it cannot find. tvPanaTitle must be present
 * for bind to succeed but is not exposed as a field. Two pairs of fields each name a single view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewFinder;

/**
 * ViewBinding for the layout_game_red_brackets.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class GameRedBracketsBinding {
    @NonNull
    public final AutoCompleteTextView digitInput;
    /**
     * Same object as digitInput, set from the same constructor argument, so either name reads and
     * changes the same view.
     */
    @NonNull
    public final AutoCompleteTextView etRedBracket;

    @NonNull
    public final TextInputEditText pointInput;
    /**
     * Same object as pointInput, assigned from the same argument.
     */
    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final LayoutAddMoreBinding addMore;

    @NonNull
    public final CheckBoxGameBinding checkBoxGame;

    @NonNull
    public final LinearLayoutCompat digitLayout;

    /**
     * Takes one argument per distinct view and fills both names of each aliased pair from it.
     */
    public GameRedBracketsBinding(
            @NonNull AutoCompleteTextView digitInput,
            @NonNull TextInputEditText pointInput,
            @NonNull LayoutAddMoreBinding addMore,
            @NonNull CheckBoxGameBinding checkBoxGame,
            @NonNull LinearLayoutCompat digitLayout) {
        this.digitInput = digitInput;
        this.etRedBracket = digitInput;
        this.pointInput = pointInput;
        this.etPoints = pointInput;
        this.addMore = addMore;
        this.checkBoxGame = checkBoxGame;
        this.digitLayout = digitLayout;
    }

    @NonNull
    public static GameRedBracketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameRedBracketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_game_red_brackets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameRedBracketsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.acTvDigit;
        AutoCompleteTextView digitInput = (AutoCompleteTextView) ViewFinder.findView(R.id.acTvDigit, rootView);
        if (digitInput != null) {
            id = R.id.edtPoint;
            TextInputEditText pointInput = (TextInputEditText) ViewFinder.findView(R.id.edtPoint, rootView);
            if (pointInput != null) {
                id = R.id.incAddMore;
                View addMoreView = ViewFinder.findView(R.id.incAddMore, rootView);
                if (addMoreView != null) {
                    // The included layout root is bound by LayoutAddMoreBinding right after it is
                    // found, before the next id is checked.
                    LayoutAddMoreBinding addMoreBinding = LayoutAddMoreBinding.bind(addMoreView);
                    id = R.id.incCheckBoxGame;
                    View checkBoxGameView = ViewFinder.findView(R.id.incCheckBoxGame, rootView);
                    if (checkBoxGameView != null) {
                        CheckBoxGameBinding checkBoxGameBinding = CheckBoxGameBinding.bind(checkBoxGameView);
                        id = R.id.llDigit;
                        LinearLayoutCompat digitLayout = (LinearLayoutCompat) ViewFinder.findView(R.id.llDigit, rootView);
                        if (digitLayout != null) {
                            id = R.id.tvPanaTitle;
                            // bind throws instead of returning when tvPanaTitle is absent, even
                            // though the view is not passed to the constructor.
                            TextInputLayout tvPanaTitle = (TextInputLayout) ViewFinder.findView(R.id.tvPanaTitle, rootView);
                            if (tvPanaTitle != null) {
                                LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
                                return new GameRedBracketsBinding(
                                        digitInput,
                                        pointInput,
                                        addMoreBinding,
                                        checkBoxGameBinding,
                                        digitLayout);
                            }
                        }
                    }
                }
            }
        }
        // Example: when acTvDigit, edtPoint and incAddMore are found but incCheckBoxGame is not,
        // id was last set to R.id.incCheckBoxGame and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
