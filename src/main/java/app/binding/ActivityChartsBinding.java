/*
 * Holds typed references to the views of the activity_charts layout, either inflating that layout
 * first or wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up the required children by id, wraps the included toolbar in its own binding, and throws
 * on the first child it cannot find. The root view is stored twice, as root and as content, so
 * both fields refer to the same LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ActivityChartsBinding {
    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvTypesOfGame;

    @NonNull
    public final ToolbarWithTitleBinding toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityChartsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ToolbarWithTitleBinding toolbar, @NonNull LinearLayoutCompat content,
            @NonNull RecyclerView rvTypesOfGame, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.rvTypesOfGame = rvTypesOfGame;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout
    // parameters without adding the view. The view is then added by hand, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static ActivityChartsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block to the throw below. A
    // successful run returns from inside the block, so the throw is only reached with id assigned.
    missingId:
        {
            View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
            if (incToolbar == null) {
                id = R.id.incToolbar;
                break missingId;
            }
            ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);

            // The cast throws ClassCastException if the root is any other kind of view.
            LinearLayoutCompat content = (LinearLayoutCompat) rootView;

            RecyclerView rvTypesOfGame = (RecyclerView) ViewFinder.findChildViewById(R.id.rvTypesOfGame, rootView);
            if (rvTypesOfGame == null) {
                id = R.id.rvTypesOfGame;
                break missingId;
            }

            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, rootView);
            if (viewPager == null) {
                id = R.id.viewPager;
                break missingId;
            }

            return new ActivityChartsBinding(content, toolbar, content, rvTypesOfGame, viewPager);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing rvTypesOfGame gives a message ending in a resource name of the form
    // package:id/rvTypesOfGame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
