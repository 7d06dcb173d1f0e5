/*
 * Gives typed access to the views of the fragment_game_star_line layout, from a fresh inflation or
 * an existing root. inflate passes the root to bind, which resolves five ids in order, wraps the
 * empty-controller include in its own binding, and hands the two lists, the info container and the
 * refresh layout to the constructor. The first missing id raises NullPointerException with its
 * resource name. A root that is not a LinearLayoutCompat raises ClassCastException once all
 * lookups have passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class FragmentGameStarLineBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Holds the binding built from the view under incEmptyController.
     */
    @NonNull
    public final LayoutEmptyControllerBinding emptyController;
    @NonNull
    public final LinearLayoutCompat gameInfoLayout;
    /**
     * Set from the RecyclerView under rvGameRatesInfo.
     */
    @NonNull
    public final RecyclerView gameRatesList;
    /**
     * Set from the RecyclerView under rvStarLineGame, which is separate from the rates list.
     */
    @NonNull
    public final RecyclerView starLineGameList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentGameStarLineBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutEmptyControllerBinding emptyController,
            @NonNull LinearLayoutCompat gameInfoLayout, @NonNull RecyclerView gameRatesList,
            @NonNull RecyclerView starLineGameList, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyController = emptyController;
        this.gameInfoLayout = gameInfoLayout;
        this.gameRatesList = gameRatesList;
        this.starLineGameList = starLineGameList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentGameStarLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameStarLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. The parent, if any, only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.fragment_game_star_line, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameStarLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.incEmptyController;
            View incEmptyController = ViewFinder.findChildView(R.id.incEmptyController, rootView);
            if (incEmptyController != null) {
                // The include is wrapped right after it is found, so an exception from its bind
                // comes before the later ids are checked.
                LayoutEmptyControllerBinding emptyController = LayoutEmptyControllerBinding.bind(incEmptyController);
                id = R.id.llGameInfo;
                LinearLayoutCompat llGameInfo = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llGameInfo, rootView);
                if (llGameInfo != null) {
                    id = R.id.rvGameRatesInfo;
                    // The view under this id must be a RecyclerView; any other type fails the cast
                    // rather than the null check.
                    RecyclerView rvGameRatesInfo = (RecyclerView) ViewFinder.findChildView(R.id.rvGameRatesInfo, rootView);
                    if (rvGameRatesInfo != null) {
                        id = R.id.rvStarLineGame;
                        RecyclerView rvStarLineGame = (RecyclerView) ViewFinder.findChildView(R.id.rvStarLineGame, rootView);
                        if (rvStarLineGame != null) {
                            id = R.id.swipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(R.id.swipeRefreshLayout, rootView);
                            if (swipeRefreshLayout != null) {
                                // The root cast comes last, so a wrong root type is reported only
                                // after all five views were found.
                                return new FragmentGameStarLineBinding((LinearLayoutCompat) rootView,
                                        emptyController, llGameInfo, rvGameRatesInfo, rvStarLineGame,
                                        swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
            // Control reaches this point only when a lookup returned null.
            break missingId;
        }
        // For example, if rvStarLineGame is absent, id holds R.id.rvStarLineGame. The message then
        // ends with a name of the form package:id/rvStarLineGame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
