/*
 * Gives typed access to a game form section: an auto-complete field, a TextInputEditText, a
 * TextInputLayout, an included add-more layout, three containers and a text view. bind looks up
 * these eight children in a fixed order and throws a NullPointerException naming the first missing
 * one. The binding keeps no field for the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import viewbinding.ViewFinder;

public final class LayoutGameDateAndTypeDigitChooseBinding {
  /**
   * An AutoCompleteTextView; its suggestions depend on an adapter the caller sets, not on this
   * binding.
   */
  public final AutoCompleteTextView acTvPana;

  public final TextInputEditText edtPoint;

  /**
   * Nested binding of the included add-more layout; its inner views are reached through it.
   */
  public final LayoutAddMoreBinding incAddMore;

  public final LinearLayoutCompat llGameType;

  public final LinearLayoutCompat llGameTypeLine;

  public final LinearLayoutCompat llGameTypeSection;

  /**
   * Declared as a Material TextInputLayout, so code using this field gets that container type, not
   * a TextView.
   */
  public final TextInputLayout tvPanaTitle;

  public final TextView tvPickedGameType;

  public LayoutGameDateAndTypeDigitChooseBinding(AutoCompleteTextView acTvPana,
      TextInputEditText edtPoint, LayoutAddMoreBinding incAddMore, LinearLayoutCompat llGameType,
      LinearLayoutCompat llGameTypeLine, LinearLayoutCompat llGameTypeSection,
      TextInputLayout tvPanaTitle, TextView tvPickedGameType) {
    this.acTvPana = acTvPana;
    this.edtPoint = edtPoint;
    this.incAddMore = incAddMore;
    this.llGameType = llGameType;
    this.llGameTypeLine = llGameTypeLine;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPanaTitle = tvPanaTitle;
    this.tvPickedGameType = tvPickedGameType;
  }

  public static LayoutGameDateAndTypeDigitChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGameDateAndTypeDigitChooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind then wraps.
    // The parent, if any, only supplies layout params, and attaching the root afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_game_date_and_type_digit_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGameDateAndTypeDigitChooseBinding bind(View rootView) {
    int id;
    // id is reassigned right before each lookup, so the break leaves it naming the child that was
    // absent, e.g. R.id.edtPoint when acTvPana was found but the point field was not.
    missingId: {
      id = R.id.acTvPana;
      AutoCompleteTextView acTvPana;
      View acTvPanaView = ViewFinder.findChildView(R.id.acTvPana, rootView);
      if (acTvPanaView == null) {
        break missingId;
      }
      acTvPana = (AutoCompleteTextView) acTvPanaView;

      id = R.id.edtPoint;
      TextInputEditText edtPoint;
      View edtPointView = ViewFinder.findChildView(R.id.edtPoint, rootView);
      if (edtPointView == null) {
        break missingId;
      }
      edtPoint = (TextInputEditText) edtPointView;

      id = R.id.incAddMore;
      LayoutAddMoreBinding incAddMore;
      View incAddMoreView = ViewFinder.findChildView(R.id.incAddMore, rootView);
      if (incAddMoreView == null) {
        break missingId;
      }
      // The include is found by its own id and wrapped by that layout's binding class, so the
      // field holds a binding rather than a view.
      incAddMore = LayoutAddMoreBinding.bind(incAddMoreView);

      id = R.id.llGameType;
      LinearLayoutCompat llGameType;
      View llGameTypeView = ViewFinder.findChildView(R.id.llGameType, rootView);
      if (llGameTypeView == null) {
        break missingId;
      }
      llGameType = (LinearLayoutCompat) llGameTypeView;

      id = R.id.llGameTypeLine;
      LinearLayoutCompat llGameTypeLine;
      View llGameTypeLineView = ViewFinder.findChildView(R.id.llGameTypeLine, rootView);
      if (llGameTypeLineView == null) {
        break missingId;
      }
      llGameTypeLine = (LinearLayoutCompat) llGameTypeLineView;

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection;
      View llGameTypeSectionView = ViewFinder.findChildView(R.id.llGameTypeSection, rootView);
      if (llGameTypeSectionView == null) {
        break missingId;
      }
      llGameTypeSection = (LinearLayoutCompat) llGameTypeSectionView;

      id = R.id.tvPanaTitle;
      TextInputLayout tvPanaTitle;
      View tvPanaTitleView = ViewFinder.findChildView(R.id.tvPanaTitle, rootView);
      if (tvPanaTitleView == null) {
        break missingId;
      }
      tvPanaTitle = (TextInputLayout) tvPanaTitleView;

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType;
      View tvPickedGameTypeView = ViewFinder.findChildView(R.id.tvPickedGameType, rootView);
      if (tvPickedGameTypeView == null) {
        break missingId;
      }
      // This is the last lookup; reaching the constructor means all eight required children were
      // found and cast.
      tvPickedGameType = (TextView) tvPickedGameTypeView;

      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      return new LayoutGameDateAndTypeDigitChooseBinding(acTvPana,
          edtPoint, incAddMore, llGameType, llGameTypeLine, llGameTypeSection,
          tvPanaTitle, tvPickedGameType);
    }
    // Reached only through a break; the id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
