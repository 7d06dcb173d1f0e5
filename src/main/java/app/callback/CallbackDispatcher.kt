/*
 * Routes callbacks from many libraries and screens through one object that holds an integer kind
 * and a target. Each callback casts target to the type it expects and forwards the event to it,
 * such as an activity, dialog, fragment, layout, stream or RxJava function. Where one interface
 * method serves several screens, a when on kind picks the branch, and unlisted kinds fall to the
 * else branch. The target must already be set, by a constructor or by assignment, before any
 * callback that reads it runs, or the cast fails. The byte-reading helpers l, r, s and skip share
 * the target as an InputStream, and l depends on r reading bytes in order.
 */
package app.callback

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import app.callback.ApiCallback
import api.ApiErrorCallback
import api.ApiObjectCallback
import api.ApiStringCallback
import app.bid.BidActionListener
import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.home.DashboardGameModel
import com.tellevel.model.home.bottomMenu.support.base.SupportDataModel
import com.tellevel.model.support.SupportChannelModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.sideMenu.profile.ChooseStateCityModel
import com.tellevel.model.home.sideMenu.profile.base.ProfileDataModel
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.tellevel.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.tellevel.ui.activity.other.ImageCroppingActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.myBids.DialogMyBidHistoryFilter
import com.tellevel.ui.dialog.profile.DialogChooseLanguage
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.ui.fragment.FragmentSupport
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.AdjustedCornerSize
import com.google.android.material.navigationrail.NavigationRailView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.rx2androidnetworking.Rx2AndroidNetworking
import app.game.launch.JsonParser
import app.imagecrop.ImageCroppingUploadCallback
import app.binding.ActivityMyProfileBinding
import app.dialog.click.DialogActions
import androidx.core.view.WindowInsetsCompat
import app.format.StringHelper
import app.internal.support.BidRequestSender
import handler.ApiResponseHandler
import app.util.ToastUtils
import loading.LoadingListener
import app.api.ApiUrls
import app.api.ErrorHandler
import app.api.ApiRequestBuilder
import app.api.ChannelType
import otp.OtpListener
import request.UploadResponseListener
import alert.AlertCategory
import viewbinding.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Shared callback implementation: [kind] selects the behaviour and [target] holds the object it acts on.
 */
// Dropped supertypes: Glide's DefaultImageHeaderParser.Reader (package-private to the library), Glide's RequestManagerTreeNode and
// ProfileInstaller.DiagnosticsCallback (only part of their methods is copied here); no app code hands this object to those libraries.
class CallbackDispatcher :
    ApiCallback, ApiStringCallback, ApiObjectCallback, ApiErrorCallback, androidx.core.view.accessibility.AccessibilityViewCommand, BidActionListener,
    io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>, LoadingListener, CropCallback, DateRangeMonthView.Listener, DateRangeCalendarView.CalendarListener, DialogActions, ViewUtils.OnApplyWindowInsetsListener,
    OtpListener, androidx.core.view.OnApplyWindowInsetsListener, com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator, callback.MediaCallback {

    /**
     * Fixed at construction and picks the branch in handleError, apply, onConfirm, onDismissed,
     * handleProfileResponse, onApplyWindowInsets, toString and onResponse. A kind with no branch of its own falls to
     * the else branch, which casts target to that branch's type.
     */
    @JvmField
    val kind: Int

    /**
     * Its required type depends on the method called: for example a DateRangeCalendarView for the
     * date callbacks, an InputStream for l, r, s and skip, and a DeviceIdentifiedActivity for
     * onDismiss and onAccept. It is a var, so the no-arg constructor can leave it null and callers
     * can assign it later.
     */
    @JvmField
    var target: Any? = null

    /**
     * Set only by the (TimeUnit, Scheduler) constructor and read only in apply's else branch; when
     * it is null that branch takes the time from Scheduler.computeNow instead.
     */
    private var clock: io.reactivex.Scheduler? = null

    /**
     * Kind 23 has no branch of its own anywhere, so every when below sends it to its else branch;
     * target stays null until assigned.
     */
    constructor() {
        kind = 23
    }

    /**
     * The kind cannot change after this, but target can still be replaced later.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the timing variant: kind 10 sends apply to its else branch, where target is read back
     * as the TimeUnit and clock supplies the current time in it.
     */
    constructor(unit: TimeUnit, clock: io.reactivex.Scheduler) {
        kind = 10
        this.target = unit
        this.clock = clock
    }

    override fun notifyDateChanged(calendar: Calendar) {
        val calendarView = this.target as DateRangeCalendarView
        // Posts a redraw of the month 50 ms later, then passes the same calendar on to the view's listener.
        calendarView.monthView.postDelayed(calendarView::redraw, 50L)
        // The listener is called at once, while the redraw is only queued, so the listener runs
        // before the month view redraws; with no listener only the redraw happens.
        val listener = calendarView.calendarListener
        if (listener != null) {
            listener.notifyDateChanged(calendar)
        }
    }

    override fun handleError(anError: ANError) {
        when (kind) {
            3 -> {
                val profileActivity = this.target as MyProfileActivity
                ErrorHandler.handleApiError(profileActivity, profileActivity, anError)
            }

            5 -> {
                val filterDialog = this.target as DialogMyBidHistoryFilter
                // isAdded is false once the dialog has left its fragment manager, so an error that
                // arrives after it has closed is ignored and no list is built.
                if (filterDialog.isAdded) {
                    filterDialog.setupGameList()
                }
            }

            17 -> {
                val languageDialog = this.target as DialogChooseLanguage
                if (languageDialog.isAdded) {
                    languageDialog.initLanguageList()
                }
            }

            // Builds the language list from whatever languages already holds, without showing the
            // error.
            18 -> (this.target as PartialProfileCollectActivity).setupLanguageList()
            25 -> FragmentHome.run { (target as FragmentHome).refreshSupportItems() }
            else -> {
                // Shows the error, then still builds the channel adapter so the screen lists
                // whatever channels already holds.
                val supportFragment = this.target as FragmentSupport
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so on a detached fragment neither the error message nor the adapter is shown.
                ErrorHandler.handleApiError(supportFragment.requireActivity(), supportFragment.requireActivity(), anError)
                FragmentSupport.setupChannelAdapter(supportFragment)
            }
        }
    }

    /**
     * The emitted value is ignored: each item runs the same Action held in target.
     */
    override fun accept(value: Any?) {
        (target as io.reactivex.functions.Action).run()
    }

    /**
     * Kind 8 unpacks a pair for a BiFunction, kind 9 sorts a list, and any other kind wraps the
     * value with a timestamp.
     */
    override fun apply(value: Any): Any? {
        when (kind) {
            8 -> {
                val values = value as Array<Any?>
                // For example, a three-element array throws IllegalArgumentException with the
                // message "Array of size 2 expected but got 3".
                if (values.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
                // The !! operators throw NullPointerException if either element is null, before
                // the BiFunction is called.
                return (this.target as io.reactivex.functions.BiFunction<Any?, Any?, Any?>).apply(values[0]!!, values[1]!!)
            }

            9 -> {
                // Sorts the incoming list in place with target as the comparator and returns the
                // same instance, so the caller's list is changed too.
                val list = value as MutableList<Any?>
                Collections.sort(
                    list,
                    this.target as Comparator<Any?>
                )
                return list
            }

            else -> {
                // For example, with target TimeUnit.MILLISECONDS and a clock whose now gives 1000,
                // the result holds the value, 1000 and MILLISECONDS.
                val unit = this.target as TimeUnit
                return io.reactivex.schedulers.Timed(
                    value,
                    clock?.now(unit) ?: (io.reactivex.Scheduler::class.java.getDeclaredMethod("computeNow", TimeUnit::class.java).also { it.isAccessible = true }.invoke(null, unit) as Long), // Scheduler.computeNow: library package-private member reached by reflection
                    unit
                )
            }
        }
    }

    /**
     * Kind 3 shows the loading indicator and kind 15 runs onAccept; kinds outside 3, 5, 15 and 17
     * do nothing.
     */
    override fun onConfirm() {
        when (kind) {
            3 -> ToastUtils.showLoading(target as MyProfileActivity)
            5 -> (target as DialogMyBidHistoryFilter).isAdded
            15 -> onAccept()
            17 -> (target as DialogChooseLanguage).isAdded
        }
    }

    /**
     * For kind 3 this hides the loading indicator that onConfirm showed.
     */
    override fun onDismissed() {
        when (kind) {
            3 -> ToastUtils.hideLoading(target as MyProfileActivity)
            5 -> (target as DialogMyBidHistoryFilter).isAdded
            17 -> (target as DialogChooseLanguage).isAdded
        }
    }

    override fun handleProfileResponse(wrapper: ResponseObjectWrapper<*>) {
        when (kind) {
            3 -> {
                val profileActivity = this.target as MyProfileActivity
                val status = wrapper.status
                // Any status other than exactly 1, null included, counts as a failure and shows
                // the server message, or an empty one when message is null, under the SAVE_PROFILE
                // category.
                if (status == null || status != 1) {
                    BaseActivity.showAlertMessage(
                        profileActivity, wrapper.message.orEmpty(),
                        AlertCategory.SAVE_PROFILE
                    )
                } else {
                    // The selections are reset first, so when no stored user info exists the
                    // screen shows no languages and empty state and city labels rather than
                    // earlier choices.
                    profileActivity.selectedLanguages = ArrayList()
                    profileActivity.selectedState = null
                    profileActivity.selectedCity = null
                    // The form is filled again from the stored user info rather than from the
                    // response body.
                    val userInfo = AppLogger.getUserInfo(profileActivity)
                    if (userInfo != null) {
                        profileActivity.selectedLanguages.addAll(userInfo.languagesKnown)
                        profileActivity.selectedState = userInfo.stateIdProfile
                        profileActivity.selectedCity = userInfo.cityIdProfile
                        val profilePicId = userInfo.profilePicId
                        val s = StringHelper.ifBlankUse(userInfo.firstName, "")
                        val firstNameBinding: ActivityMyProfileBinding = profileActivity.binding
                        firstNameBinding.edtFirstName.setText(s)
                        val s2 = StringHelper.ifBlankUse(userInfo.lastName, "")
                        val lastNameBinding: ActivityMyProfileBinding = profileActivity.binding
                        lastNameBinding.edtLastName.setText(s2)
                        val s3 = StringHelper.ifBlankUse(userInfo.pinCode, "")
                        val pinCodeBinding: ActivityMyProfileBinding = profileActivity.binding
                        pinCodeBinding.edtPinCode.setText(s3)
                    }
                    // The language, state and city labels are each followed by validateForm, so
                    // the final check sees all three values.
                    profileActivity.showProfileDetails()
                    val languagesBinding: ActivityMyProfileBinding = profileActivity.binding
                    languagesBinding.tvLanguageValue.setText(profileActivity.joinLanguageNames())
                    profileActivity.validateForm()
                    val stateBinding: ActivityMyProfileBinding = profileActivity.binding
                    val k: TextView = stateBinding.tvStateValue
                    val model: ChooseStateCityModel? = profileActivity.selectedState
                    // A null state shows an empty label; the city below follows the same rule.
                    k.text = if (model != null) model.name else ""
                    profileActivity.validateForm()
                    val cityBinding: ActivityMyProfileBinding = profileActivity.binding
                    val cityText: TextView = cityBinding.tvCityValue
                    val model2: ChooseStateCityModel? = profileActivity.selectedCity
                    cityText.text = if (model2 != null) model2.name else ""
                    profileActivity.validateForm()
                }
            }

            else -> FragmentHome.run { (target as FragmentHome).refreshSupportItems() }
        }
    }

    /**
     * Because the field is cleared after dismissing, a later call finds null and the ?. call skips
     * the dismiss.
     */
    override fun onDismiss() {
        val deviceActivity = this.target as DeviceIdentifiedActivity
        deviceActivity.dialogFragment?.dismiss()
        deviceActivity.dialogFragment = null
    }

    /**
     * Used as an accessibility action on the drawer view passed in, with target as its
     * DrawerLayout; the arguments are not read.
     */
    override fun perform(view: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        val drawerLayout = this.target as DrawerLayout

        // Acts only when the drawer view is open and its lock mode is not 2. Returns true only
        // when it closed the view.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true)
            return true
        } else {
            return false
        }
    }

    /**
     * submitBid, submitBids and clearBids all forward to the same send, with codes 3, 2 and 1.
     * Only submitBid passes a real position and model, and only submitBids passes a non-empty
     * list.
     */
    override fun submitBid(position: Int, model: BidSubmitGameModel) {
        (this.target as BidRequestSender).send(3, ArrayList<Any>(), position, model)
    }

    /**
     * Only stores the code; onOtpVerified below also starts verification.
     */
    override fun setOtp(s: String) {
        (target as VerificationOtpActivity).otp = s
    }

    /**
     * Pairs with hideProgress, which sets GONE, so the loading view also stops taking layout
     * space.
     */
    override fun showProgress() {
        val historyBinding = (target as BankHistoryActivity).binding
        historyBinding.loadingView.visibility = View.VISIBLE
    }

    /**
     * The OTP screen is opened before the dialog is dismissed, and the reference is then cleared
     * in the same way as in onDismiss.
     */
    fun onAccept() {
        val deviceActivity = this.target as DeviceIdentifiedActivity
        DeviceIdentifiedActivity.openVerificationOtp(deviceActivity)
        deviceActivity.dialogFragment?.dismiss()
        deviceActivity.dialogFragment = null

    }

    /**
     * The list is not checked element by element at this cast; a wrong element type fails only
     * when send reads it.
     */
    override fun submitBids(size: ArrayList<*>) {
        (this.target as BidRequestSender).send(
            2, size as ArrayList<BidSubmitGameModel>, 0,
            BidSubmitGameModel()
        )
    }

    /**
     * Reads two bytes as a big-endian unsigned 16-bit value, the first byte being the high one
     * because the left operand is read first. For example, 0x12 then 0x34 give 0x1234, which is
     * 4660; end of stream throws from r.
     */
    @Throws(IOException::class)
    fun l(): Int {
        return (r().toInt() shl 8) or r().toInt()
    }

    /**
     * Kind 13 handles a CoordinatorLayout, kind 20 an AppBarLayout, and every other kind a
     * CollapsingToolbarLayout.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            13 -> {
                var insetsImpl = insets
                val coordinatorLayout = this.target as CoordinatorLayout
                // The work runs only when the insets differ from the last stored ones, so repeated
                // identical dispatches skip the field writes and the relayout.
                if (!Objects.equals(coordinatorLayout.lastWindowInsets, insets)) {
                    CoordinatorLayout::class.java.getDeclaredField("mLastInsets").also { it.isAccessible = true }.set(coordinatorLayout, insets) // library private member reached by reflection
                    val hasTopInset = insets.systemWindowInsetTop > 0
                    CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").also { it.isAccessible = true }.setBoolean(coordinatorLayout, hasTopInset) // library private member reached by reflection
                    // Drawing is turned on when there is a top inset to paint behind or a
                    // background, and off otherwise.
                    coordinatorLayout.setWillNotDraw(if (hasTopInset || coordinatorLayout.background != null) false else true)
                    // Children receive the insets in index order, and only those that fit system
                    // windows and have a behavior. Once a behavior consumes them, later children
                    // are skipped.
                    if (!insetsImpl.isConsumed) {
                        val childCount = coordinatorLayout.childCount
                        for (index in 0 until childCount) {
                            val childAt = coordinatorLayout.getChildAt(index)
                            val behavior = (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                            if (childAt.fitsSystemWindows && behavior != null) {
                                insetsImpl = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insetsImpl)
                                if (insetsImpl.isConsumed) {
                                    break
                                }
                            }
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                // Returns the insets it was given, not the copy the children may have consumed.
                return insets
            }

            20 -> {
                val appBarLayout = this.target as AppBarLayout
                // When the bar does not fit system windows, null is stored instead, so switching
                // fitsSystemWindows alone also counts as a change.
                val appliedInsets = if (appBarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(AppBarLayout::class.java.getDeclaredField("lastInsets").also { it.isAccessible = true }.get(appBarLayout), appliedInsets)) { // library private member reached by reflection
                    AppBarLayout::class.java.getDeclaredField("lastInsets").also { it.isAccessible = true }.set(appBarLayout, appliedInsets) // library private member reached by reflection
                    // Drawing stays on only when a status bar foreground exists and the top inset
                    // is above zero.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && AppBarLayout::class.java.getDeclaredMethod("getTopInset").also { it.isAccessible = true }.invoke(appBarLayout) as Int > 0)) // getTopInset: library package-private member reached by reflection
                    appBarLayout.requestLayout()
                }
                return insets
            }

            else -> {
                val collapsingToolbarLayout = this.target as CollapsingToolbarLayout
                // Same change test as kind 20, but nothing here touches whether the view draws.
                val appliedInsets = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets").also { it.isAccessible = true }.get(collapsingToolbarLayout), appliedInsets)) { // library package-private member reached by reflection
                    CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets").also { it.isAccessible = true }.set(collapsingToolbarLayout, appliedInsets) // library package-private member reached by reflection
                    collapsingToolbarLayout.requestLayout()
                }
                // Unlike the other branches, returns insets.consumeSystemWindowInsets() rather than the insets it was
                // given.
                return insets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * The code passes straight through as the receiver's result code. For codes 6, 7 and 8, data
     * must be a Throwable, or the cast throws before the code is set.
     */
    fun n(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun apply(cornerSize: com.google.android.material.shape.CornerSize): com.google.android.material.shape.CornerSize {
        // A RelativeCornerSize is returned unchanged. Any other size is wrapped with the negated
        // stroke inset length of the target.
        if (cornerSize is com.google.android.material.shape.RelativeCornerSize) {
            return cornerSize
        }
        val shapeDrawable = this.target as com.google.android.material.shape.MaterialShapeDrawable
        return AdjustedCornerSize(-(com.google.android.material.shape.MaterialShapeDrawable::class.java.getDeclaredMethod("getStrokeInsetLength").also { it.isAccessible = true }.invoke(shapeDrawable) as Float), cornerSize) // library private member reached by reflection
    }

    /**
     * Only logs the failure under the activity's tag, with the prefix "CropCallback ". No file is
     * written and the activity is not finished.
     */
    override fun onError(e: Throwable) {
        val s = (target as ImageCroppingActivity).logTag
        JsonParser.logError("CropCallback ", e.message, s)
    }

    override fun onSuccess(bitmap: Bitmap) {
        // Scales to width 800 and keeps the aspect ratio in integer maths, multiplying before
        // dividing. For example, a 1200x900 crop gives 800*900/1200 = 600, so 800x600.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, (800 * bitmap.height / bitmap.width), true)
        val imageCroppingActivity = target as ImageCroppingActivity
        val context = imageCroppingActivity.activityMy

        val appFileName = context.getString(R.string.app_name_file_name)
        // The millisecond timestamp names the file.
        val format: String =
            SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        // The external cache dir is preferred, and the internal cache dir is used when it is
        // unavailable.
        val externalCacheDir: File? = context.externalCacheDir
        var cacheDirPath: String? = null
        if (externalCacheDir != null) {
            cacheDirPath = externalCacheDir.absolutePath
        }
        if (cacheDirPath == null) {
            cacheDirPath = context.cacheDir.absolutePath
        }
        var file = File("$cacheDirPath/$format.png")
        try {
            // A file with the same name is deleted and created again empty before the bitmap is
            // written.
            if (file.exists()) {
                file.delete()
            }
            file.parentFile?.mkdirs()
            file.createNewFile()
            AppLogger.log("tagAppUpdate", "FileCreated :- $file")
        } catch (createError: Exception) {
            createError.printStackTrace()
            file = File("${context.cacheDir.absolutePath}/$format.png")
            try {
                if (file.exists()) {
                    file.delete()
                }
                file.parentFile?.mkdirs()
                file.createNewFile()
            } catch (retryError: Exception) {
                retryError.printStackTrace()
            }
            AppLogger.log("tagAppUpdate", "Exception :- $file")
        }
        val absolutePath = file.absolutePath
        // use closes the stream after compress, even if compress throws.
        FileOutputStream(absolutePath).use { out ->
            scaledBitmap.compress(
                Bitmap.CompressFormat.PNG,
                40,
                out
            )
        }

        AppLogger.log(
            imageCroppingActivity.logTag,
            "CropCallback onSuccess " + absolutePath + ".absolutePath"
        )
        val croppedPath = file.absolutePath
        // The path is stored before the branch, so the upload below and finishWithResult can both
        // read it from the activity.
        imageCroppingActivity.croppedImagePath = croppedPath
        val cropMode = imageCroppingActivity.whereFrom
        // A whereFrom of 1 uploads the image as the profile picture; any other value finishes the
        // activity with the result.
        if (cropMode == 1) {
            if (!TextUtils.isEmpty(croppedPath)) {
                val file2 = File(imageCroppingActivity.croppedImagePath)
                val fileMap = LinkedHashMap<String, File>()
                // The single multipart part is sent under the key "profilePic".
                fileMap["profilePic"] = file2
                val repository = imageCroppingActivity.profileRepository
                val uploadListener = ImageCroppingUploadCallback(imageCroppingActivity)
                val apiService = repository.apiService
                val responseHandler = ApiResponseHandler(repository, imageCroppingActivity, uploadListener, 14, false)
                val serverIndex = ApiUrls.regionSaCode
                // responseHandler.onConfirm runs before the request is built or sent.
                responseHandler.onConfirm()
                val apiHeaders = ApiRequestBuilder(imageCroppingActivity)
                // The URL joins the API channel's base URL for the region code with
                // "api/upload-profile-pic".
                val url = JsonParser.join(apiHeaders.resolveBaseUrl(ChannelType.API, serverIndex), "api/upload-profile-pic")
                val logBuilder = StringBuilder("\nApiUrl\n").append(url)
                if (fileMap.isNotEmpty()) {
                    for ((key, value) in fileMap) {
                        AppLogger.log(
                            "form_data",
                            JsonParser.builderOf("File Key: ", key, ", File Name: ", value.name, ", File Path: ")
                                .append(value.absolutePath).toString()
                        )
                    }
                } else {
                    AppLogger.log("form_data", "No files to upload in multiPartFileMap.")
                }
                AppLogger.log("TAG_API", logBuilder.toString())
                val request = Rx2AndroidNetworking.upload(url)
                    .addHeaders(apiHeaders.headers)
                    .addMultipartFile(fileMap)
                    .setPriority(com.androidnetworking.common.Priority.HIGH)
                    .build()
                // The response body arrives as a string at an UploadResponseListener built with
                // code 19, the response handler and the repository's api service.
                request.getAsString(UploadResponseListener(19, responseHandler, apiService))
            }
        } else {
            ImageCroppingActivity.finishWithResult(imageCroppingActivity)
        }
    }

    override fun hideProgress() {
        val historyBinding = (target as BankHistoryActivity).binding
        historyBinding.loadingView.visibility = View.GONE
    }

    override fun clearBids() {
        (this.target as BidRequestSender).send(
            1, ArrayList<Any>(), 0,
            BidSubmitGameModel()
        )
    }

    @Throws(IOException::class)
    fun r(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            // The end of the stream is signalled by creating Glide's EndOfFileException, so a
            // caller sees that type rather than a -1. A returned value is always in 0..255.
            throw Class.forName("com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser\$Reader\$EndOfFileException").getDeclaredConstructor().also { it.isAccessible = true }.newInstance() as IOException // library package-private member reached by reflection
        }
        return read.toShort()
    }

    @Throws(IOException::class)
    fun s(count: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < count && (target as InputStream).read(
                buffer,
                total,
                count - total
            ).also { read = it } != -1
        ) {
            total += read
        }
        // It throws only when not a single byte was read before the end. A count of 0 skips the
        // loop, leaves read at 0 and returns 0 without throwing.
        if (total == 0 && read == -1) {
            throw Class.forName("com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser\$Reader\$EndOfFileException").getDeclaredConstructor().also { it.isAccessible = true }.newInstance() as IOException // library package-private member reached by reflection
        }
        return total
    }

    /**
     * Returns the number of bytes actually skipped, and 0 for a negative count. For example, count
     * 100 with 30 bytes left returns 30.
     */
    @Throws(IOException::class)
    fun skip(count: Long): Long {
        val inputStream = this.target as InputStream
        if (count < 0) {
            return 0L
        }
        var remaining: Long = count
        while (remaining > 0) {
            val skip = inputStream.skip(remaining)
            // When skip makes no progress, one byte is read to tell the end of the stream from a
            // stall, and that byte counts as one skipped.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                remaining--
            } else {
                remaining -= skip
            }
        }
        return count - remaining
    }

    /**
     * Adds the chosen insets to the RelativePadding passed in and applies it. The end side is
     * never changed here.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val insetsImpl = insets
        val systemInsets = insetsImpl.getInsets(519)
        val cutoutInsets = insetsImpl.getInsets(128)
        val navigationRail = this.target as NavigationRailView
        // Each side uses its own override (paddingTop/Bottom/StartSystemWindowInsets) when set and falls back to fitsSystemWindows
        // when it is null.
        padding.top += if (
                    NavigationRailView::class.java.getDeclaredField("paddingTopSystemWindowInsets").also { it.isAccessible = true }.get(navigationRail) as Boolean? // library private member reached by reflection
                        ?: navigationRail.fitsSystemWindows
            ) systemInsets.top else 0
        padding.bottom += if (
                    NavigationRailView::class.java.getDeclaredField("paddingBottomSystemWindowInsets").also { it.isAccessible = true }.get(navigationRail) as Boolean? // library private member reached by reflection
                        ?: navigationRail.fitsSystemWindows
            ) systemInsets.bottom else 0
        if (NavigationRailView::class.java.getDeclaredField("paddingStartSystemWindowInsets").also { it.isAccessible = true }.get(navigationRail) as Boolean? ?: navigationRail.fitsSystemWindows) { // library private member reached by reflection
            // The start side takes the larger of the two insets on that side. ViewUtils.isLayoutRtl(view) decides
            // whether the right or the left side is read.
            if (ViewUtils.isLayoutRtl(view)) {
                // For example, a right system inset of 0 and a right cutout inset of 80 add 80 to
                // the start padding.
                padding.start += Math.max(systemInsets.right, cutoutInsets.right)
            } else {
                padding.start += Math.max(systemInsets.left, cutoutInsets.left)
            }
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    /**
     * Only kind 19 appends its target, which it reads as a Glide SupportRequestManagerFragment;
     * every other kind gives the default form.
     */
    override fun toString(): String {
        if (kind != 19) {
            return super.toString()
        }
        return super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.SupportRequestManagerFragment) + "}"
    }

    /** Kind 12 (MediaPreviewActivity): the tapped thumbnail becomes the one shown. */
    override fun onMediaSelected(model: com.tellevel.model.support.MediaPreviewModel, position: Int) {
        val activity = target as com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
        // Every flag is cleared first, so only the tapped item stays selected.
        activity.selectedMedia.forEach { it.isSelected = false }
        model.isSelected = true
        activity.showSelectedMedia()
        activity.mediaAdapter?.notifyDataSetChanged()
    }

    /** Kind 12 (MediaPreviewActivity): the selected item is removed and the first one left is shown. */
    override fun onMediaAction(model: com.tellevel.model.support.MediaPreviewModel, position: Int) {
        val activity = target as com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
        activity.selectedMedia.remove(model)
        // When the removed item was the last one, nothing is selected, and showSelectedMedia and
        // the adapter refresh still run.
        activity.selectedMedia.firstOrNull()?.isSelected = true
        activity.showSelectedMedia()
        activity.mediaAdapter?.notifyDataSetChanged()
    }

    /**
     * Stores the code before verifying, so verifyOtp reads the new value.
     */
    override fun onOtpVerified(s: String) {
        val verificationOtpActivity = target as VerificationOtpActivity
        verificationOtpActivity.otp = s
        verificationOtpActivity.verifyOtp()
    }

    override fun onResponse(s: String) {
        val wrapper: ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>
        when (kind) {
            5 -> {
                val filterDialog = this.target as DialogMyBidHistoryFilter
                if (filterDialog.isAdded) {
                    // Parsed with Gson into DashboardGameModel. Games are appended on status 1,
                    // and setupGameList runs either way, so a failed response shows the current
                    // list.
                    val model = Gson().fromJson(s, DashboardGameModel::class.java)
                    val status = model.status
                    if (status != null && status == 1) {
                        filterDialog.gameList.addAll(model.gameList)
                    }
                    filterDialog.setupGameList()
                }
            }

            17 -> {
                val dialogChooseLanguage = target as DialogChooseLanguage
                // A detached dialog returns before the response is parsed.
                if (!dialogChooseLanguage.isAdded) {
                    return
                }
                wrapper = JsonParser.fromJson(
                    s,
                    object : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>() {}.type,
                    "fromJson(...)"
                ) as ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>
                val status = wrapper.status
                if (status != null && status == 1) {
                    val dataObject = wrapper.dataObject
                    if (dataObject != null) {
                        val dataList = dataObject.dataList
                        if (dataList != null) {
                            // Items are appended, not replaced, so a second response adds the same
                            // languages again.
                            dialogChooseLanguage.languageList.addAll(dataList)
                        }
                    }
                }
                val languages = dialogChooseLanguage.languageList
                dialogChooseLanguage.initLanguageList()
            }

            18 -> {
                val partialProfileCollectActivity =
                    target as PartialProfileCollectActivity
                wrapper = JsonParser.fromJson(
                    s,
                    object : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>() {}.type,
                    "fromJson(...)"
                ) as ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>
                val status = wrapper.status
                if (status != null && status == 1) {
                    val dataObject = wrapper.dataObject
                    if (dataObject != null) {
                        val dataList = dataObject.dataList
                        if (dataList != null) {
                            partialProfileCollectActivity.languages.addAll(
                                dataList
                            )
                        }
                    }
                }
                // Runs whatever the status, so the list is built even when nothing was added.
                partialProfileCollectActivity.setupLanguageList()
            }

            else -> {
                val supportFragment = this.target as FragmentSupport
                // The raw response body is logged under the fragment's tag before parsing.
                AppLogger.log(supportFragment.logTag, s)
                val supportWrapper = JsonParser.fromJson(
                    s,
                    object : TypeToken<ResponseObjectWrapper<SupportDataModel<SupportChannelModel>>>() {}.type,
                    "fromJson(...)"
                ) as ResponseObjectWrapper<SupportDataModel<SupportChannelModel>>
                val status = supportWrapper.status
                // A null result leaves channels unchanged, and the adapter is still rebuilt.
                if (status != null && status == 1) {
                    val result = supportWrapper.result
                    if (result != null) {
                        supportFragment.channels.addAll(result.dataList)
                    }
                }
                FragmentSupport.setupChannelAdapter(supportFragment)
            }
        }
    }

    override fun notifyDateRangeChanged(calendar: Calendar, calendar2: Calendar) {
        val calendarView = this.target as DateRangeCalendarView
        // Same as notifyDateChanged, but forwards both
        // calendars.
        calendarView.monthView.postDelayed(calendarView::redraw, 50L)
        val listener = calendarView.calendarListener
        if (listener != null) {
            listener.notifyDateRangeChanged(calendar, calendar2)
        }
    }
}
