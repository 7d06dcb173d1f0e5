package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.activity_dashboard, the dashboard screen: drawer root, top bar, page content, bottom menu and side menu.
 * root and rootLayout and main are the same DrawerLayout, the layout root.
 */
public final class ActivityDashboardBinding {
    @NonNull
    public final DrawerLayout root;
    @NonNull
    public final DrawerLayout rootLayout;
    @NonNull
    public final DrawerLayout main;
    @NonNull
    public final LinearLayoutCompat llSideMenu;
    @NonNull
    public final AppLogoWithNameAuthBinding incAppNameLogo;
    @NonNull
    public final AppCompatImageView ivNotification;
    @NonNull
    public final RelativeLayout rlCount;
    @NonNull
    public final TextView tvNotificationCount;
    @NonNull
    public final TopAccountBalanceBinding includedAccountBalance;
    @NonNull
    public final NestedScrollView scrollViewContent;
    @NonNull
    public final LinearLayoutCompat mainContainer;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayoutCompat llHome;
    @NonNull
    public final LinearLayoutCompat llFund;
    @NonNull
    public final AppCompatImageView ivFund;
    @NonNull
    public final TextView tvFund;
    @NonNull
    public final LinearLayoutCompat llHistory;
    @NonNull
    public final AppCompatImageView ivHistory;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final LinearLayoutCompat llPassbook;
    @NonNull
    public final AppCompatImageView ivPassbook;
    @NonNull
    public final TextView tvPassbook;
    @NonNull
    public final LinearLayoutCompat llChat;
    @NonNull
    public final AppCompatImageView ivChat;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final SideMenuBinding includedSideMenu;

    public ActivityDashboardBinding(@NonNull DrawerLayout root,
            @NonNull LinearLayoutCompat llSideMenu,
            @NonNull AppLogoWithNameAuthBinding incAppNameLogo,
            @NonNull AppCompatImageView ivNotification,
            @NonNull RelativeLayout rlCount,
            @NonNull TextView tvNotificationCount,
            @NonNull TopAccountBalanceBinding includedAccountBalance,
            @NonNull NestedScrollView scrollViewContent,
            @NonNull LinearLayoutCompat mainContainer,
            @NonNull ViewPager2 viewPager,
            @NonNull LinearLayoutCompat llHome,
            @NonNull LinearLayoutCompat llFund,
            @NonNull AppCompatImageView ivFund,
            @NonNull TextView tvFund,
            @NonNull LinearLayoutCompat llHistory,
            @NonNull AppCompatImageView ivHistory,
            @NonNull TextView tvHistory,
            @NonNull LinearLayoutCompat llPassbook,
            @NonNull AppCompatImageView ivPassbook,
            @NonNull TextView tvPassbook,
            @NonNull LinearLayoutCompat llChat,
            @NonNull AppCompatImageView ivChat,
            @NonNull TextView tvChat,
            @NonNull SideMenuBinding includedSideMenu) {
        this.root = root;
        this.rootLayout = root;
        this.main = root;
        this.llSideMenu = llSideMenu;
        this.incAppNameLogo = incAppNameLogo;
        this.ivNotification = ivNotification;
        this.rlCount = rlCount;
        this.tvNotificationCount = tvNotificationCount;
        this.includedAccountBalance = includedAccountBalance;
        this.scrollViewContent = scrollViewContent;
        this.mainContainer = mainContainer;
        this.viewPager = viewPager;
        this.llHome = llHome;
        this.llFund = llFund;
        this.ivFund = ivFund;
        this.tvFund = tvFund;
        this.llHistory = llHistory;
        this.ivHistory = ivHistory;
        this.tvHistory = tvHistory;
        this.llPassbook = llPassbook;
        this.ivPassbook = ivPassbook;
        this.tvPassbook = tvPassbook;
        this.llChat = llChat;
        this.ivChat = ivChat;
        this.tvChat = tvChat;
        this.includedSideMenu = includedSideMenu;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.llSideMenu;
        LinearLayoutCompat llSideMenu = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llSideMenu == null) {
            throw missing(rootView, id);
        }
        id = R.id.incAppNameLogo;
        View incAppNameLogoView = ViewFinder.findChildViewById(id, rootView);
        if (incAppNameLogoView == null) {
            throw missing(rootView, id);
        }
        AppLogoWithNameAuthBinding incAppNameLogo = AppLogoWithNameAuthBinding.bind(incAppNameLogoView);
        id = R.id.ivNotification;
        AppCompatImageView ivNotification = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivNotification == null) {
            throw missing(rootView, id);
        }
        id = R.id.rlCount;
        RelativeLayout rlCount = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (rlCount == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvNotificationCount;
        TextView tvNotificationCount = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvNotificationCount == null) {
            throw missing(rootView, id);
        }
        id = R.id.incAccountBalance;
        View includedAccountBalanceView = ViewFinder.findChildViewById(id, rootView);
        if (includedAccountBalanceView == null) {
            throw missing(rootView, id);
        }
        TopAccountBalanceBinding includedAccountBalance = TopAccountBalanceBinding.bind(includedAccountBalanceView);
        id = R.id.scrollViewContent;
        NestedScrollView scrollViewContent = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
        if (scrollViewContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.mainContainer;
        LinearLayoutCompat mainContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (mainContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.viewPager;
        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
        if (viewPager == null) {
            throw missing(rootView, id);
        }
        id = R.id.llHome;
        LinearLayoutCompat llHome = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llHome == null) {
            throw missing(rootView, id);
        }
        id = R.id.llFund;
        LinearLayoutCompat llFund = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llFund == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivFund;
        AppCompatImageView ivFund = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivFund == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvFund;
        TextView tvFund = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvFund == null) {
            throw missing(rootView, id);
        }
        id = R.id.llHistory;
        LinearLayoutCompat llHistory = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llHistory == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivHistory;
        AppCompatImageView ivHistory = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivHistory == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvHistory;
        TextView tvHistory = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvHistory == null) {
            throw missing(rootView, id);
        }
        id = R.id.llPassbook;
        LinearLayoutCompat llPassbook = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llPassbook == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivPassbook;
        AppCompatImageView ivPassbook = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivPassbook == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvPassbook;
        TextView tvPassbook = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvPassbook == null) {
            throw missing(rootView, id);
        }
        id = R.id.llChat;
        LinearLayoutCompat llChat = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (llChat == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivChat;
        AppCompatImageView ivChat = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivChat == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvChat;
        TextView tvChat = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvChat == null) {
            throw missing(rootView, id);
        }
        id = R.id.incSideMenu;
        View includedSideMenuView = ViewFinder.findChildViewById(id, rootView);
        if (includedSideMenuView == null) {
            throw missing(rootView, id);
        }
        SideMenuBinding includedSideMenu = SideMenuBinding.bind(includedSideMenuView);
        return new ActivityDashboardBinding((DrawerLayout) rootView, llSideMenu, incAppNameLogo, ivNotification, rlCount, tvNotificationCount, includedAccountBalance, scrollViewContent, mainContainer, viewPager, llHome, llFund, ivFund, tvFund, llHistory, ivHistory, tvHistory, llPassbook, ivPassbook, tvPassbook, llChat, ivChat, tvChat, includedSideMenu);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
