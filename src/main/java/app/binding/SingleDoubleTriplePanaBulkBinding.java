/*
 * Binds the activity_single_double_triple_pana_bulk layout under a LinearLayoutCompat root. It
 * holds four included layouts (bid submit, bulk entry, toolbar, bids title), each wrapped in its
 * own binding, plus a bids display container and two RecyclerViews. bind walks seven ids in a
 * fixed order and binds each included view as soon as it appears. It builds the result only when
 * all seven are present; otherwise it throws a NullPointerException naming the first missing id.
 * The root is exposed twice, as rootView and as containerLayout.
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
 * ViewBinding for the activity_single_double_triple_pana_bulk.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class SingleDoubleTriplePanaBulkBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

    /**
     * Binding of the included incGameSpDpTpBulk view, made by GameSpDpTpBulkBinding.bind on that
     * view.
     */
    @NonNull
    public final GameSpDpTpBulkBinding gameSpDpTpBulk;

    @NonNull
    public final ToolbarWithTitleAccountBalanceBinding toolbar;

    @NonNull
    public final LayoutBidsTitleBinding bidsTitle;

    @NonNull
    public final LinearLayoutCompat spDpBidsDisplay;

    /**
     * Same object as rootView, because bind passes the one root cast for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayoutCompat containerLayout;

    /**
     * Comes from rvSpDpTpBulk; userBidsList below comes from rvUserBids, a separate RecyclerView.
     */
    @NonNull
    public final RecyclerView spDpTpBulkList;

    @NonNull
    public final RecyclerView userBidsList;

    /**
     * Stores its arguments as given. bind supplies the same root for rootView and containerLayout,
     * but a direct caller may pass two different views.
     */
    public SingleDoubleTriplePanaBulkBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
            @NonNull GameSpDpTpBulkBinding gameSpDpTpBulk,
            @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
            @NonNull LayoutBidsTitleBinding bidsTitle,
            @NonNull LinearLayoutCompat spDpBidsDisplay,
            @NonNull LinearLayoutCompat containerLayout,
            @NonNull RecyclerView spDpTpBulkList,
            @NonNull RecyclerView userBidsList) {
        this.rootView = rootView;
        this.gameBidSubmit = gameBidSubmit;
        this.gameSpDpTpBulk = gameSpDpTpBulk;
        this.toolbar = toolbar;
        this.bidsTitle = bidsTitle;
        this.spDpBidsDisplay = spDpBidsDisplay;
        this.containerLayout = containerLayout;
        this.spDpTpBulkList = spDpTpBulkList;
        this.userBidsList = userBidsList;
    }

    @NonNull
    public static SingleDoubleTriplePanaBulkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleDoubleTriplePanaBulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached below on request, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.activity_single_double_triple_pana_bulk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleDoubleTriplePanaBulkBinding bind(@NonNull View rootView) {
        int id;
        // id records the view being sought before each lookup, so the failure message after the
        // nested checks names the first gap.
        id = R.id.incGameBidSubmit;
        View gameBidSubmitView = ViewFinder.findView(R.id.incGameBidSubmit, rootView);
        if (gameBidSubmitView != null) {
            LayoutGameTotalBidAmountSubmitBinding gameBidSubmitBinding = LayoutGameTotalBidAmountSubmitBinding.bind(gameBidSubmitView);
            id = R.id.incGameSpDpTpBulk;
            View gameSpDpTpBulkView = ViewFinder.findView(R.id.incGameSpDpTpBulk, rootView);
            if (gameSpDpTpBulkView != null) {
                GameSpDpTpBulkBinding gameSpDpTpBulkBinding = GameSpDpTpBulkBinding.bind(gameSpDpTpBulkView);
                id = R.id.incToolbar;
                View toolbarView = ViewFinder.findView(R.id.incToolbar, rootView);
                if (toolbarView != null) {
                    ToolbarWithTitleAccountBalanceBinding toolbarBinding = ToolbarWithTitleAccountBalanceBinding.bind(toolbarView);
                    id = R.id.llBidsTitle;
                    View bidsTitleView = ViewFinder.findView(R.id.llBidsTitle, rootView);
                    if (bidsTitleView != null) {
                        LayoutBidsTitleBinding bidsTitleBinding = LayoutBidsTitleBinding.bind(bidsTitleView);
                        id = R.id.llSpDpBidsDisplay;
                        LinearLayoutCompat spDpBidsDisplay = (LinearLayoutCompat) ViewFinder.findView(R.id.llSpDpBidsDisplay, rootView);
                        if (spDpBidsDisplay != null) {
                            // Cast once and reused for both root arguments below. A root of
                            // another type throws ClassCastException here, after the five earlier
                            // views are found.
                            LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;
                            id = R.id.rvSpDpTpBulk;
                            RecyclerView spDpTpBulkList = (RecyclerView) ViewFinder.findView(R.id.rvSpDpTpBulk, rootView);
                            if (spDpTpBulkList != null) {
                                id = R.id.rvUserBids;
                                RecyclerView userBidsList = (RecyclerView) ViewFinder.findView(R.id.rvUserBids, rootView);
                                if (userBidsList != null) {
                                    // Reached only when all seven ids are found; the first
                                    // argument is the same cast root that fills containerLayout.
                                    return new SingleDoubleTriplePanaBulkBinding(
                                            containerLayout,
                                            gameBidSubmitBinding,
                                            gameSpDpTpBulkBinding,
                                            toolbarBinding,
                                            bidsTitleBinding,
                                            spDpBidsDisplay,
                                            containerLayout,
                                            spDpTpBulkList,
                                            userBidsList);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to rvSpDpTpBulk is present but rvUserBids is absent, id was
        // last set to R.id.rvUserBids and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
