/*
 * Binds one bid history row: two name texts, a session container and eight more text views for
 * digit, amount, bid id, two dates, time, result and status. inflate builds the row detached,
 * optionally adds it to a parent and hands the root to bind, which resolves each id in turn and
 * casts it to its field type. A row built through bind has all twelve fields set, since any absent
 * id throws before the constructor runs.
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
 * Holds the views of R.layout.raw_my_bids_history, one row of the bid history list.
 */
public final class MyBidsHistoryBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvProviderName;
    /**
     * Named viewGameSession but looked up under the id llGameSession.
     */
    @NonNull
    public final LinearLayoutCompat viewGameSession;
    @NonNull
    public final TextView tvBidDigit;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBidId;
    @NonNull
    public final TextView tvDate;
    /**
     * tvDateAlt is a separate required view, so a row layout that keeps only tvDate fails bind at
     * this id.
     */
    @NonNull
    public final TextView tvDateAlt;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvStatus;

    public MyBidsHistoryBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView tvGameName,
            @NonNull TextView tvProviderName,
            @NonNull LinearLayoutCompat viewGameSession,
            @NonNull TextView tvBidDigit,
            @NonNull TextView tvAmount,
            @NonNull TextView tvBidId,
            @NonNull TextView tvDate,
            @NonNull TextView tvDateAlt,
            @NonNull TextView tvTime,
            @NonNull TextView tvResult,
            @NonNull TextView tvStatus) {
        this.root = root;
        this.tvGameName = tvGameName;
        this.tvProviderName = tvProviderName;
        this.viewGameSession = viewGameSession;
        this.tvBidDigit = tvBidDigit;
        this.tvAmount = tvAmount;
        this.tvBidId = tvBidId;
        this.tvDate = tvDate;
        this.tvDateAlt = tvDateAlt;
        this.tvTime = tvTime;
        this.tvResult = tvResult;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static MyBidsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so the row's
        // layout_ sizes are not applied. The three-argument form with the real parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBidsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root.
        // attachToRoot stays false so the returned view is the row root that bind needs. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.raw_my_bids_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static MyBidsHistoryBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvGameName;
        // Every lookup reuses the id variable that missing reports, so a failure names the view
        // that was searched for.
        TextView tvGameName = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvGameName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvProviderName;
        TextView tvProviderName = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvProviderName == null) {
            throw missing(rootView, id);
        }
        id = R.id.llGameSession;
        LinearLayoutCompat viewGameSession = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (viewGameSession == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvBidDigit;
        TextView tvBidDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvBidDigit == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvAmount;
        TextView tvAmount = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvAmount == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvBidId;
        TextView tvBidId = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvBidId == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDate;
        TextView tvDate = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDateAlt;
        TextView tvDateAlt = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDateAlt == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvTime;
        TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvResult;
        TextView tvResult = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvResult == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvStatus;
        TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvStatus == null) {
            throw missing(rootView, id);
        }
        // The row root is cast, not looked up, so the layout's top element must be a
        // LinearLayoutCompat or this throws ClassCastException after all children were found.
        return new MyBidsHistoryBinding((LinearLayoutCompat) rootView, tvGameName, tvProviderName, viewGameSession, tvBidDigit, tvAmount, tvBidId, tvDate, tvDateAlt, tvTime, tvResult, tvStatus);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
