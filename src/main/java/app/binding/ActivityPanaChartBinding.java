/*
 * Binds the views of the activity_pana_chart layout into one object of final fields. inflate
 * builds the view tree unattached, adds it to a parent when asked, and hands the root to bind.
 * bind finds each child by ID, passes every included layout to that layout's own bind, and gives
 * all results to the constructor. A missing view ends binding with a NullPointerException from
 * missing that names the failing ID, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.activity_pana_chart, the pana chart screen.
 * root and main are the same LinearLayoutCompat, the layout root.
 */
public final class ActivityPanaChartBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final LinearLayoutCompat main;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final LinearLayoutCompat llChartView;
    @NonNull
    public final RecyclerView rvChartDayName;
    @NonNull
    public final LinearLayoutCompat llChartData;
    @NonNull
    public final RecyclerView rvChart;
    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final ToolbarWithTitleBinding incToolbar;
    @NonNull
    public final LayoutFindInPageBinding incFindInPage;
    @NonNull
    public final ChartGoToTopBottomBinding includedGoToTopBottom;
    @NonNull
    public final LayoutEmptyControllerBinding incEmptyController;

    /**
     * The single root argument fills both root and main. Arguments are positional. llChartView,
     * llChartData and llProgress share a type, as do rvChartDayName and rvChart, so swapping two
     * of them still compiles but puts the wrong view in a field.
     */
    public ActivityPanaChartBinding(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatImageView ivSearch,
            @NonNull LinearLayoutCompat llChartView,
            @NonNull RecyclerView rvChartDayName,
            @NonNull LinearLayoutCompat llChartData,
            @NonNull RecyclerView rvChart,
            @NonNull LinearLayoutCompat llProgress,
            @NonNull ToolbarWithTitleBinding incToolbar,
            @NonNull LayoutFindInPageBinding incFindInPage,
            @NonNull ChartGoToTopBottomBinding includedGoToTopBottom,
            @NonNull LayoutEmptyControllerBinding incEmptyController) {
        this.root = root;
        this.main = root;
        this.ivSearch = ivSearch;
        this.llChartView = llChartView;
        this.rvChartDayName = rvChartDayName;
        this.llChartData = llChartData;
        this.rvChart = rvChart;
        this.llProgress = llProgress;
        this.incToolbar = incToolbar;
        this.incFindInPage = incFindInPage;
        this.includedGoToTopBottom = includedGoToTopBottom;
        this.incEmptyController = incEmptyController;
    }

    @NonNull
    public static ActivityPanaChartBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanaChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than passed on, so inflate returns the layout's
        // own root for bind, and parent only supplies layout params. If attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_pana_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static ActivityPanaChartBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step passes it both to findChildViewById
        // and, on failure, to missing.
        int id;
        id = R.id.ivSearch;
        // The cast comes before the null check. A null result passes the cast and is caught below,
        // but a view of another type under this ID throws ClassCastException instead of the
        // missing-view error.
        AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivSearch == null) {
            throw missing(rootView, id);
        }
        id = R.id.llChartView;
        LinearLayoutCompat llChartView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llChartView == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvChartDayName;
        RecyclerView rvChartDayName = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvChartDayName == null) {
            throw missing(rootView, id);
        }
        id = R.id.llChartData;
        LinearLayoutCompat llChartData = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llChartData == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvChart;
        RecyclerView rvChart = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (rvChart == null) {
            throw missing(rootView, id);
        }
        id = R.id.llProgress;
        LinearLayoutCompat llProgress = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llProgress == null) {
            throw missing(rootView, id);
        }
        id = R.id.incToolbar;
        View incToolbarView = ViewFinder.findChildViewById(id, rootView);
        if (incToolbarView == null) {
            throw missing(rootView, id);
        }
        // The views inside the include are not looked up here. Binding them is left to
        // ToolbarWithTitleBinding.bind, which receives the include's root.
        ToolbarWithTitleBinding incToolbar = ToolbarWithTitleBinding.bind(incToolbarView);
        id = R.id.incFindInPage;
        View incFindInPageView = ViewFinder.findChildViewById(id, rootView);
        if (incFindInPageView == null) {
            throw missing(rootView, id);
        }
        LayoutFindInPageBinding incFindInPage = LayoutFindInPageBinding.bind(incFindInPageView);
        // The ID is incGoToTopBottom while the field is includedGoToTopBottom, so an error here
        // names incGoToTopBottom.
        id = R.id.incGoToTopBottom;
        View includedGoToTopBottomView = ViewFinder.findChildViewById(id, rootView);
        if (includedGoToTopBottomView == null) {
            throw missing(rootView, id);
        }
        ChartGoToTopBottomBinding includedGoToTopBottom = ChartGoToTopBottomBinding.bind(includedGoToTopBottomView);
        id = R.id.incEmptyController;
        View incEmptyControllerView = ViewFinder.findChildViewById(id, rootView);
        if (incEmptyControllerView == null) {
            throw missing(rootView, id);
        }
        LayoutEmptyControllerBinding incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyControllerView);
        // Every lookup has succeeded by this point. The root is cast last, so a root that is not a
        // LinearLayoutCompat throws ClassCastException only after all children were found.
        return new ActivityPanaChartBinding((LinearLayoutCompat) rootView, ivSearch, llChartView, rvChartDayName, llChartData, rvChart, llProgress, incToolbar, incFindInPage, includedGoToTopBottom, incEmptyController);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw
     * missing(...), which the compiler treats as ending that branch. getResourceName gives the
     * full package:type/entry name, for example one ending in id/ivSearch.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
