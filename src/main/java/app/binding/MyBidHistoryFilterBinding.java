package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

/**
 * Provides direct access to all the views of the {@code dialog_my_bid_history_filter.xml} layout.
 * Views are referenced as type-safe fields.
 */
@SuppressWarnings("all")
public final class MyBidHistoryFilterBinding {
    /*
     * [Public] Reference to the parent view obtained from layout.
     */
    public final RelativeLayout root;

    // =============================================================================================
    // [Public] Constructor

    public MyBidHistoryFilterBinding(RelativeLayout root, TextView btnApply, TextView btnCancel, LinearLayoutCompat llBack, LinearLayoutCompat llGameTypeSection, RecyclerView rvByGame, RecyclerView rvByWinningStatus, RecyclerView rvGameType) {
        // The constructor does no checks. bind is the path that guarantees all seven views were
        // found with their expected types.
        this.root = root;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.llBack = llBack;
        this.llGameTypeSection = llGameTypeSection;
        this.rvByGame = rvByGame;
        this.rvByWinningStatus = rvByWinningStatus;
        this.rvGameType = rvGameType;
    }
    // =============================================================================================
    // [Public] Direct references to views

    public final TextView btnApply;
    public final TextView btnCancel;
    public final LinearLayoutCompat llBack;
    public final LinearLayoutCompat llGameTypeSection;
    public final RecyclerView rvByGame;
    public final RecyclerView rvByWinningStatus;
    public final RecyclerView rvGameType;

    // =============================================================================================
    // [Public] dialog_my_bid_history_filter.xml inflaters

    /**
     * Inflates a new view hierarchy from the {@code dialog_my_bid_history_filter.xml} layout
     * and binds its views to the returned instance of {@link MyBidHistoryFilterBinding}.
     */
    @NonNull
    public static MyBidHistoryFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller must add root to a view tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the {@code dialog_my_bid_history_filter.xml} layout attaching
     * it to the {@code hierarchyParent} if {@code attachToParent} is true and binds its views
     * to the returned instance of {@link MyBidHistoryFilterBinding}.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static MyBidHistoryFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup hierarchyParent, boolean attachToParent) {
        // Inflate a new view hierarchy
        final View inflatedView = inflater.inflate(R.layout.dialog_my_bid_history_filter, hierarchyParent, false);

        // Optionally append new view hierarchy to the given hierarchyParent
        if (attachToParent) hierarchyParent.addView(inflatedView);

        // Bind the inflated views
        return bind(inflatedView);
    }

    // =============================================================================================
    // [Public] dialog_my_bid_history_filter.xml view finder

    /**
     * Binds the given {@code hierarchyRoot} view and returns an instance
     * of {@link MyBidHistoryFilterBinding} holding direct references to these views.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    @NonNull
    public static MyBidHistoryFilterBinding bind(@NonNull final View hierarchyRoot) {
        TextView btnApply;
        int idBtnApply = R.id.btnApply;
        // The cast accepts any TextView subclass. A Button with this ID binds, because Button
        // extends TextView.
        btnApply = (TextView) ViewFinder.findChildViewById(idBtnApply, hierarchyRoot);
        if (btnApply == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idBtnApply));
        }

        TextView btnCancel;
        int idBtnCancel = R.id.btnCancel;
        btnCancel = (TextView) ViewFinder.findChildViewById(idBtnCancel, hierarchyRoot);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idBtnCancel));
        }

        LinearLayoutCompat llBack;
        int idLlBack = R.id.llBack;
        // llBack must be a LinearLayoutCompat or a subclass. A plain LinearLayout fails this cast.
        llBack = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlBack, hierarchyRoot);
        if (llBack == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlBack));
        }

        LinearLayoutCompat llGameTypeSection;
        int idLlGameTypeSection = R.id.llGameTypeSection;
        // Lookups run in order of ID name, and the first missing view throws. Later views are not
        // checked on that call.
        llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildViewById(idLlGameTypeSection, hierarchyRoot);
        if (llGameTypeSection == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idLlGameTypeSection));
        }

        RecyclerView rvByGame;
        int idRvByGame = R.id.rvByGame;
        // The three lists share the RecyclerView type. Only their IDs tell them apart.
        rvByGame = (RecyclerView) ViewFinder.findChildViewById(idRvByGame, hierarchyRoot);
        if (rvByGame == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idRvByGame));
        }

        RecyclerView rvByWinningStatus;
        int idRvByWinningStatus = R.id.rvByWinningStatus;
        // The cast passes for any RecyclerView subclass. Any other view with this ID fails with
        // ClassCastException.
        rvByWinningStatus = (RecyclerView) ViewFinder.findChildViewById(idRvByWinningStatus, hierarchyRoot);
        if (rvByWinningStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idRvByWinningStatus));
        }

        RecyclerView rvGameType;
        int idRvGameType = R.id.rvGameType;
        rvGameType = (RecyclerView) ViewFinder.findChildViewById(idRvGameType, hierarchyRoot);
        if (rvGameType == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idRvGameType));
        }

        TextView tvGameName;
        int idTvGameName = R.id.tvGameName;
        tvGameName = (TextView) ViewFinder.findChildViewById(idTvGameName, hierarchyRoot);
        if (tvGameName == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvGameName));
        }

        TextView tvProviderName;
        int idTvProviderName = R.id.tvProviderName;
        tvProviderName = (TextView) ViewFinder.findChildViewById(idTvProviderName, hierarchyRoot);
        if (tvProviderName == null) {
            throw new NullPointerException("Missing required view with ID: " + hierarchyRoot.getResources().getResourceName(idTvProviderName));
        }

        // The top element must be a RelativeLayout. The three RecyclerViews and two TextViews are
        // passed by position, so swapped arguments of the same type compile and bind the wrong
        // view.
        return new MyBidHistoryFilterBinding((RelativeLayout) hierarchyRoot, btnApply, btnCancel, llBack, llGameTypeSection, rvByGame, rvByWinningStatus, rvGameType);
    }
}
