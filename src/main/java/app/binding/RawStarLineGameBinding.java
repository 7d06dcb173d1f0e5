/*
 * Binds one row of the raw_star_line_game layout: a logo image, the row container llGame and a
 * name text, under a root LinearLayoutCompat. bind looks up ivGameLogo, llGame and tvGameName in
 * that order, builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class RawStarLineGameBinding {
    /**
     * Image of the game
     */
    @NonNull
    public final AppCompatImageView ivGameLogo;

    @NonNull
    public final LinearLayoutCompat llGame;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Text for name of game
     */
    @NonNull
    public final TextView tvGameName;

    /**
     * root is the row's top view and llGame is a child found inside it, so the two are different
     * objects.
     */
    public RawStarLineGameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivGameLogo, @NonNull LinearLayoutCompat llGame,
            @NonNull TextView tvGameName) {
        this.root = rootView;
        this.ivGameLogo = ivGameLogo;
        this.llGame = llGame;
        this.tvGameName = tvGameName;
    }

    @NonNull
    public static RawStarLineGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static RawStarLineGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the view is attached by hand afterwards. A
    // null parent fails at addView when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_star_line_game, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static RawStarLineGameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks to the throw after the block. Only a full pass
    // reaches the return.
    missingId:
        {
            AppCompatImageView ivGameLogo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGameLogo, rootView);
            if (ivGameLogo == null) {
                id = R.id.ivGameLogo;
                break missingId;
            }

            LinearLayoutCompat llGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGame, rootView);
            if (llGame == null) {
                id = R.id.llGame;
                break missingId;
            }

            TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
            if (tvGameName == null) {
                id = R.id.tvGameName;
                break missingId;
            }

            // The root cast comes after all lookups, so ClassCastException for a wrong root type
            // only arises once every child is present.
            return new RawStarLineGameBinding((LinearLayoutCompat) rootView, ivGameLogo, llGame,
                    tvGameName);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // If ivGameLogo and tvGameName are both missing, only ivGameLogo is reported, in a message
    // ending package:id/ivGameLogo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
