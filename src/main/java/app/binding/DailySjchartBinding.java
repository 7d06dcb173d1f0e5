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
 * Binds the chart screen. Four included layouts become nested bindings, and the remaining fields
 * are direct views.
 */
@SuppressWarnings("all")
public final class DailySjchartBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutEmptyControllerBinding emptyController;

  @NonNull
  public final LayoutFindInPageBinding findInPage;

  @NonNull
  public final ChartGoToTopBottomBinding goToTopBottom;

  @NonNull
  public final LinearLayoutCompat llChartData;

  @NonNull
  public final LinearLayoutCompat llChartView;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvChartDayName;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * Four LinearLayoutCompat parameters sit in a row before the two RecyclerViews. Reordering them
   * still compiles but binds the wrong views, so callers must match this order exactly.
   */
  public DailySjchartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyControllerBinding emptyController,
      @NonNull LayoutFindInPageBinding findInPage, @NonNull ChartGoToTopBottomBinding goToTopBottom,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayoutCompat llChartData,
      @NonNull LinearLayoutCompat llChartView, @NonNull LinearLayoutCompat llProgress,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView rvChart,
      @NonNull RecyclerView rvChartDayName) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.findInPage = findInPage;
    this.goToTopBottom = goToTopBottom;
    this.llChartData = llChartData;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.llChartView = llChartView;
    this.llProgress = llProgress;
    this.container = container;
    this.rvChart = rvChart;
    this.rvChartDayName = rvChartDayName;
  }

  @NonNull
  public static DailySjchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailySjchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_sjchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailySjchartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The includes are looked up first, so a missing include is reported before any missing
      // direct view.
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // The nested binding receives the included layout's root, not this screen's root.
      LayoutEmptyControllerBinding emptyController = LayoutEmptyControllerBinding.bind(incEmptyController);

      id = R.id.incFindInPage;
      View incFindInPage = ViewFinder.findChildViewById(id, rootView);
      if (incFindInPage == null) {
        break missingId;
      }
      LayoutFindInPageBinding findInPage = LayoutFindInPageBinding.bind(incFindInPage);

      id = R.id.incGoToTopBottom;
      View incGoToTopBottom = ViewFinder.findChildViewById(id, rootView);
      if (incGoToTopBottom == null) {
        break missingId;
      }
      ChartGoToTopBottomBinding goToTopBottom = ChartGoToTopBottomBinding.bind(incGoToTopBottom);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llChartData;
      LinearLayoutCompat llChartData = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llChartData == null) {
        break missingId;
      }

      id = R.id.llChartView;
      LinearLayoutCompat llChartView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llChartView == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayoutCompat llProgress = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llSearch == null) {
        break missingId;
      }

      // This cast runs only after nine lookups succeed. A non-LinearLayoutCompat root throws
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvChart;
      RecyclerView rvChart = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rvChartDayName;
      RecyclerView rvChartDayName = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvChartDayName == null) {
        break missingId;
      }

      // root fills both rootView and container, so these two fields always refer to the same view.
      return new DailySjchartBinding(root, emptyController, findInPage, goToTopBottom, toolbar, ivSearch, llChartData, llChartView, llProgress, root, rvChart, rvChartDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
