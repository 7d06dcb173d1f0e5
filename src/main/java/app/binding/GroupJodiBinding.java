/*
 * Binds a screen layout that combines a toolbar, a bid title row, a digit-entry group, a bid
 * submit bar and a RecyclerView list. Each included sub-layout is bound through its own binding
 * class as soon as it is found, and the list is looked up directly, last. The holder is created
 * only when all five lookups succeed. Otherwise a NullPointerException names the first ID that was
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class GroupJodiBinding {

    public final LinearLayoutCompat root;
    public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;
    /**
     * Two fields name one object: the constructor assigns the same GameGroupDigitBinding to
     * jodiDigitGame and incJodiDigitGame, so anything reached through one is reached through the
     * other.
     */
    public final GameGroupDigitBinding jodiDigitGame;
    public final GameGroupDigitBinding incJodiDigitGame;
    public final ToolbarWithTitleAccountBalanceBinding toolbar;
    public final LayoutBidsTitleBinding bidsTitle;
    /**
     * rootLayout refers to the same view as root, because bind passes the cast root for both.
     */
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView sdtPanaList;

    public GroupJodiBinding(LinearLayoutCompat root_,
                            LayoutGameTotalBidAmountSubmitBinding gameBidSubmit_,
                            GameGroupDigitBinding jodiDigitGame_,
                            ToolbarWithTitleAccountBalanceBinding toolbar_,
                            LayoutBidsTitleBinding bidsTitle_,
                            LinearLayoutCompat rootLayout_,
                            RecyclerView sdtPanaList_) {
        this.root = root_;
        this.gameBidSubmit = gameBidSubmit_;
        this.jodiDigitGame = jodiDigitGame_;
        this.incJodiDigitGame = jodiDigitGame_;
        this.toolbar = toolbar_;
        this.bidsTitle = bidsTitle_;
        this.rootLayout = rootLayout_;
        this.sdtPanaList = sdtPanaList_;
    }

    public static GroupJodiBinding bind(View view) {
        int id = R.id.incGameBidSubmit;
        View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, view);
        if (incGameBidSubmit != null) {
            LayoutGameTotalBidAmountSubmitBinding gameBidSubmit_ = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);
            id = R.id.incJodiDigitGame;
            View incJodiDigitGame = ViewFinder.findChildViewById(R.id.incJodiDigitGame, view);
            if (incJodiDigitGame != null) {
                // This nested bind runs before the toolbar lookup, so an error inside the digit
                // group's layout is thrown from GameGroupDigitBinding.bind and stops this chain.
                GameGroupDigitBinding jodiDigitGame_ = GameGroupDigitBinding.bind(incJodiDigitGame);
                id = R.id.incToolbar;
                View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, view);
                if (incToolbar != null) {
                    ToolbarWithTitleAccountBalanceBinding toolbar_ = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);
                    id = R.id.llBidsTitle;
                    View llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, view);
                    if (llBidsTitle != null) {
                        LayoutBidsTitleBinding bidsTitle_ = LayoutBidsTitleBinding.bind(llBidsTitle);
                        // The root cast comes after the four include bindings; a root of another
                        // type throws ClassCastException here, before rvSDTPana is looked up.
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        // The list is found under R.id.rvSDTPana and exposed as sdtPanaList, so
                        // layout edits must keep that ID.
                        id = R.id.rvSDTPana;
                        RecyclerView sdtPanaList_ = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSDTPana, view);
                        if (sdtPanaList_ != null) {
                            return new GroupJodiBinding(root, gameBidSubmit_, jodiDigitGame_, toolbar_, bidsTitle_, root, sdtPanaList_);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GroupJodiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupJodiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_jodi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
