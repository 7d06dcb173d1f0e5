/*
 * Binds the raw_filter_by_winning_status layout, whose LinearLayoutCompat root holds an inner
 * LinearLayoutCompat and a game-type text, to typed fields. inflate creates the tree and calls
 * bind. bind looks up both children by id and builds the instance only when both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class RawFilterByWinningStatusBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMainGameType;

  @NonNull
  public final TextView tvGameType;

  public RawFilterByWinningStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMainGameType, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.llMainGameType = llMainGameType;
    this.tvGameType = tvGameType;
  }

  @NonNull
  public static RawFilterByWinningStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFilterByWinningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_filter_by_winning_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFilterByWinningStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMainGameType is looked up first, so when both children are missing the exception names
      // it and tvGameType is not checked.
      id = R.id.llMainGameType;
      LinearLayoutCompat llMainGameType = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llMainGameType, rootView);
      if (llMainGameType == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = (TextView) ViewFinder.findChildView(R.id.tvGameType, rootView);
      if (tvGameType == null) {
        break missingId;
      }

      return new RawFilterByWinningStatusBinding((LinearLayoutCompat) rootView, llMainGameType,
          tvGameType);
    }
    // getResourceName renders id in its package:type/name form for the message, and the
    // NullPointerException tells the caller the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
