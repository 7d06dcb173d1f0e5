/*
 * Connects the funds layout from R.layout.fragment_funds to its two lists and two title text
 * views. inflate produces the tree and calls bind. bind finds rvFund, rvHistory, tvHistoryTitle
 * and tvWalletAndPaymentTitle in that order and stops with a NullPointerException at the first
 * missing one. It then casts the root to LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Binds the funds screen (fund list, history list and their titles) defined
 * in {@code R.layout.fragment_funds}.
 */
public final class FragmentFundsBinding {
    /**
     * The layout's outermost view, cast in bind; this binding has no separate container field for
     * it.
     */
    public final LinearLayoutCompat root;

    public final RecyclerView fundList;
    public final RecyclerView historyList;
    public final TextView historyTitle;
    public final TextView walletAndPaymentTitle;

    public FragmentFundsBinding(@NonNull LinearLayoutCompat root,
                                @NonNull RecyclerView fundList,
                                @NonNull RecyclerView historyList,
                                @NonNull TextView historyTitle,
                                @NonNull TextView walletAndPaymentTitle) {
        this.root = root;
        this.fundList = fundList;
        this.historyList = historyList;
        this.historyTitle = historyTitle;
        this.walletAndPaymentTitle = walletAndPaymentTitle;
    }

    /**
     * Creates an unattached tree with no parent layout params; the caller decides where the root
     * goes.
     */
    @NonNull
    public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params even when the root is not attached; attachToParent true with a
     * null parent throws a NullPointerException from addView.
     */
    @NonNull
    public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, as bind requires.
        View root = inflater.inflate(R.layout.fragment_funds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup casts its result, so a view with the right ID but another class causes a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentFundsBinding bind(@NonNull View view) {
        int id = R.id.rvFund;
        RecyclerView fundList = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (fundList == null) {
            throw missing(view, id);
        }
        id = R.id.rvHistory;
        RecyclerView historyList = (RecyclerView) ViewFinder.findChildViewById(id, view);
        if (historyList == null) {
            throw missing(view, id);
        }
        id = R.id.tvHistoryTitle;
        TextView historyTitle = (TextView) ViewFinder.findChildViewById(id, view);
        if (historyTitle == null) {
            throw missing(view, id);
        }
        id = R.id.tvWalletAndPaymentTitle;
        TextView walletAndPaymentTitle = (TextView) ViewFinder.findChildViewById(id, view);
        if (walletAndPaymentTitle == null) {
            throw missing(view, id);
        }
        // The root cast comes after all four lookups, so a root of the wrong type can only be
        // reported for a layout whose children are all present.
        return new FragmentFundsBinding((LinearLayoutCompat) view, fundList,
                historyList, historyTitle, walletAndPaymentTitle);
    }

    /**
     * getResourceName turns the integer ID into a readable resource name for the message, and
     * throws Resources.NotFoundException for an ID the resources do not know.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
