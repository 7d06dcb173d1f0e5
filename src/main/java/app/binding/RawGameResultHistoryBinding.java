/*
 * Connects a game-result history row from R.layout.raw_game_result_history to its line container,
 * provider name and winning-digit text. bind checks llGameResult, llLine, tvProviderName and
 * tvWinDigitMainMarket in that order and throws a NullPointerException naming the first missing
 * one. It then casts the root to LinearLayoutCompat.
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

/**
 * Binds a game-result history row (line, provider name, winning digit)
 * defined in {@code R.layout.raw_game_result_history}.
 */
public final class RawGameResultHistoryBinding {
    /**
     * The row's outermost view, cast from the view bind receives.
     */
    public final LinearLayoutCompat root;

    /**
     * The container with ID llLine, a child of the row distinct from root.
     */
    public final LinearLayoutCompat line;
    public final TextView providerName;
    public final TextView winDigitMainMarket;

    public RawGameResultHistoryBinding(@NonNull LinearLayoutCompat root,
                                       @NonNull LinearLayoutCompat line,
                                       @NonNull TextView providerName,
                                       @NonNull TextView winDigitMainMarket) {
        this.root = root;
        this.line = line;
        this.providerName = providerName;
        this.winDigitMainMarket = winDigitMainMarket;
    }

    @NonNull
    public static RawGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the root layout params even when attachToParent is false; attachToParent true
     * with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static RawGameResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false makes inflate return the row root, as bind needs, instead of parent.
        View root = inflater.inflate(R.layout.raw_game_result_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawGameResultHistoryBinding bind(@NonNull View view) {
        // llGameResult must be present and be a LinearLayoutCompat, because the cast runs before
        // the null comparison. The found view is not stored, so a layout without it fails here
        // although the binding has no field for it.
        int id = R.id.llGameResult;
        if ((LinearLayoutCompat) ViewFinder.findChildViewById(id, view) == null) {
            throw missing(view, id);
        }
        id = R.id.llLine;
        LinearLayoutCompat line = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (line == null) {
            throw missing(view, id);
        }
        id = R.id.tvProviderName;
        TextView providerName = (TextView) ViewFinder.findChildViewById(id, view);
        if (providerName == null) {
            throw missing(view, id);
        }
        id = R.id.tvWinDigitMainMarket;
        TextView winDigitMainMarket = (TextView) ViewFinder.findChildViewById(id, view);
        if (winDigitMainMarket == null) {
            throw missing(view, id);
        }
        // The root cast runs after all four lookups, so a wrong root type is reported only when
        // every child was found.
        return new RawGameResultHistoryBinding(
                (LinearLayoutCompat) view, line, providerName, winDigitMainMarket);
    }

    /**
     * getResourceName turns the integer ID into its resource name for the message and throws
     * Resources.NotFoundException for an ID the resources do not know.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
