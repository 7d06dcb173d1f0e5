/*
 * Binds the fragment_home_new layout to typed fields for a FrameLayout container, a contact-info
 * row, two RecyclerViews and a headline text. The inflate overloads inflate the layout and call
 * bind. bind requires eight child IDs in a fixed order: five become fields, while
 * ivAgentMarkStatus, llHeadlineAndInfo and tvNewLabel must exist but are not kept. A failed lookup
 * falls through to a NullPointerException naming the ID being searched for.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * ViewBinding for R.layout.fragment_home_new
 */
public final class HomeNewBinding {
    /**
     * First ID checked, so a layout without it fails on childFragmentContainer before anything
     * else is tried.
     */
    @NonNull
    public final FrameLayout childFragmentContainer;
    @NonNull
    public final LinearLayoutCompat llContactInfo;
    @NonNull
    public final RecyclerView rvAppSupport;
    @NonNull
    public final RecyclerView rvTypesOfGame;
    /**
     * The view passed to bind, cast to LinearLayoutCompat only after all eight lookups succeed.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView tvHeadLine;

    public HomeNewBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull FrameLayout childFragmentContainer,
                          @NonNull LinearLayoutCompat llContactInfo, @NonNull RecyclerView rvAppSupport,
                          @NonNull RecyclerView rvTypesOfGame, @NonNull TextView tvHeadLine) {
        this.rootLayout = rootLayout;
        this.childFragmentContainer = childFragmentContainer;
        this.llContactInfo = llContactInfo;
        this.rvAppSupport = rvAppSupport;
        this.rvTypesOfGame = rvTypesOfGame;
        this.tvHeadLine = tvHeadLine;
    }

    @NonNull
    public static HomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to obtain layout params, then attaches via addView if
        // asked. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated layout; throws if a required child view is missing.
     */
    @NonNull
    public static HomeNewBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so the throw below names the view whose check
        // failed.
        int id;
        missingId:
        {
            id = R.id.childFragmentContainer;
            FrameLayout childFragmentContainer = ViewFinder.findChildViewById(R.id.childFragmentContainer, view);
            if (childFragmentContainer != null) {
                // ivAgentMarkStatus, llHeadlineAndInfo and tvNewLabel have to be found for bind to
                // return, though the constructor takes none of them. Deleting any of them from the
                // layout makes bind throw.
                id = R.id.ivAgentMarkStatus;
                AppCompatImageView ivAgentMarkStatus = ViewFinder.findChildViewById(R.id.ivAgentMarkStatus, view);
                if (ivAgentMarkStatus != null) {
                    id = R.id.llContactInfo;
                    LinearLayoutCompat llContactInfo = ViewFinder.findChildViewById(R.id.llContactInfo, view);
                    if (llContactInfo != null) {
                        id = R.id.llHeadlineAndInfo;
                        LinearLayoutCompat llHeadlineAndInfo = ViewFinder.findChildViewById(R.id.llHeadlineAndInfo, view);
                        if (llHeadlineAndInfo != null) {
                            id = R.id.rvAppSupport;
                            RecyclerView rvAppSupport = ViewFinder.findChildViewById(R.id.rvAppSupport, view);
                            if (rvAppSupport != null) {
                                id = R.id.rvTypesOfGame;
                                RecyclerView rvTypesOfGame = ViewFinder.findChildViewById(R.id.rvTypesOfGame, view);
                                if (rvTypesOfGame != null) {
                                    id = R.id.tvHeadLine;
                                    TextView tvHeadLine = ViewFinder.findChildViewById(R.id.tvHeadLine, view);
                                    if (tvHeadLine != null) {
                                        id = R.id.tvNewLabel;
                                        TextView tvNewLabel = ViewFinder.findChildViewById(R.id.tvNewLabel, view);
                                        if (tvNewLabel != null) {
                                            // A root that is not a LinearLayoutCompat passes every
                                            // ID check and only fails here with
                                            // ClassCastException.
                                            return new HomeNewBinding((LinearLayoutCompat) view, childFragmentContainer,
                                                    llContactInfo, rvAppSupport, rvTypesOfGame, tvHeadLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first seven views exist and tvNewLabel does not, id was last set to
        // R.id.tvNewLabel and the message ends in :id/tvNewLabel.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
