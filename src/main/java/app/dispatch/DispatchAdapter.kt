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

import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.g3_2
import androidx.appcompat.widget.r3_2
import androidx.appcompat.widget.v0_2
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.f1_2
import androidx.datastore.preferences.protobuf.q_2
import androidx.datastore.preferences.protobuf.s0_2

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.chart.ChartDataModel
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.g0_2
import com.google.android.material.internal.h0_2
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.gson.reflect.TypeToken

import app.game.launch.JsonParser

import app.compat.ContentInfoBuilder
import app.compat.ContentInfoHolder
import app.compat.ContentInfoSource
import app.compat.FlingTarget
import app.compat.WindowInsetsListener
import app.compat.WindowInsetsWrapper

import app.graphics.EdgeInsets

import app.loading.LoadingListener

import app.engine.DecodeJobFactory
import app.engine.DiskCacheProvider
import app.engine.EngineJob
import app.engine.JobListener

import app.executor.JobExecutor

import app.pool.ObjectPool
import app.pool.PoolFactory

import app.events.EventListener
import app.state.StateListener

import app.network.ApiCallback
import app.network.ApiResultCallback

import app.logging.AppLogger

import app.request.RequestConfig
import app.sync.SyncHandler

import java.io.IOException
import java.util.Objects

import app.menu.MenuBuilderCallback
import app.menu.MenuModel
import app.menu.MenuPresenterCallback
import app.menu.SubMenuModel

import app.api.ErrorHandler
import app.api.ResponseValidator
import app.ui.navigation.LegalLinkSpan
import app.text.ToastUtils

/**
 * Shared callback adapter; [kind] selects which type [target] has and which behaviour applies.
 */
class DispatchAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : MenuPresenterCallback, MenuBuilderCallback, v0_2, FlingTarget, g0_2,
    com.google.android.material.button.b_2,
    com.google.android.material.internal.i_2,
    WindowInsetsListener, ContentInfoBuilder, ContentInfoSource,
    EventListener, PoolFactory, ApiCallback, LoadingListener, ApiResultCallback, StateListener {


    private fun reset(){}

    private fun onMenuOpened(menu : MenuModel){}

    private fun onMenuClosed(menu : MenuModel){}

    constructor(): this(DispatchDelegate(), 0)

    /**
     * The output is checked for null before delegation, then linked back to this adapter through
     * a. Kind 7 is used for writeMessage.
     */
    constructor(output: q_2?) : this(output.also { androidx.datastore.preferences.protobuf.d0_2.a(it, "output") }, 7) {
        output!!.a = this
    }

    constructor(syncHandler: SyncHandler?, config: RequestConfig?) : this(syncHandler, 26)

    constructor(clip: ClipData, source: Int) : this(com.google.android.gms.common.internal.a_2.i(clip, source), 16)

    constructor(holder: ContentInfoHolder) : this(
        run {
            com.google.android.gms.common.internal.a_2.t()
            val info = holder.compat.getContentInfo()
            // A holder without content info throws here, before a_2.j runs.
            Objects.requireNonNull(info)
            com.google.android.gms.common.internal.a_2.j(info)
        },
        16
    )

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

    override fun getScrollFactor(): Float {
        // The vertical scroll factor is returned negated.
        return -(this.target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun onScrollProgress(position: Int, offset: Float) {}
    override fun stopScroll() {
        (this.target as NestedScrollView).l.abortAnimation()
    }
    override fun onFling(velocity: Float): Boolean {
        // A zero velocity returns false and leaves any running scroll animation as it is.
        if (velocity == 0.0f) {
            return false
        }
        // Any running scroll is stopped before the new fling starts.
        stopScroll()
        (this.target as NestedScrollView).k(velocity.toInt())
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
            viewToFocus.post(com.google.android.material.bottomappbar.a_2(3, viewToFocus))
        }
    }

    @Throws(IOException::class)
    public fun writeMessage(fieldNumber: Int, other: Any, schema: f1_2) {
        val output = this.target as q_2
        val message = other as s0_2
        // In the protobuf wire format, wire types 3 and 4 are the start-group and end-group tags.
        // The message body has to be written between them with the same field number.
        output.z(fieldNumber, 3)
        schema.h(message, output.a)
        output.z(fieldNumber, 4)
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
                // The chart is redrawn even after an error, using whatever chartList already
                // holds.
                PanaChartActivity.refreshChart(activity)
            }
            else -> {
                val activity = (target as TermsAndConditionActivity)
                ErrorHandler.handle(activity,activity,anError)
            }
        }
    }

    override fun onBackPressed() {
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

    override fun build(): ContentInfoHolder {
        val target = (target as ContentInfo.Builder)
        // The built ContentInfo goes through the ContentInfo constructor, so the new adapter gets
        // kind 17.
        val build = ContentInfoHolder(DispatchAdapter(target.build()))
        return build
    }

    override fun onLoaded(){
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
    override fun onCmsLoaded(responseObjectWrapper: ResponseObjectWrapper<*>?){
        when (kind) {
            27 -> {
                val activity = (target as PrivacyPolicyActivity)
                val appAllCMSDataModel = activity.cmsDataStore.getCmsData(activity, "privacyPolicy")
                // A missing model or empty content leaves the text view unchanged.
                if (appAllCMSDataModel != null) {
                    val desc: String? = appAllCMSDataModel.getContent()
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
                        binding2.textContent.text = spannable
                        val binding3 = activity.binding
                        // Without a LinkMovementMethod, the replaced spans would get no click
                        // events. The transparent highlight hides the tint shown when a link is
                        // pressed.
                        binding3.textContent.movementMethod = LinkMovementMethod.getInstance()
                        val binding4 = activity.binding
                        binding4.textContent.highlightColor = Color.TRANSPARENT
                    }
                }
            }
            else -> {
                val activity = (target as TermsAndConditionActivity)
                val appAllCMSDataModel1 = activity.cmsDataStore.getCmsData(activity, "termsAndConditions")
                if (appAllCMSDataModel1 != null) {
                    val desc: String? = appAllCMSDataModel1.getContent()
                    if (!android.text.TextUtils.isEmpty(desc)) {
                        val binding = activity.binding

                        // Compact mode separates block elements with one newline, where legacy
                        // mode uses two.
                        val htmlSpanned = Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
                        binding.textContent.text = htmlSpanned
                    }
                }
            }
        }
    }


    override fun getLinkUri(): Uri? {
        val target = this.target as ContentInfo
        return target.getLinkUri()
    }

    override fun setLinkUri(linkUri: Uri?) {
        val target = this.target as ContentInfo.Builder
        com.google.android.gms.common.internal.a_2.v(target, linkUri)
    }

    override fun onMenuModeChange(menu: MenuModel, allMenusAreClosing: Boolean) {
        // For a submenu, the root menu of its parent is closed before the change is forwarded. A
        // null m skips the forwarding.
        if (menu is SubMenuModel) menu.parentMenu.getRootMenu().close(false)
        val cb: MenuPresenterCallback? = ((this.target as ActionMenuPresenter).m)
        cb?.onMenuModeChange(menu, allMenusAreClosing)
    }

    override fun setFlags(flags: Int) {
        val target = this.target as ContentInfo.Builder
        com.google.android.gms.common.internal.a_2.u(target, flags)
    }

    override fun getClip(): ClipData {
        val target = this.target as ContentInfo
        return target.getClip() as ClipData
    }

    override fun getFlags(): Int {
        val target = this.target as ContentInfo
        return target.getFlags()
    }

    override fun setExtras(extras: Bundle?) {
        val target = this.target as ContentInfo.Builder
        com.google.android.gms.common.internal.a_2.w(target, extras)
    }

    override fun getExtras(): Bundle? {
        val target = this.target as ContentInfo
        return target.getExtras()
    }

    override fun getSource(): Int {
        val target = this.target as ContentInfo
        return target.getSource()
    }

    constructor(contentInfo: ContentInfo):this(contentInfo,17)

    override fun onMenuItemSelected(menu: MenuModel): Boolean {
        val callback = this.target as ActionMenuPresenter
        // The menu held in k is ignored and returns false. Any other menu must be a SubMenuModel,
        // or the cast throws, and its item id is stored in G before m is asked.
        if (menu === callback.k) {
            return false
        }
        callback.G = (menu as SubMenuModel).item.id
        val cb = callback.m
        return if (cb != null) cb.onMenuItemSelected(menu) else false
    }

    override fun onMenuChanged(menu: MenuModel?){
        // Only kind 4 forwards menu changes. Every other kind ignores them.
        when(kind){
          4 -> {
              val view = target as ActionMenuView
              view.D?.onMenuChanged(menu)
          }
          else -> {}
        }
    }

    override fun createEngineEntry(): Any? {
        // Kind 20 expects a DecodeJobFactory target. Every other kind expects r3_2 and builds an
        // EngineJob from its fields.
        return when (kind) {
            20 -> {
                val kt = this.target as DecodeJobFactory
                com.bumptech.glide.load.engine.a_2(kt.diskCacheProvider as DiskCacheProvider, kt.pool as ObjectPool)
            }
            else -> {
                val kt = this.target as r3_2
                EngineJob(
                    kt.a as JobExecutor, kt.b as JobExecutor, kt.c as JobExecutor, kt.d as JobExecutor,
                    kt.e as JobListener, kt.f as JobListener, kt.g as ObjectPool
                )
            }
        }
    }
    override fun showProgress() {
        val activity = this.target as PassbookActivity
        val loader = activity.binding
        loader.progressBar.visibility = View.VISIBLE
    }
    override fun hideProgress() {
        val activity = this.target as PassbookActivity
        val loader = activity.binding
        loader.progressBar.visibility = View.GONE
    }

    override fun onNavigationItemSelected(item: MenuModel, menuItem: MenuItem): Boolean {
        when (kind) {
            4 -> {
                val callback = this.target as ActionMenuView
                val listener = callback.I
                // Kind 4 returns false when there is no listener. Kinds 14 and others only check
                // the target type and always return false.
                return listener != null
                        && (listener as g3_2).i.O.a(menuItem)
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


    override fun onSelectedChanged(newIndex: Int){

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


    override fun onItemChanged(itemId: Int) {

    }
    override fun getContentInfo(): ContentInfo {
        return this.target as ContentInfo
    }
    override fun onGameListLoaded(result: String) {
        val activity = this.target as PanaChartActivity
        val type = object : TypeToken<ResponseObjectWrapper<ChartDataModel>>() {}.type
        val responseObjectWrapper = JsonParser.parseJson(result, type, "fromJson(...)") as ResponseObjectWrapper<*>
        val status = responseObjectWrapper.getStatus()
        // Only a status of exactly 1 adds data. New entries are appended without clearing
        // chartList, and the chart is refreshed either way.
        if (status != null && status == 1) {
            val dataModel = responseObjectWrapper.getResult() as ChartDataModel?
            dataModel?.getDataList()?.let {
                activity.chartList.addAll(it)
            }
        }
        PanaChartActivity.refreshChart(activity)
    }

    override fun onApplyWindowInsets(
        view: View?,
        windowInsetsCompat: WindowInsetsWrapper
    ): WindowInsetsWrapper{
        when(kind){
            13 ->{
                val scrimFrameLayout = this.target as ScrimInsetsFrameLayout
                // The Rect is created once and reused on later inset passes.
                if(scrimFrameLayout.j == null){
                    scrimFrameLayout.j = Rect()
                }
                val s0 = windowInsetsCompat.impl
                scrimFrameLayout.j!!.set(
                    windowInsetsCompat.getSystemWindowInsetLeft(),
                    windowInsetsCompat.getSystemWindowInsetTop(),
                    windowInsetsCompat.getSystemWindowInsetRight(),
                    windowInsetsCompat.getSystemWindowInsetBottom()
                )
                scrimFrameLayout.e(windowInsetsCompat)
                // Drawing is skipped when there are no system window insets or when i is null.
                scrimFrameLayout.setWillNotDraw(s0.getSystemWindowInsets() == EdgeInsets.NONE || scrimFrameLayout.i == null)
                scrimFrameLayout.postInvalidateOnAnimation()
                // Kind 13 consumes the system window insets, so they are not passed on further.
                // The other branch returns them unchanged.
                return s0.consumeSystemWindowInsets()
            }
            else ->{
                val scrimFrameLayout = this.target as FloatingToolbarLayout
                // Insets are only read when one of the four flags is set. Otherwise n, o, p and q
                // keep their earlier values.
                if (scrimFrameLayout.i
                    || scrimFrameLayout.k
                    || scrimFrameLayout.j
                    || scrimFrameLayout.l) {
                    val inset =
                        windowInsetsCompat.impl.getInsets(655)
                    scrimFrameLayout.n = inset.bottom
                    scrimFrameLayout.o = inset.top
                    scrimFrameLayout.q = inset.right
                    scrimFrameLayout.p = inset.left
                    scrimFrameLayout.a()
                }
                return windowInsetsCompat
            }
        }
    }
    override fun onApplyDockedInsets(
        v: View?,
        windowInsets: WindowInsetsWrapper,
        initialPadding: h0_2
    ): WindowInsetsWrapper{
        val layoutTarget = this.target as DockedToolbarLayout
        val insetBottom0: Boolean? = layoutTarget.j
        val insetTop0: Boolean? = layoutTarget.i
        val hasTopInset = insetTop0 != null
        val hasBottomInset = insetBottom0 != null
        // When i and j are both set and both false, the insets pass through unchanged and no
        // padding is touched. A null flag counts as unset, not false.
        if (insetTop0 != null && insetBottom0 != null && !insetTop0 && !insetBottom0) {
            return windowInsets
        }
        val systemWindowInsets = windowInsets.impl.getInsets(655)
        val systemInsetBottom = systemWindowInsets.bottom
        val systemInsetTop = systemWindowInsets.top
        // v must be non-null here, or this throws.
        val layoutParams = v!!.layoutParams
        // The system top inset is only borrowed when a(..., 48) holds, i is null and the layout
        // fits system windows. For example, with a 24 px top inset and all three true, this is 24;
        // otherwise it is 0.
        val borrowInsetTop: Int =
            if (
                DockedToolbarLayout.a(layoutTarget, layoutParams, 48) &&
                !hasTopInset &&
                layoutTarget.fitsSystemWindows
            ) {
                systemInsetTop
            } else {
                0
            }
        val borrowInsetBottom: Int =
            if (
                DockedToolbarLayout.a(layoutTarget, layoutParams, 80) &&
                !hasBottomInset &&
                layoutTarget.fitsSystemWindows
            ) {
                systemInsetBottom
            } else {
                0
            }
        // When j is set, hasBottomInset is true and borrowInsetBottom is 0, so j false gives 0 and
        // j true gives the full bottom inset; only a null j lets the gravity-based borrow apply.
        // For example, with a 48 px bottom inset: j true gives 48, j false gives 0, and j null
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
        // This changes the passed initialPadding in place. The top-derived value is added to b and
        // the bottom-derived value to d, and the view's padding is then set from all four fields.
        initialPadding.b += offsetLeft
        initialPadding.d += offsetTop
        v.setPaddingRelative(
            initialPadding.a,
            initialPadding.b,
            initialPadding.c,
            initialPadding.d,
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
