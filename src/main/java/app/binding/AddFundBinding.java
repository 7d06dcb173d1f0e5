/*
 * Wraps the views of the activity_add_fund layout in typed final fields, so callers do not repeat
 * lookups. A binding comes from inflate, which builds the layout and hands the root to bind, or
 * from bind on a root that is already inflated. bind looks up the required children in a fixed
 * order and binds the four included sub-layouts through their own binding classes. It returns only
 * when every lookup succeeds; otherwise it throws NullPointerException naming the first absent id.
 * The constructor sets each field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class AddFundBinding {
  /**
   * Root of the inflated layout; bind casts it, so the layout's top element must be a
   * LinearLayoutCompat or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Included sub-layouts are held as their own binding objects, which bind builds from each
   * include's root view.
   */
  @NonNull
  public final SubmitButtonBinding incButton;

  @NonNull
  public final LayoutEnterAmountBinding incEnterAmount;

  @NonNull
  public final ToolbarWithTitleAccountBalanceBinding incToolbar;

  @NonNull
  public final WelcomeBonusBinding incWelcomeBonus;

  @NonNull
  public final LinearLayoutCompat llAddFund;

  @NonNull
  public final LinearLayoutCompat llChipSection;

  @NonNull
  public final LinearLayoutCompat llWelcomeBonus;

  /**
   * Same object as rootView, because bind casts the root a second time instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final RecyclerView rvAddChipAmount;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public AddFundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButtonBinding incButton, @NonNull LayoutEnterAmountBinding incEnterAmount,
      @NonNull ToolbarWithTitleAccountBalanceBinding incToolbar,
      @NonNull WelcomeBonusBinding incWelcomeBonus, @NonNull LinearLayoutCompat llAddFund,
      @NonNull LinearLayoutCompat llChipSection, @NonNull LinearLayoutCompat llWelcomeBonus,
      @NonNull LinearLayoutCompat rootContainer, @NonNull RecyclerView rvAddChipAmount) {
    this.rootView = rootView;
    this.incButton = incButton;
    this.incEnterAmount = incEnterAmount;
    this.incToolbar = incToolbar;
    this.incWelcomeBonus = incWelcomeBonus;
    this.llAddFund = llAddFund;
    this.llChipSection = llChipSection;
    this.llWelcomeBonus = llWelcomeBonus;
    this.rootContainer = rootContainer;
    this.rvAddChipAmount = rvAddChipAmount;
  }

  @NonNull
  public static AddFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind expects;
    // passing parent still lets the inflater build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Labeled block: each failed null check falls through to the break, while success returns from
    // inside, so the code after the block runs only for a missing view.
    missingId: {
      // id is set before each lookup, so the exception names the view that failed; for example, if
      // incToolbar is absent, the last assignment was R.id.incToolbar.
      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(R.id.incButton, rootView);
      if (incButton != null) {
        // The nested bind runs at once, so a view missing inside this include throws from
        // SubmitButtonBinding before the later lookups here.
        SubmitButtonBinding incButtonBinding = SubmitButtonBinding.bind(incButton);
        id = R.id.incEnterAmount;
        View incEnterAmount = ViewFinder.findChildViewById(R.id.incEnterAmount, rootView);
        if (incEnterAmount != null) {
          LayoutEnterAmountBinding incEnterAmountBinding = LayoutEnterAmountBinding.bind(incEnterAmount);
          id = R.id.incToolbar;
          View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
          if (incToolbar != null) {
            ToolbarWithTitleAccountBalanceBinding incToolbarBinding = ToolbarWithTitleAccountBalanceBinding.bind(incToolbar);
            id = R.id.incWelcomeBonus;
            View incWelcomeBonus = ViewFinder.findChildViewById(R.id.incWelcomeBonus, rootView);
            if (incWelcomeBonus != null) {
              WelcomeBonusBinding incWelcomeBonusBinding = WelcomeBonusBinding.bind(incWelcomeBonus);
              id = R.id.llAddFund;
              LinearLayoutCompat llAddFund = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llAddFund, rootView);
              if (llAddFund != null) {
                id = R.id.llChipSection;
                LinearLayoutCompat llChipSection = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llChipSection, rootView);
                if (llChipSection != null) {
                  id = R.id.llWelcomeBonus;
                  LinearLayoutCompat llWelcomeBonus = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llWelcomeBonus, rootView);
                  if (llWelcomeBonus != null) {
                    // The root doubles as rootContainer and needs no lookup or null check.
                    LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;
                    id = R.id.rvAddChipAmount;
                    RecyclerView rvAddChipAmount = (RecyclerView) ViewFinder.findChildViewById(R.id.rvAddChipAmount, rootView);
                    if (rvAddChipAmount != null) {
                      return new AddFundBinding((LinearLayoutCompat) rootView, incButtonBinding,
                          incEnterAmountBinding, incToolbarBinding, incWelcomeBonusBinding,
                          llAddFund, llChipSection, llWelcomeBonus, rootContainer, rvAddChipAmount);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
