/*
 * Connects the game bid summary layout from R.layout.layout_game_total_bid_amount_submit to its
 * action button and two total text views. inflate builds the tree and calls bind. bind looks up
 * btnAction, casts the root, then looks up tvTotalBids and tvTotalPoint, throwing a
 * NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Binds the game bid summary (action button, total bids and total points)
 * defined in {@code R.layout.layout_game_total_bid_amount_submit}.
 */
public final class LayoutGameTotalBidAmountSubmitBinding {
    /**
     * Same object as container; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * The view with ID btnAction, typed as TextView, so any TextView subclass such as Button is
     * accepted.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView totalBids;

    @NonNull
    public final TextView totalPoint;

    public LayoutGameTotalBidAmountSubmitBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull TextView actionButton,
            @NonNull LinearLayoutCompat container,
            @NonNull TextView totalBids,
            @NonNull TextView totalPoint) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.totalBids = totalBids;
        this.totalPoint = totalPoint;
    }

    @NonNull
    public static LayoutGameTotalBidAmountSubmitBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or the addView call below throws a
     * NullPointerException.
     */
    @NonNull
    public static LayoutGameTotalBidAmountSubmitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs, while parent
        // still provides its layout params.
        View root = inflater.inflate(
                R.layout.layout_game_total_bid_amount_submit,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast after btnAction but before tvTotalBids and tvTotalPoint are looked up. A
     * root of the wrong class therefore throws ClassCastException even when those two views are
     * missing.
     */
    @NonNull
    public static LayoutGameTotalBidAmountSubmitBinding bind(@NonNull View view) {
        int id = R.id.btnAction;
        TextView actionButton = (TextView) ViewFinder.findChildViewById(id, view);
        if (actionButton == null) {
            throw missing(view, id);
        }

        LinearLayoutCompat container = (LinearLayoutCompat) view;

        id = R.id.tvTotalBids;
        TextView totalBids = (TextView) ViewFinder.findChildViewById(id, view);
        if (totalBids == null) {
            throw missing(view, id);
        }

        id = R.id.tvTotalPoint;
        TextView totalPoint = (TextView) ViewFinder.findChildViewById(id, view);
        if (totalPoint == null) {
            throw missing(view, id);
        }

        // container fills both the root and container parameters.
        return new LayoutGameTotalBidAmountSubmitBinding(
                container,
                actionButton,
                container,
                totalBids,
                totalPoint);
    }

    /**
     * The message shows the resource name of the missing ID, not its integer, and getResourceName
     * throws Resources.NotFoundException for an unknown ID.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: "
                        + view.getResources().getResourceName(id));
    }
}
