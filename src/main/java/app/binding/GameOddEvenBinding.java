/*
 * Exposes the root and eight child views of the odd-even input layout. inflate creates the layout
 * unattached, adds it to the parent if asked, and hands the root to bind. bind resolves the
 * children in field order, each by an ID matching its field name, and throws a
 * NullPointerException naming the first one absent. Only after all eight are found is the root
 * cast to LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.layout_game_odd_even, the input block of the odd-even game: the
 * odd/even choice, the session picker, the points field and the add button.
 */
public final class GameOddEvenBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RadioGroup rgOddEven;

    /**
     * rbOdd and rbEven are bound as their own fields as well as through rgOddEven, so callers can
     * read or set either button directly.
     */
    @NonNull
    public final RadioButton rbOdd;

    @NonNull
    public final RadioButton rbEven;

    /**
     * llGameTypeSection is a RelativeLayout while llGameType is a LinearLayoutCompat; bind
     * requires each view to have exactly that type.
     */
    @NonNull
    public final RelativeLayout llGameTypeSection;

    @NonNull
    public final LinearLayoutCompat llGameType;

    @NonNull
    public final TextView tvPickedGameType;

    @NonNull
    public final TextInputEditText edtPoint;

    /**
     * btnAddBid is typed as a TextView, not a Button, so the add action is wired on that TextView.
     */
    @NonNull
    public final TextView btnAddBid;

    public GameOddEvenBinding(@NonNull LinearLayoutCompat root, @NonNull RadioGroup rgOddEven,
            @NonNull RadioButton rbOdd, @NonNull RadioButton rbEven,
            @NonNull RelativeLayout llGameTypeSection, @NonNull LinearLayoutCompat llGameType,
            @NonNull TextView tvPickedGameType, @NonNull TextInputEditText edtPoint,
            @NonNull TextView btnAddBid) {
        this.root = root;
        this.rgOddEven = rgOddEven;
        this.rbOdd = rbOdd;
        this.rbEven = rbEven;
        this.llGameTypeSection = llGameTypeSection;
        this.llGameType = llGameType;
        this.tvPickedGameType = tvPickedGameType;
        this.edtPoint = edtPoint;
        this.btnAddBid = btnAddBid;
    }

    @NonNull
    public static GameOddEvenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameOddEvenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_game_odd_even, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static GameOddEvenBinding bind(@NonNull View rootView) {
        // Each lookup's type comes from its assignment target, so a view with the right ID but the
        // wrong class throws ClassCastException at the assignment, before the null check.
        int id = R.id.rgOddEven;
        RadioGroup rgOddEven = ViewFinder.findChildViewById(id, rootView);
        // Each check follows its lookup directly, so the earliest missing view in field order is
        // the one reported.
        if (rgOddEven == null) throw missing(rootView, id);
        id = R.id.rbOdd;
        RadioButton rbOdd = ViewFinder.findChildViewById(id, rootView);
        if (rbOdd == null) throw missing(rootView, id);
        id = R.id.rbEven;
        RadioButton rbEven = ViewFinder.findChildViewById(id, rootView);
        if (rbEven == null) throw missing(rootView, id);
        id = R.id.llGameTypeSection;
        RelativeLayout llGameTypeSection = ViewFinder.findChildViewById(id, rootView);
        if (llGameTypeSection == null) throw missing(rootView, id);
        id = R.id.llGameType;
        LinearLayoutCompat llGameType = ViewFinder.findChildViewById(id, rootView);
        if (llGameType == null) throw missing(rootView, id);
        id = R.id.tvPickedGameType;
        TextView tvPickedGameType = ViewFinder.findChildViewById(id, rootView);
        if (tvPickedGameType == null) throw missing(rootView, id);
        id = R.id.edtPoint;
        TextInputEditText edtPoint = ViewFinder.findChildViewById(id, rootView);
        if (edtPoint == null) throw missing(rootView, id);
        id = R.id.btnAddBid;
        TextView btnAddBid = ViewFinder.findChildViewById(id, rootView);
        if (btnAddBid == null) throw missing(rootView, id);
        // The root is cast last; a root that is not a LinearLayoutCompat throws
        // ClassCastException.
        return new GameOddEvenBinding((LinearLayoutCompat) rootView, rgOddEven, rbOdd, rbEven,
                llGameTypeSection, llGameType, tvPickedGameType, edtPoint, btnAddBid);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        // The resource name in the message lets a failing layout be traced to its ID, such as
        // ...:id/edtPoint.
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
