/*
 * Wraps the inflated half sangam A game layout and exposes its toolbar, game input block, bids
 * header, bids list and submit bar as fields. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent if asked, then hands the root to bind. bind resolves each
 * child by ID and passes the four included layouts to their own binding classes' bind methods. A
 * missing child ends construction with a NullPointerException built by missing, so an instance
 * returned from bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.activity_half_san_gam_a_game, the half sangam A game screen.
 * root and main are the same LinearLayoutCompat, the layout root.
 */
public final class BidPanelBindingB {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final LinearLayoutCompat main;
    @NonNull
    public final ToolbarWithTitleAccountBalanceBinding incToolbar;
    @NonNull
    public final GameHalfSanGamBinding incHalfSanGam;
    @NonNull
    public final LayoutBidsTitleBinding incMyBidsHeader;
    @NonNull
    public final RecyclerView rvMyBids;
    @NonNull
    public final LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit;

    public BidPanelBindingB(@NonNull LinearLayoutCompat root,
            @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
            @NonNull GameHalfSanGamBinding incHalfSanGam,
            @NonNull LayoutBidsTitleBinding incMyBidsHeader,
            @NonNull RecyclerView rvMyBids,
            @NonNull LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit) {
        this.root = root;
        this.main = root;
        this.incToolbar = incToolbar;
        this.incHalfSanGam = incHalfSanGam;
        this.incMyBidsHeader = incMyBidsHeader;
        this.rvMyBids = rvMyBids;
        this.incGameBidSubmit = incGameBidSubmit;
    }

    @NonNull
    public static BidPanelBindingB inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidPanelBindingB inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root, not the
        // parent, which is the view bind needs; the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_half_san_gam_a_game, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static BidPanelBindingB bind(@NonNull View rootView) {
        // id is reassigned before each lookup so a throw reports the view that was actually
        // missing.
        int id;
        id = R.id.incToolbar;
        View incToolbarView = ViewFinder.findChildViewById(id, rootView);
        if (incToolbarView == null) {
            throw missing(rootView, id);
        }
        // The included toolbar is bound by its own binding class, which resolves its children
        // starting from incToolbarView.
        ToolbarWithTitleAccountBalanceBinding incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbarView);
        id = R.id.incHalfSanGam;
        View incHalfSanGamView = ViewFinder.findChildViewById(id, rootView);
        if (incHalfSanGamView == null) {
            throw missing(rootView, id);
        }
        GameHalfSanGamBinding incHalfSanGam = GameHalfSanGamBinding.bind(incHalfSanGamView);
        // The header field incMyBidsHeader is found by R.id.llBidsTitle, an ID that does not match
        // the field name.
        id = R.id.llBidsTitle;
        View incMyBidsHeaderView = ViewFinder.findChildViewById(id, rootView);
        if (incMyBidsHeaderView == null) {
            throw missing(rootView, id);
        }
        LayoutBidsTitleBinding incMyBidsHeader = LayoutBidsTitleBinding.bind(incMyBidsHeaderView);
        // rvMyBids is found by R.id.rvSDTPana; casting a null result yields null, so the check
        // below still catches a missing list.
        id = R.id.rvSDTPana;
        RecyclerView rvMyBids = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvMyBids == null) {
            throw missing(rootView, id);
        }
        id = R.id.incGameBidSubmit;
        View incGameBidSubmitView = ViewFinder.findChildViewById(id, rootView);
        if (incGameBidSubmitView == null) {
            throw missing(rootView, id);
        }
        LayoutGameTotalBidAmountSubmitBinding incGameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmitView);
        // The root is cast last, after every child is found; a root that is not a
        // LinearLayoutCompat throws ClassCastException here.
        return new BidPanelBindingB((LinearLayoutCompat) rootView, incToolbar, incHalfSanGam, incMyBidsHeader, rvMyBids, incGameBidSubmit);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        // getResourceName turns the numeric ID into its full resource name for the message, and
        // throws Resources.NotFoundException if the ID is unknown.
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
