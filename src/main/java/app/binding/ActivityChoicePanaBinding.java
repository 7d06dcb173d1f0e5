/*
 * Binds the views of the activity_choice_pana_sp_dp layout to typed fields, inflating the layout
 * first when asked. bind resolves five children in a fixed order: incChoicePana, incGameBidSubmit,
 * incToolbar, llBidsTitle, then rvSDTPana. It builds a nested binding for each of the four
 * included layouts and throws for the first id it cannot find. A layout missing several views
 * therefore reports only the earliest of them. root and content both receive the root view.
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

public final class ActivityChoicePanaBinding {
    @NonNull
    public final LinearLayoutCompat content;

    /**
     * choicePana and incChoicePana are two names for one object, both assigned from the same
     * constructor argument, so either may be used.
     */
    @NonNull
    public final LayoutGameChoicePanaSpDpBinding choicePana;
    @NonNull
    public final LayoutGameChoicePanaSpDpBinding incChoicePana;

    @NonNull
    public final LayoutBidsTitleBinding bidsTitle;

    @NonNull
    public final LayoutGameTotalBidAmountSubmitBinding gameBidSubmit;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvSDTPana;

    @NonNull
    public final ToolbarWithTitleAccountBalanceBinding toolbar;

    /**
     * content and rootView are expected to be the same view. bind passes the root once cast and
     * once as content.
     */
    public ActivityChoicePanaBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutGameChoicePanaSpDpBinding choicePana,
            @NonNull LayoutGameTotalBidAmountSubmitBinding gameBidSubmit,
            @NonNull ToolbarWithTitleAccountBalanceBinding toolbar,
            @NonNull LayoutBidsTitleBinding bidsTitle, @NonNull LinearLayoutCompat content,
            @NonNull RecyclerView rvSDTPana) {
        this.root = rootView;
        this.choicePana = choicePana;
        this.incChoicePana = choicePana;
        this.gameBidSubmit = gameBidSubmit;
        this.toolbar = toolbar;
        this.bidsTitle = bidsTitle;
        this.content = content;
        this.rvSDTPana = rvSDTPana;
    }

    @NonNull
    public static ActivityChoicePanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoicePanaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added to by hand below, so a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_choice_pana_sp_dp, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static ActivityChoicePanaBinding bind(@NonNull View rootView) {
    int id;
    // A break stores the missing id and jumps past the return to the throw at the end of the
    // method.
    missingId:
        {
            // Each nested layout is wrapped as soon as its view is found. Any exception thrown by
            // a nested bind therefore surfaces before the later ids in this block are checked.
            View incChoicePana = ViewFinder.findChildViewById(R.id.incChoicePana, rootView);
            if (incChoicePana == null) {
                id = R.id.incChoicePana;
                break missingId;
            }
            LayoutGameChoicePanaSpDpBinding choicePana = LayoutGameChoicePanaSpDpBinding.bind(incChoicePana);

            View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
            if (incGameBidSubmit == null) {
                id = R.id.incGameBidSubmit;
                break missingId;
            }
            LayoutGameTotalBidAmountSubmitBinding gameBidSubmit = LayoutGameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

            View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
            if (incToolbar == null) {
                id = R.id.incToolbar;
                break missingId;
            }
            ToolbarWithTitleAccountBalanceBinding toolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

            View llBidsTitle = ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
            if (llBidsTitle == null) {
                id = R.id.llBidsTitle;
                break missingId;
            }
            LayoutBidsTitleBinding bidsTitle = LayoutBidsTitleBinding.bind(llBidsTitle);

            // The cast throws ClassCastException for a root that is not a LinearLayoutCompat. It
            // runs after the four includes are resolved, so a missing include is reported first.
            LinearLayoutCompat content = (LinearLayoutCompat) rootView;

            RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
            if (rvSDTPana == null) {
                id = R.id.rvSDTPana;
                break missingId;
            }

            return new ActivityChoicePanaBinding((LinearLayoutCompat) rootView, choicePana, gameBidSubmit, toolbar, bidsTitle, content, rvSDTPana);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // If both incToolbar and rvSDTPana are missing, only incToolbar is named, because it is
    // checked earlier. The message ends with a name such as package:id/incToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
