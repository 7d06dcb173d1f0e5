/*
 * Binds the views of the dialog_game_sp_dp_tp_digit layout: a done control, a close icon, a list
 * and two text lines, under a root LinearLayoutCompat. bind looks up btnDone, ivClose, rvSpDpTp,
 * tvCurrentDate and tvGameName in that order and throws for the first one missing. The root is
 * cast only in the constructor call, after all five lookups succeed. A missing child is therefore
 * reported before a wrong root type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogGameSpDpTpDigitBinding {
    /**
     * Typed as TextView, so the layout may use any TextView subclass, such as Button, under this
     * id without the cast failing.
     */
    @NonNull
    public final TextView btnDone;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvSpDpTp;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView tvCurrentDate;

    @NonNull
    public final TextView tvGameName;

    public DialogGameSpDpTpDigitBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnDone, @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvSpDpTp, @NonNull TextView tvCurrentDate,
            @NonNull TextView tvGameName) {
        this.root = rootView;
        this.btnDone = btnDone;
        this.ivClose = ivClose;
        this.rvSpDpTp = rvSpDpTp;
        this.tvCurrentDate = tvCurrentDate;
        this.tvGameName = tvGameName;
    }

    @NonNull
    public static DialogGameSpDpTpDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameSpDpTpDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the view is added by hand afterwards. A null
    // parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_game_sp_dp_tp_digit, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static DialogGameSpDpTpDigitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks to the throw that follows the block. A full pass
    // returns from inside it.
    missingId:
        {
            TextView btnDone = (TextView) ViewFinder.findChildViewById(R.id.btnDone, rootView);
            if (btnDone == null) {
                id = R.id.btnDone;
                break missingId;
            }

            AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
            if (ivClose == null) {
                id = R.id.ivClose;
                break missingId;
            }

            RecyclerView rvSpDpTp = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSpDpTp, rootView);
            if (rvSpDpTp == null) {
                id = R.id.rvSpDpTp;
                break missingId;
            }

            TextView tvCurrentDate = (TextView) ViewFinder.findChildViewById(R.id.tvCurrentDate, rootView);
            if (tvCurrentDate == null) {
                id = R.id.tvCurrentDate;
                break missingId;
            }

            TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
            if (tvGameName == null) {
                id = R.id.tvGameName;
                break missingId;
            }

            // The cast throws ClassCastException for any other root type.
            return new DialogGameSpDpTpDigitBinding((LinearLayoutCompat) rootView, btnDone, ivClose, rvSpDpTp, tvCurrentDate, tvGameName);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvCurrentDate is absent, the message ends with a name of the form
    // package:id/tvCurrentDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
