/*
 * Binds the views of the fragment_support layout: a list and two text views under a root
 * LinearLayoutCompat. Both inflate overloads end in bind, which finds rvSupportChannel,
 * tvCandidateName and tvTypeOfAssistance in that order. bind throws a NullPointerException naming
 * the first id it cannot find.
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

public final class FragmentSupportBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvSupportChannel;

    @NonNull
    public final TextView tvCandidateName;

    @NonNull
    public final TextView tvTypeOfAssistance;

    /**
     * Parameter order differs from both field order and lookup order. The two TextViews come
     * first, then the root, then the list, and bind passes them in exactly this order.
     */
    public FragmentSupportBinding(@NonNull TextView tvCandidateName,
            @NonNull TextView tvTypeOfAssistance, @NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView rvSupportChannel) {
        this.root = rootView;
        this.rvSupportChannel = rvSupportChannel;
        this.tvCandidateName = tvCandidateName;
        this.tvTypeOfAssistance = tvTypeOfAssistance;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters and then added to by hand, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks to the throw after the block.
    missingId:
        {
            RecyclerView rvSupportChannel = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSupportChannel, rootView);
            if (rvSupportChannel == null) {
                id = R.id.rvSupportChannel;
                break missingId;
            }

            TextView tvCandidateName = (TextView) ViewFinder.findChildViewById(R.id.tvCandidateName, rootView);
            if (tvCandidateName == null) {
                id = R.id.tvCandidateName;
                break missingId;
            }

            TextView tvTypeOfAssistance = (TextView) ViewFinder.findChildViewById(R.id.tvTypeOfAssistance, rootView);
            if (tvTypeOfAssistance == null) {
                id = R.id.tvTypeOfAssistance;
                break missingId;
            }

            // The root is cast last, so ClassCastException for a wrong root type only occurs once
            // all three children exist.
            return new FragmentSupportBinding(tvCandidateName, tvTypeOfAssistance, (LinearLayoutCompat) rootView, rvSupportChannel);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // If both tvCandidateName and tvTypeOfAssistance are missing, only tvCandidateName is named,
    // in a message ending package:id/tvCandidateName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
