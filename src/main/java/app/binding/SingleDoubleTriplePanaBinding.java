/*
 * Binds the activity_single_double_triple_pana layout by combining four included layouts, each
 * wrapped in its own binding, with a RecyclerView under a LinearLayoutCompat root. bind looks up
 * the bid submit block, the date and type chooser, the toolbar and the bids title, and binds each
 * included view as soon as it is found. It then looks up rvSDTPana. The first missing id ends the
 * chain with a NullPointerException naming it. The chooser binding is reachable under two field
 * names, and contentLayout is the root itself.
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
 * ViewBinding for the activity_single_double_triple_pana.xml layout.
 * This class provides a type-safe way to access views in the layout.
 */
public final class SingleDoubleTriplePanaBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

    @NonNull
    public final LayoutGameDateAndTypeDigitChooseBinding gameDateTypeChoose;
    /**
     * Alias of gameDateTypeChoose: the constructor assigns both from one argument, so they are the
     * same binding object.
     */
    @NonNull
    public final LayoutGameDateAndTypeDigitChooseBinding incGameDateTypeChoose;

    @NonNull
    public final ToolbarWithTitleAccountBalanceBinding toolbar;

    @NonNull
    public final LayoutBidsTitleBinding bidsTitle;

    /**
     * Not a child view: bind passes the root cast again, so contentLayout and rootView are the
     * same LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final RecyclerView panaList;

    /**
     * Has a single parameter for the date and type chooser, even though two fields carry it.
     */
    public SingleDoubleTriplePanaBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
            @NonNull LayoutGameDateAndTypeDigitChooseBinding gameDateTypeChoose,
            @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
            @NonNull LayoutBidsTitleBinding bidsTitle,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull RecyclerView panaList) {
        this.rootView = rootView;
        this.gameBidSubmit = gameBidSubmit;
        this.gameDateTypeChoose = gameDateTypeChoose;
        this.incGameDateTypeChoose = gameDateTypeChoose;
        this.toolbar = toolbar;
        this.bidsTitle = bidsTitle;
        this.contentLayout = contentLayout;
        this.panaList = panaList;
    }

    @NonNull
    public static SingleDoubleTriplePanaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleDoubleTriplePanaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; the attach step below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_single_double_triple_pana, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleDoubleTriplePanaBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.incGameBidSubmit;
        View gameBidSubmitView = ViewFinder.findView(R.id.incGameBidSubmit, rootView);
        if (gameBidSubmitView != null) {
            LayoutGameTotalBidAmountSubmitBinding gameBidSubmitBinding = LayoutGameTotalBidAmountSubmitBinding.bind(gameBidSubmitView);
            id = R.id.incGameDateTypeChoose;
            View gameDateTypeChooseView = ViewFinder.findView(R.id.incGameDateTypeChoose, rootView);
            if (gameDateTypeChooseView != null) {
                LayoutGameDateAndTypeDigitChooseBinding gameDateTypeChooseBinding = LayoutGameDateAndTypeDigitChooseBinding.bind(gameDateTypeChooseView);
                id = R.id.incToolbar;
                View toolbarView = ViewFinder.findView(R.id.incToolbar, rootView);
                if (toolbarView != null) {
                    ToolbarWithTitleAccountBalanceBinding toolbarBinding = ToolbarWithTitleAccountBalanceBinding.bind(toolbarView);
                    id = R.id.llBidsTitle;
                    // llBidsTitle is also an included layout: the found view goes to
                    // LayoutBidsTitleBinding.bind rather than being kept as a plain view.
                    View bidsTitleView = ViewFinder.findView(R.id.llBidsTitle, rootView);
                    if (bidsTitleView != null) {
                        LayoutBidsTitleBinding bidsTitleBinding = LayoutBidsTitleBinding.bind(bidsTitleView);
                        // The root is cast here, before the RecyclerView lookup, so a root that is
                        // not a LinearLayoutCompat throws ClassCastException even when rvSDTPana
                        // is missing.
                        LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;
                        id = R.id.rvSDTPana;
                        RecyclerView panaList = (RecyclerView) ViewFinder.findView(R.id.rvSDTPana, rootView);
                        if (panaList != null) {
                            return new SingleDoubleTriplePanaBinding(
                                    (LinearLayoutCompat) rootView,
                                    gameBidSubmitBinding,
                                    gameDateTypeChooseBinding,
                                    toolbarBinding,
                                    bidsTitleBinding,
                                    contentLayout,
                                    panaList);
                        }
                    }
                }
            }
        }
        // If everything up to the toolbar is found but llBidsTitle is not, the message names
        // llBidsTitle and rvSDTPana is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
