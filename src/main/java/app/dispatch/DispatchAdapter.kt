package app.dispatch

import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.core.widget.NestedScrollView

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.chart.ChartDataModel
import com.tellevel.model.home.sideMenu.chart.ChartWeekModel
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.gson.reflect.TypeToken

import app.game.launch.JsonParser

import androidx.core.view.ContentInfoCompat
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import androidx.core.graphics.Insets

import loading.LoadingListener

import androidx.core.util.Pools

import com.bumptech.glide.util.pool.FactoryPools


import app.callback.ApiCallback
import app.network.ApiResultCallback
import app.network.ObjectResponseCallback

import viewbinding.AppLogger

import app.request.RequestConfig
import app.sync.SyncHandler

import java.util.Objects

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder

import app.api.ErrorHandler
import app.api.ResponseValidator
import app.ui.navigation.LegalLinkSpan
import app.util.ToastUtils

// ContentInfoCompat's BuilderCompat and Compat are library-private supertypes and were dropped: the library never
// receives this object. The unidentified shrunk supertypes v0_2, b_2, i_2 and the undefined EventListener and
// StateListener were dropped too: nothing passes this object as any of them.
/**
 * Shared callback adapter; [kind] selects which type [target] has and which behaviour applies.
 */
class DispatchAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : MenuPresenter.Callback, MenuBuilder.Callback, DifferentialMotionFlingTarget, ViewUtils.OnApplyWindowInsetsListener,
    OnApplyWindowInsetsListener,
    FactoryPools.Factory<Any>, ApiCallback, ObjectResponseCallback, LoadingListener, ApiResultCallback {


    private fun reset(){}

    // Library private / package-private member reached by reflection (no public equivalent).
    private fun libMember(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }

    private fun onMenuOpened(menu : MenuBuilder){}

    private fun onMenuClosed(menu : MenuBuilder){}

    constructor(): this(DispatchDelegate(), 0)

    constructor(syncHandler: SyncHandler?, config: RequestConfig?) : this(syncHandler, 26)

    constructor(clip: ClipData, source: Int) : this(ContentInfo.Builder(clip, source), 16)

    companion object {
        @JvmField
        var instance: DispatchAdapter? = null
        // Lazily creates the shared instance.
        @JvmStatic
        fun getInstance(): DispatchAdapter {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (instance == null) {
                synchronized(DispatchAdapter::class.java) {
                    if (instance == null) instance = DispatchAdapter()
                }
            }
            return instance!!
        }
    }

    override fun getScaledScrollFactor(): Float {
        // The vertical scroll factor is returned negated.
        return -(NestedScrollView::class.java.getDeclaredMethod("getVerticalScrollFactorCompat").apply { isAccessible = true }.invoke(this.target as NestedScrollView) as Float) // library package-private member reached by reflection
    }

    fun onScrollProgress(position: Int, offset: Float) {}
    override fun stopDifferentialMotionFling() {
        (libMember(NestedScrollView::class.java, "mScroller").get(this.target as NestedScrollView) as android.widget.OverScroller).abortAnimation() // library private member reached by reflection
    }
    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        // A zero velocity returns false and leaves any running scroll animation as it is.
        if (velocity == 0.0f) {
            return false
        }
        // Any running scroll is stopped before the new fling starts.
        stopDifferentialMotionFling()
        (this.target as NestedScrollView).fling(velocity.toInt())
        return true
    }
    public fun hideKeyboard() {
        val target = this.target as View?
        if (target != null) {
            val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(target.windowToken, 0)
        }
    }

    public fun requestInputFocus() {
        var viewToFocus: View? = null
        // A null target ends the call. A target that is not a View throws.
        val target = this.target as View? ?: return

        // 1. Determine the most appropriate view to receive focus.
        if (target.isInEditMode || target.onCheckIsTextEditor()) {
            // If the target itself can be edited, it should receive focus.
            target.requestFocus()
            viewToFocus = target
        } else {
            // Otherwise, find the view that currently has focus in its window.
            viewToFocus = target.rootView.findFocus()
        }

        // 2. Fallback to the activity's content view if no specific view was found.
        if (viewToFocus == null) {
            viewToFocus = target.rootView.findViewById(android.R.id.content)
        }
        // 3. Post a runnable once the view has window focus.
        if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
            viewToFocus.post { (viewToFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(viewToFocus, 0) }
        }
    }

    override fun onError(anError: ANError) {
        // Kind 27 expects PrivacyPolicyActivity and kind 23 expects PanaChartActivity. Every other
        // kind is cast to TermsAndConditionActivity and throws if the target is anything else.
        when (kind) {
            27 -> {
                val activity = (target as PrivacyPolicyActivity)
                ErrorHandler.handle(activity,activity,anError)
            }
            23 -> {
                val activity = (target as PanaChartActivity)
                ErrorHandler.handle(activity,activity,anError)
                // The chart is redrawn even after an error, using whatever weekCharts already
                // holds.
                PanaChartActivity.populateChart(activity)
            }
            else -> {
                val activity = (target as TermsAndConditionActivity)
                ErrorHandler.handle(activity,activity,anError)
            }
        }
    }

    override fun onStart() {
        when (kind) {
            27 -> {
                val activity = (target as PrivacyPolicyActivity)
                ToastUtils.showLoader(activity)
            }
            // Kind 23 shows no loader here, although onLoaded still hides one for it.
            23 -> {
            }
            else -> {
                val activity = (target as TermsAndConditionActivity)
                ToastUtils.showLoader(activity)
            }
        }
    }

    fun build(): ContentInfoCompat {
        val target = (target as ContentInfo.Builder)
        // The built ContentInfo is wrapped by ContentInfoCompat's public factory (its Compat constructor is
        // package-private).
        val build = ContentInfoCompat.toContentInfoCompat(target.build())
        return build
    }

    override fun onFinish(){
        when (kind) {
            27 -> {
                val activity = (target as PrivacyPolicyActivity)
                ToastUtils.hideLoader(activity)
            }
            23 -> {
                val activity = (target as PanaChartActivity)
                ToastUtils.hideLoader(activity)
            }
            else -> {
                val activity = (target as TermsAndConditionActivity)
                ToastUtils.hideLoader(activity)
            }
        }
    }
    override fun onResponse(responseObjectWrapper: ResponseObjectWrapper<*>){
        when (kind) {
            27 -> {
                val activity = (target as PrivacyPolicyActivity)
                val appAllCMSDataModel = activity.cmsDataStore.getCmsData(activity, "privacyPolicy")
                // A missing model or empty content leaves the text view unchanged.
                if (appAllCMSDataModel != null) {
                    val desc: String? = appAllCMSDataModel.content
                    if (!android.text.TextUtils.isEmpty(desc)) {
                        val spanned: Spanned = Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
                        val spannable = SpannableString(spanned)
                        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

                        // Replace each plain URL span with the app's own link span.
                        for (span in urlSpans) {
                            val start = spannable.getSpanStart(span)
                            val end = spannable.getSpanEnd(span)
                            val flags = spannable.getSpanFlags(span)
                            spannable.removeSpan(span)
                            val customSpan = LegalLinkSpan(span, activity)
                            spannable.setSpan(customSpan, start, end, flags)
                        }
                        // binding property access
                        val binding2 = activity.binding
                        binding2.privacyPolicy.text = spannable
                        val binding3 = activity.binding
                        // Without a LinkMovementMethod, the replaced spans would get no click
                        // events. The transparent highlight hides the tint shown when a link is
                        // pressed.
                        binding3.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
                        val binding4 = activity.binding
                        binding4.privacyPolicy.highlightColor = Color.TRANSPARENT
                    }
                }
            }
            else -> {
                val activity = (target as TermsAndConditionActivity)
                val appAllCMSDataModel1 = activity.cmsDataStore.getCmsData(activity, "termsAndConditions")
                if (appAllCMSDataModel1 != null) {
                    val desc: String? = appAllCMSDataModel1.content
                    if (!android.text.TextUtils.isEmpty(desc)) {
                        val binding = activity.binding

                        // Compact mode separates block elements with one newline, where legacy
                        // mode uses two.
                        val htmlSpanned = Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
                        binding.termsText.text = htmlSpanned
                    }
                }
            }
        }
    }


    fun getLinkUri(): Uri? {
        val target = this.target as ContentInfo
        return target.getLinkUri()
    }

    fun setLinkUri(linkUri: Uri?) {
        val target = this.target as ContentInfo.Builder
        target.setLinkUri(linkUri)
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // For a submenu, the root menu of its parent is closed before the change is forwarded. A
        // null callback skips the forwarding.
        if (menu is SubMenuBuilder) (menu.parentMenu as MenuBuilder).getRootMenu().close(false)
        val cb: MenuPresenter.Callback? = ((this.target as BaseMenuPresenter).callback)
        cb?.onCloseMenu(menu, allMenusAreClosing)
    }

    fun setFlags(flags: Int) {
        val target = this.target as ContentInfo.Builder
        target.setFlags(flags)
    }

    fun getClip(): ClipData {
        val target = this.target as ContentInfo
        return target.getClip() as ClipData
    }

    fun getFlags(): Int {
        val target = this.target as ContentInfo
        return target.getFlags()
    }

    fun setExtras(extras: Bundle?) {
        val target = this.target as ContentInfo.Builder
        target.setExtras(extras)
    }

    fun getExtras(): Bundle? {
        val target = this.target as ContentInfo
        return target.getExtras()
    }

    fun getSource(): Int {
        val target = this.target as ContentInfo
        return target.getSource()
    }

    constructor(contentInfo: ContentInfo):this(contentInfo,17)

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = this.target as BaseMenuPresenter
        // The menu held in mMenu is ignored and returns false. Any other menu must be a SubMenuBuilder,
        // or the cast throws, and its item id is stored in mOpenSubMenuId before the callback is asked.
        if (menu === libMember(BaseMenuPresenter::class.java, "mMenu").get(callback)) { // library protected member reached by reflection
            return false
        }
        libMember(callback.javaClass, "mOpenSubMenuId").setInt(callback, (menu as SubMenuBuilder).item.itemId) // ActionMenuPresenter is package-private: library member reached by reflection
        val cb = callback.callback
        return if (cb != null) cb.onOpenSubMenu(menu) else false
    }

    override fun onMenuModeChange(menu: MenuBuilder){
        // Only kind 4 forwards menu changes. Every other kind ignores them.
        when(kind){
          4 -> {
              val view = target as ActionMenuView
              (libMember(ActionMenuView::class.java, "mMenuBuilderCallback").get(view) as MenuBuilder.Callback?)?.onMenuModeChange(menu) // library package-private member reached by reflection
          }
          else -> {}
        }
    }

    override fun create(): Any? {
        // Kind 20 expects an Engine.DecodeJobFactory target. Every other kind expects Engine.EngineJobFactory and builds an
        // EngineJob from its fields.
        return when (kind) {
            20 -> {
                // Engine.DecodeJobFactory, DecodeJob and its constructor are package-private: library members reached by reflection.
                val kt = this.target!!
                Class.forName("com.bumptech.glide.load.engine.DecodeJob").getDeclaredConstructor(Class.forName("com.bumptech.glide.load.engine.DecodeJob\$DiskCacheProvider"), Pools.Pool::class.java)
                    .apply { isAccessible = true }.newInstance(libMember(kt.javaClass, "diskCacheProvider").get(kt), libMember(kt.javaClass, "pool").get(kt))
            }
            else -> {
                // Engine.EngineJobFactory, EngineJob and its constructor are package-private: library members reached by reflection.
                val kt = this.target!!
                val f = { name: String -> libMember(kt.javaClass, name).get(kt) }
                Class.forName("com.bumptech.glide.load.engine.EngineJob").declaredConstructors.first { it.parameterCount == 7 }.apply { isAccessible = true }.newInstance(
                    f("diskCacheExecutor"), f("sourceExecutor"), f("sourceUnlimitedExecutor"), f("animationExecutor"),
                    f("engineJobListener"), f("resourceListener"), f("pool")
                )
            }
        }
    }
    override fun showProgress() {
        val activity = this.target as PassbookActivity
        val loader = activity.passbookBinding
        loader.progressBar.visibility = View.VISIBLE
    }
    override fun hideProgress() {
        val activity = this.target as PassbookActivity
        val loader = activity.passbookBinding
        loader.progressBar.visibility = View.GONE
    }

    override fun onMenuItemSelected(item: MenuBuilder, menuItem: MenuItem): Boolean {
        when (kind) {
            4 -> {
                val callback = this.target as ActionMenuView
                val listener = libMember(ActionMenuView::class.java, "mOnMenuItemClickListener").get(callback) // library package-private member reached by reflection
                // Kind 4 returns false when there is no listener. Kinds 14 and others only check
                // the target type and always return false.
                return listener != null
                        && (listener as ActionMenuView.OnMenuItemClickListener).onMenuItemClick(menuItem)
            }
            14 -> {
                this.target as NavigationBarView
                return false
            }
            else -> {
                this.target as NavigationView
                return false
            }
        }
    }


    fun onSelectedChanged(newIndex: Int){

    }
    override fun onSyncResult(result: String) {
        val view = this.target as SyncHandler

        // Invalid responses are dropped silently: no log and no success callback.
        if (!ResponseValidator().isValid(result)) {
            return
        }
        AppLogger.log("TAG_API", "auth/sync-spider-matka -> $result")
        // Exceptions from onSyncSuccess are printed and swallowed, so they do not reach the
        // network callback.
        try {
            view.onSyncSuccess(result)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    override fun onSyncError(anError: ANError) {
        val view = this.target as SyncHandler
        // The failure handler runs before the log line.
        view.onSyncFailure(anError)
        AppLogger.log("TAG_API", "auth/sync-spider-matka -> onError")
    }


    fun onItemChanged(itemId: Int) {

    }
    fun getWrapped(): ContentInfo {
        return this.target as ContentInfo
    }
    override fun onSuccess(result: String) {
        val activity = this.target as PanaChartActivity
        val type = object : TypeToken<ResponseObjectWrapper<ChartDataModel<ChartWeekModel>>>() {}.type
        val responseObjectWrapper = JsonParser.parseJson(result, type, "fromJson(...)") as ResponseObjectWrapper<*>
        val status = responseObjectWrapper.status
        // Only a status of exactly 1 adds data. New entries are appended without clearing
        // weekCharts, and the chart is refreshed either way.
        if (status != null && status == 1) {
            val dataModel = responseObjectWrapper.result as ChartDataModel<ChartWeekModel>?
            dataModel?.dataList?.let {
                activity.weekCharts.addAll(it)
            }
        }
        PanaChartActivity.populateChart(activity)
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat{
        when(kind){
            13 ->{
                val scrimFrameLayout = this.target as ScrimInsetsFrameLayout
                // insets, insetForeground and onInsetsChanged are package-private / protected: library members reached by reflection.
                val insets = libMember(ScrimInsetsFrameLayout::class.java, "insets")
                // The Rect is created once and reused on later inset passes.
                if(insets.get(scrimFrameLayout) == null){
                    insets.set(scrimFrameLayout, Rect())
                }
                val s0 = windowInsetsCompat
                (insets.get(scrimFrameLayout) as Rect).set(
                    windowInsetsCompat.getSystemWindowInsetLeft(),
                    windowInsetsCompat.getSystemWindowInsetTop(),
                    windowInsetsCompat.getSystemWindowInsetRight(),
                    windowInsetsCompat.getSystemWindowInsetBottom()
                )
                ScrimInsetsFrameLayout::class.java.getDeclaredMethod("onInsetsChanged", WindowInsetsCompat::class.java).apply { isAccessible = true }.invoke(scrimFrameLayout, windowInsetsCompat)
                // Drawing is skipped when there are no system window insets or when insetForeground is null.
                scrimFrameLayout.setWillNotDraw(s0.getSystemWindowInsets() == Insets.NONE || libMember(ScrimInsetsFrameLayout::class.java, "insetForeground").get(scrimFrameLayout) == null)
                scrimFrameLayout.postInvalidateOnAnimation()
                // Kind 13 consumes the system window insets, so they are not passed on further.
                // The other branch returns them unchanged.
                return s0.consumeSystemWindowInsets()
            }
            else ->{
                val scrimFrameLayout = this.target as FloatingToolbarLayout
                // Its flags, inset fields and updateMargins are private: library private members reached by reflection.
                val f = { name: String -> libMember(FloatingToolbarLayout::class.java, name) }
                // Insets are only read when one of the four flags is set. Otherwise the four inset fields
                // keep their earlier values.
                if (f("marginLeftSystemWindowInsets").getBoolean(scrimFrameLayout)
                    || f("marginRightSystemWindowInsets").getBoolean(scrimFrameLayout)
                    || f("marginTopSystemWindowInsets").getBoolean(scrimFrameLayout)
                    || f("marginBottomSystemWindowInsets").getBoolean(scrimFrameLayout)) {
                    val inset =
                        windowInsetsCompat.getInsets(655)
                    f("bottomMarginWindowInset").setInt(scrimFrameLayout, inset.bottom)
                    f("topMarginWindowInset").setInt(scrimFrameLayout, inset.top)
                    f("rightMarginWindowInset").setInt(scrimFrameLayout, inset.right)
                    f("leftMarginWindowInset").setInt(scrimFrameLayout, inset.left)
                    FloatingToolbarLayout::class.java.getDeclaredMethod("updateMargins").apply { isAccessible = true }.invoke(scrimFrameLayout)
                }
                return windowInsetsCompat
            }
        }
    }
    override fun onApplyWindowInsets(
        v: View?,
        windowInsets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat{
        val layoutTarget = this.target as DockedToolbarLayout
        // Its padding flags and hasGravity are private: library private members reached by reflection.
        val insetBottom0: Boolean? = libMember(DockedToolbarLayout::class.java, "paddingBottomSystemWindowInsets").get(layoutTarget) as Boolean?
        val insetTop0: Boolean? = libMember(DockedToolbarLayout::class.java, "paddingTopSystemWindowInsets").get(layoutTarget) as Boolean?
        val hasGravity = DockedToolbarLayout::class.java.getDeclaredMethod("hasGravity", android.view.ViewGroup.LayoutParams::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }
        val hasTopInset = insetTop0 != null
        val hasBottomInset = insetBottom0 != null
        // When the top and bottom flags are both set and both false, the insets pass through unchanged and no
        // padding is touched. A null flag counts as unset, not false.
        if (insetTop0 != null && insetBottom0 != null && !insetTop0 && !insetBottom0) {
            return windowInsets
        }
        val systemWindowInsets = windowInsets.getInsets(655)
        val systemInsetBottom = systemWindowInsets.bottom
        val systemInsetTop = systemWindowInsets.top
        // v must be non-null here, or this throws.
        val layoutParams = v!!.layoutParams
        // The system top inset is only borrowed when hasGravity(..., 48) holds, the top flag is null and the layout
        // fits system windows. For example, with a 24 px top inset and all three true, this is 24;
        // otherwise it is 0.
        val borrowInsetTop: Int =
            if (
                hasGravity.invoke(layoutTarget, layoutParams, 48) as Boolean &&
                !hasTopInset &&
                layoutTarget.fitsSystemWindows
            ) {
                systemInsetTop
            } else {
                0
            }
        val borrowInsetBottom: Int =
            if (
                hasGravity.invoke(layoutTarget, layoutParams, 80) as Boolean &&
                !hasBottomInset &&
                layoutTarget.fitsSystemWindows
            ) {
                systemInsetBottom
            } else {
                0
            }
        // When the bottom flag is set, hasBottomInset is true and borrowInsetBottom is 0, so false gives 0 and
        // true gives the full bottom inset; only a null flag lets the gravity-based borrow apply.
        // For example, with a 48 px bottom inset: true gives 48, false gives 0, and null
        // gives 48 only if the borrow check passed.
        val offsetTop: Int = if (insetBottom0 != null) {
            if (!insetBottom0) borrowInsetBottom else systemInsetBottom
        } else {
            borrowInsetBottom
        }
        val offsetLeft: Int = if (insetTop0 != null) {
            if (!insetTop0) borrowInsetTop else systemInsetTop
        } else {
            borrowInsetTop
        }
        // This changes the passed initialPadding in place. The top-derived value is added to top and
        // the bottom-derived value to bottom, and the view's padding is then set from all four fields.
        initialPadding.top += offsetLeft
        initialPadding.bottom += offsetTop
        v.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom,
        )

        return windowInsets
    }
    override fun toString(): String {
        val obj = this.target
        return when (kind) {
            // Only kind 17 uses this format. Other kinds fall back to the default toString.
            17 -> "ContentInfoCompat{$obj}"
            else -> super.toString()
        }
    }
}
