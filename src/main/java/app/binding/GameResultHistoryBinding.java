/*
 * Binds raw_game_result_history_sj, a row with a provider name, a winning digit and a line
 * container, using the inflate-then-bind pattern. bind requires each child it looks up and throws
 * NullPointerException naming the first absent id.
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

public final class GameResultHistoryBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvWinDigit;

  public GameResultHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLine, @NonNull TextView tvProviderName,
      @NonNull TextView tvWinDigit) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvProviderName = tvProviderName;
    this.tvWinDigit = tvWinDigit;
  }

  @NonNull
  public static GameResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, so the row root is what bind receives.
    View root = inflater.inflate(R.layout.raw_game_result_history_sj, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each failed null check falls to the break, and id keeps the id of that lookup; for example,
    // if tvProviderName is missing, id is R.id.tvProviderName and the message names it.
    missingId: {
      id = R.id.llGameResult;
      LinearLayoutCompat llGameResult = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameResult, rootView);
      if (llGameResult != null) {
        id = R.id.llLine;
        LinearLayoutCompat llLine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLine, rootView);
        if (llLine != null) {
          id = R.id.tvProviderName;
          TextView tvProviderName = (TextView) ViewFinder.findChildViewById(R.id.tvProviderName, rootView);
          if (tvProviderName != null) {
            id = R.id.tvWinDigit;
            TextView tvWinDigit = (TextView) ViewFinder.findChildViewById(R.id.tvWinDigit, rootView);
            if (tvWinDigit != null) {
              // rootView is cast, so the row's top element must be a LinearLayoutCompat or
              // ClassCastException is thrown.
              return new GameResultHistoryBinding((LinearLayoutCompat) rootView, llLine,
                  tvProviderName, tvWinDigit);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName builds the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
