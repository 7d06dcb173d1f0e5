/*
 * Inflates fragment_chart_market and binds its three required children into a holder whose public
 * fields mirror them. bind checks the included empty-controller layout, then llDetailsChart, then
 * rvProviderName. Every view found is kept, and the first missing one ends the chain with a
 * NullPointerException naming its resource. The included view is handed to
 * LayoutEmptyControllerBinding.bind as soon as it is found, so that nested holder is built before
 * the remaining lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class ChartMarketBinding {
  public final LinearLayoutCompat root;

  public final LayoutEmptyControllerBinding incEmptyController;

  public final LinearLayoutCompat llDetailsChart;

  public final RecyclerView rvProviderName;

  public ChartMarketBinding(final LinearLayoutCompat root,
      final LayoutEmptyControllerBinding incEmptyController, final LinearLayoutCompat llDetailsChart,
      final RecyclerView rvProviderName) {
    this.root = root;
    this.incEmptyController = incEmptyController;
    this.llDetailsChart = llDetailsChart;
    this.rvProviderName = rvProviderName;
  }

  public static ChartMarketBinding bind(final View rootView) {
    // Starting i at the first id means an immediate miss reports incEmptyController; each later
    // step overwrites i before its own lookup.
    int i = R.id.incEmptyController;
    View incEmptyController = ViewFinder.findView(R.id.incEmptyController, rootView);
    if (incEmptyController != null) {
      LayoutEmptyControllerBinding _incEmptyController = LayoutEmptyControllerBinding.bind(incEmptyController);
      i = R.id.llDetailsChart;
      LinearLayoutCompat llDetailsChart = (LinearLayoutCompat) ViewFinder.findView(R.id.llDetailsChart, rootView);
      if (llDetailsChart != null) {
        i = R.id.rvProviderName;
        RecyclerView rvProviderName = (RecyclerView) ViewFinder.findView(R.id.rvProviderName, rootView);
        if (rvProviderName != null) {
          // Casting the root assumes the layout's root element is a LinearLayoutCompat; any other
          // type throws ClassCastException rather than the missing-view error.
          return new ChartMarketBinding((LinearLayoutCompat) rootView, _incEmptyController, llDetailsChart, rvProviderName);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static ChartMarketBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartMarketBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart_market, parent, false);

    // The one-argument inflate passes a null parent with attachToParent false, so addView here is
    // reached only when a caller supplies a parent and asks to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
