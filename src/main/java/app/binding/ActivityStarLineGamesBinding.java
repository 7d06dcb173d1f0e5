/*
 * Binds the activity_star_line_games layout. bind checks the required children in order, wrapping
 * the included empty-state and toolbar layouts through their own bind methods. It returns the
 * toolbar binding, the list, the swipe-refresh view and the root. The first missing child stops
 * the sequence and is reported as a NullPointerException naming its ID. Both inflate overloads
 * create the view tree and then delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding implementation for layout/activity_star_line_games
 */
public final class ActivityStarLineGamesBinding {
    public final LinearLayoutCompat root;

    public final ToolbarWithTitleAccountBalanceBinding incToolbar;

    public final LinearLayoutCompat container;

    public final RecyclerView rvStarLineGame;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityStarLineGamesBinding(final LinearLayoutCompat root,
            final ToolbarWithTitleAccountBalanceBinding incToolbar,
            final LinearLayoutCompat container, final RecyclerView rvStarLineGame,
            final SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.incToolbar = incToolbar;
        this.container = container;
        this.rvStarLineGame = rvStarLineGame;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * rootView must be a LinearLayoutCompat. Every listed ID must resolve to a view of the cast
     * type, or bind throws.
     */
    public static ActivityStarLineGamesBinding bind(final View rootView) {
        int id;
        missingId: {
            // incEmptyController is checked first and bound through
            // LayoutEmptyControllerBinding.bind. A layout without it fails here, before the
            // toolbar is even looked up.
            id = R.id.incEmptyController;
            final View incEmptyController = ViewFinder.findChildView(R.id.incEmptyController, rootView);
            if (incEmptyController == null) {
                break missingId;
            }
            final LayoutEmptyControllerBinding binding_incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyController);

            id = R.id.incToolbar;
            final View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
            if (incToolbar == null) {
                break missingId;
            }
            final ToolbarWithTitleAccountBalanceBinding binding_incToolbar = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);

            // This cast runs before the list and swipe-refresh lookups. A root of another type
            // gives ClassCastException instead of the missing-ID message.
            final LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.rvStarLineGame;
            final RecyclerView rvStarLineGame =
                    (RecyclerView) ViewFinder.findChildView(R.id.rvStarLineGame, rootView);
            if (rvStarLineGame == null) {
                break missingId;
            }

            // The view under this ID must be a SwipeRefreshLayout or a subclass, since the result
            // is cast directly.
            id = R.id.swipeRefreshLayout;
            final SwipeRefreshLayout swipeRefreshLayout =
                    (SwipeRefreshLayout) ViewFinder.findChildView(R.id.swipeRefreshLayout,
                    rootView);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // root and container both receive the same rootView instance.
            return new ActivityStarLineGamesBinding(container, binding_incToolbar, container,
                    rvStarLineGame, swipeRefreshLayout);
        }
        // For example, if rvStarLineGame is absent, id still holds R.id.rvStarLineGame, and the
        // message ends with id/rvStarLineGame.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityStarLineGamesBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStarLineGamesBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflates without attaching so that bind receives the layout's own root. The parent, if
        // given, is used only for layout params unless attachToRoot asks to add it below.
        final View view = inflater.inflate(R.layout.activity_star_line_games, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
