/*
 * A navigation bar item view that gives its Material superclass rail-specific layout and icon
 * margin resources. It changes measuring only when the parent leaves the height unconstrained.
 */
package app.navigation;

import android.content.Context;

import com.tellevel.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY and AT_MOST height specs keep the height that the superclass measured.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            return;
        }

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        // For example, a measured height of 56 with a spec size of 80 gives 80, while the width
        // and its state stay as measured.
        int usedHeight = Math.max(measuredHeight, height);
        setMeasuredDimension(getMeasuredWidthAndState(), usedHeight);
    }
}
