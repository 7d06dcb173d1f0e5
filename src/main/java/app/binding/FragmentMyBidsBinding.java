/*
 * Gives typed access to the fragment_my_bids layout: two RecyclerViews and two title texts under a
 * LinearLayoutCompat root. inflate creates the tree, and bind checks the four ids in order. It
 * returns the binding, or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class FragmentMyBidsBinding {
  public final LinearLayoutCompat rootView;

  public final RecyclerView rvMyBidsHistory;

  public final RecyclerView rvResultHistory;

  public final TextView tvBidHistoryTitle;

  public final TextView tvBidResultTitle;

  public FragmentMyBidsBinding(LinearLayoutCompat rootView,
      RecyclerView rvMyBidsHistory, RecyclerView rvResultHistory,
      TextView tvBidHistoryTitle, TextView tvBidResultTitle) {
    this.rootView = rootView;
    this.rvMyBidsHistory = rvMyBidsHistory;
    this.rvResultHistory = rvResultHistory;
    this.tvBidHistoryTitle = tvBidHistoryTitle;
    this.tvBidResultTitle = tvBidResultTitle;
  }

  public static FragmentMyBidsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyBidsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is null in the one-argument path. With false the inflater never attaches, and addView
    // does so only on request.
    View root = inflater.inflate(R.layout.fragment_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyBidsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With both lists absent, id is left at rvMyBidsHistory, the first lookup, and only that name
    // appears in the error.
    missingId: {
      id = R.id.rvMyBidsHistory;
      RecyclerView rvMyBidsHistory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvMyBidsHistory == null) {
        break missingId;
      }

      id = R.id.rvResultHistory;
      RecyclerView rvResultHistory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvResultHistory == null) {
        break missingId;
      }

      id = R.id.tvBidHistoryTitle;
      TextView tvBidHistoryTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBidHistoryTitle == null) {
        break missingId;
      }

      // The field tvBidResultTitle is filled from the resource id tvBidResulTitle, so a miss
      // reports tvBidResulTitle in the message.
      id = R.id.tvBidResulTitle;
      TextView tvBidResultTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBidResultTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only at this point, after all four children were
      // found.
      return new FragmentMyBidsBinding((LinearLayoutCompat) rootView, rvMyBidsHistory,
          rvResultHistory, tvBidHistoryTitle, tvBidResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
