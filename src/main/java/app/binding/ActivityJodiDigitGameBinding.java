/*
 * Wraps the inflated activity_jodi_digit_game layout in typed fields. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by ID in a fixed order and builds the
 * included layouts through their own binding classes. It then passes everything to the
 * constructor. A labeled block stops at the first missing view and turns it into a
 * NullPointerException that names that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/activity_jodi_digit_game
 */
public final class ActivityJodiDigitGameBinding {
    public final LinearLayoutCompat root;

    public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

    public final GameJodiDigitBinding incJodiDigitGame;

    public final ToolbarWithTitleAccountBalanceBinding incToolbar;

    public final LayoutBidsTitleBinding llBidsTitle;

    public final LinearLayoutCompat container;

    public final RecyclerView rvSDTPana;

    public ActivityJodiDigitGameBinding(final LinearLayoutCompat root,
            final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit,
            final GameJodiDigitBinding incJodiDigitGame,
            final ToolbarWithTitleAccountBalanceBinding incToolbar,
            final LayoutBidsTitleBinding llBidsTitle, final LinearLayoutCompat container,
            final RecyclerView rvSDTPana) {
        this.root = root;
        this.incGameBidSubmit = incGameBidSubmit;
        this.incJodiDigitGame = incJodiDigitGame;
        this.incToolbar = incToolbar;
        this.llBidsTitle = llBidsTitle;
        this.container = container;
        this.rvSDTPana = rvSDTPana;
    }

    /**
     * rootView must be a LinearLayoutCompat that holds all five required children. A child
     * declared with a different widget type fails its cast with ClassCastException rather than
     * with the missing-ID error.
     */
    public static ActivityJodiDigitGameBinding bind(final View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that failed. For
        // example, if incToolbar is absent, incGameBidSubmit and incJodiDigitGame are already
        // bound, id equals R.id.incToolbar, and the message ends in id/incToolbar.
        missingId: {
            id = R.id.incGameBidSubmit;
            final View incGameBidSubmit = ViewFinder.findChildView(R.id.incGameBidSubmit, rootView);
            if (incGameBidSubmit == null) {
                break missingId;
            }
            final LayoutGameTotalBidAmountSubmitBinding binding_incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

            id = R.id.incJodiDigitGame;
            final View incJodiDigitGame = ViewFinder.findChildView(R.id.incJodiDigitGame, rootView);
            if (incJodiDigitGame == null) {
                break missingId;
            }
            final GameJodiDigitBinding binding_incJodiDigitGame = GameJodiDigitBinding.bind(incJodiDigitGame);

            id = R.id.incToolbar;
            final View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
            if (incToolbar == null) {
                break missingId;
            }
            final ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

            id = R.id.llBidsTitle;
            final View llBidsTitle = ViewFinder.findChildView(R.id.llBidsTitle, rootView);
            if (llBidsTitle == null) {
                break missingId;
            }
            final LayoutBidsTitleBinding binding_llBidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

            // The root is cast before rvSDTPana is checked. A root of the wrong type therefore
            // throws ClassCastException even when rvSDTPana is also missing.
            final LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.rvSDTPana;
            final RecyclerView rvSDTPana =
                    (RecyclerView) ViewFinder.findChildView(R.id.rvSDTPana, rootView);
            if (rvSDTPana == null) {
                break missingId;
            }

            // container is passed for both the root and the container parameters, so binding.root
            // and binding.container are the same view.
            return new ActivityJodiDigitGameBinding(container, binding_incGameBidSubmit,
                    binding_incJodiDigitGame, binding_incToolbar, binding_llBidsTitle, container,
                    rvSDTPana);
        }
        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityJodiDigitGameBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJodiDigitGameBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot is always false here, so LayoutInflater returns the new layout's own root
        // rather than the parent. A non-null root still supplies the layout params, and attaching
        // happens by hand below.
        final View view = inflater.inflate(R.layout.activity_jodi_digit_game, root, false);
        if (attachToRoot) {
            // attachToRoot true needs a non-null root, otherwise addView throws
            // NullPointerException. The one-argument inflate passes null and false, so it never
            // attaches.
            root.addView(view);
        }
        return bind(view);
    }
}
