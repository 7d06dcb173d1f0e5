/*
 * Binds one row layout that shows a digit, a game type and a point value, with a delete icon and a
 * top line view. bind looks up each child in a fixed order, casts the passed view as the row root,
 * and constructs the holder only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class JodiJackpotBinding {

    public final LinearLayoutCompat root;
    public final AppCompatImageView ivDelete;
    public final LinearLayoutCompat llTopLine;
    public final TextView tvDigit;
    public final TextView tvGameType;
    public final TextView tvPoint;

    /**
     * Parameter order differs from field order: the three text views come first, then the delete
     * icon, the root and the top line. bind matches this order. Since tvDigit, tvGameType and
     * tvPoint share one type, swapping them in either place still compiles but shows values in the
     * wrong views.
     */
    public JodiJackpotBinding(TextView tvDigit_,
                              TextView tvGameType_,
                              TextView tvPoint_,
                              AppCompatImageView ivDelete_,
                              LinearLayoutCompat root_,
                              LinearLayoutCompat llTopLine_) {
        this.root = root_;
        this.ivDelete = ivDelete_;
        this.llTopLine = llTopLine_;
        this.tvDigit = tvDigit_;
        this.tvGameType = tvGameType_;
        this.tvPoint = tvPoint_;
    }

    public static JodiJackpotBinding bind(View view) {
        int id = R.id.ivDelete;
        AppCompatImageView ivDelete = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDelete, view);
        if (ivDelete != null) {
            // The cast comes right after the first lookup, so with ivDelete present but a root
            // that is not LinearLayoutCompat, this throws ClassCastException before any other
            // child is checked.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            id = R.id.llTopLine;
            LinearLayoutCompat llTopLine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llTopLine, view);
            if (llTopLine != null) {
                id = R.id.tvDigit;
                TextView tvDigit = (TextView) ViewFinder.findChildViewById(R.id.tvDigit, view);
                if (tvDigit != null) {
                    id = R.id.tvGameType;
                    TextView tvGameType = (TextView) ViewFinder.findChildViewById(R.id.tvGameType, view);
                    if (tvGameType != null) {
                        id = R.id.tvPoint;
                        TextView tvPoint = (TextView) ViewFinder.findChildViewById(R.id.tvPoint, view);
                        if (tvPoint != null) {
                            return new JodiJackpotBinding(tvDigit, tvGameType, tvPoint, ivDelete, root, llTopLine);
                        }
                    }
                }
            }
        }
        // id names the last lookup tried. If tvDigit and tvGameType are found but tvPoint is not,
        // the message carries tvPoint's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static JodiJackpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JodiJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.raw_jodi_jackpot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
