/*
 * Binds the layout_check_box_game layout to typed fields for its image, its text and its root. The
 * inflate overloads inflate the layout and hand off to bind, which requires cbGame and
 * tvCheckBoxText to be present and otherwise throws with the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.layout_check_box_game
 */
public final class CheckBoxGameBinding {
    @NonNull
    public final AppCompatImageView cbGame;
    /**
     * Not found by ID; this is the view passed to bind, cast to LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView tvCheckBoxText;

    public CheckBoxGameBinding(@NonNull AppCompatImageView cbGame, @NonNull LinearLayoutCompat rootLayout,
                               @NonNull TextView tvCheckBoxText) {
        this.cbGame = cbGame;
        this.rootLayout = rootLayout;
        this.tvCheckBoxText = tvCheckBoxText;
    }

    @NonNull
    public static CheckBoxGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to derive layout params. When attachToParent is true, parent
        // must be non-null, because the view is then added to it explicitly.
        View root = inflater.inflate(R.layout.layout_check_box_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static CheckBoxGameBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.cbGame;
            AppCompatImageView cbGame = ViewFinder.findChildViewById(R.id.cbGame, view);
            if (cbGame != null) {
                // The cast runs before tvCheckBoxText is looked up. A root of another type
                // therefore throws ClassCastException even when tvCheckBoxText is also absent.
                LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                id = R.id.tvCheckBoxText;
                TextView tvCheckBoxText = ViewFinder.findChildViewById(R.id.tvCheckBoxText, view);
                if (tvCheckBoxText != null) {
                    return new CheckBoxGameBinding(cbGame, rootView, tvCheckBoxText);
                }
            }
        }
        // Reached only after a lookup returned null, and id names that view. For example, a
        // missing cbGame gives a message ending in :id/cbGame.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
