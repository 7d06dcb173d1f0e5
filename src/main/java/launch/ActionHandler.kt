/*
 * Acts as one Function1 that switches on the integer type to run one of many unrelated small
 * actions. Each branch casts the untyped activity and item to the types it needs, so a wrong
 * pairing throws ClassCastException at that cast. The actions dismiss dialogs and finish
 * activities, start marquees in a list view holder, toggle view visibility, format serial
 * descriptor elements, set private library fields and launch the add-fund screen. Type 9 and any
 * value not listed fall to the else branch, which starts AddFundActivity with KEY_WHERE_FROM set
 * to 4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package launch

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import app.ui.fund.AddBankRequestCallback
import com.tellevel.ui.LaunchAppActivity
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.adapter.HomeGameListAdapter
import com.tellevel.ui.base.BaseActivity
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several small callbacks, chosen by [type], against [activity] and the given item.
 */
internal class ActionHandler(private val activity: Any, private val type: Int) : Function1<Any?, Any?> {
    /**
     * Most branches return Unit. Type 2 returns the resolved State's value, and 8 and 11 return a
     * formatted string.
     */
    override operator fun invoke(item: Any?): Any? = when (type) {
        // The whole task is finished first, and the alert dialog is dismissed afterwards.
        0 -> {
            (activity as LaunchAppActivity).finishAffinity()
            activity.alertDialog?.dismiss()
            Unit
        }

        1 -> {
            (activity as MPinRegistrationActivity).alertDialog?.dismiss()
            Unit
        }

        2 -> {
            val request = item as TypefaceRequest
            // resolve(TypefaceRequest): library private member of Compose FontFamilyResolverImpl, reached by reflection.
            (FontFamilyResolverImpl::class.java.getDeclaredMethod("resolve", TypefaceRequest::class.java).apply { isAccessible = true }.invoke(activity as FontFamilyResolverImpl,
                TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)
            ) as androidx.compose.runtime.State<*>).value
        }

        3 -> {
            (activity as HomeGameListAdapter.ViewHolder).apply {
                // The clicked view chooses the marquee. The open-session layout starts the bid
                // time text, and any other view starts the result time text.
                if (item as View== binding.llSessionOpenSession){
                    startMarquee(binding.tvBidOpenCloseTime)
                }else{
                    startMarquee(binding.tvResultOpenCloseTime)
                }
            }
            Unit
        }

        4 -> {
            with(activity as RoomConnectionManager) {
                // supportDatabase: library private member of Room's RoomConnectionManager, reached by reflection.
                RoomConnectionManager::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(this, item as SupportSQLiteDatabase)
            }
        }

        5 -> {
            (activity as AddBankActivity).apply {
                // The dialog is dismissed and its reference cleared on every path, before
                // whereFrom is checked.
                selectionDialog?.dismiss()
                selectionDialog = null
                // whereFrom 6 and 8 both return RESULT_OK and finish. 7 resets bankList and
                // requests the bank list again with AddBankRequestCallback mode 1. Any other value
                // only closes the dialog.
                if (whereFrom == 6) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (whereFrom == 8) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                if (whereFrom == 7) {
                    bankList = ArrayList()
                    callbackHelper.request(this, AddBankRequestCallback(this, 1))
                }
            }
            Unit
        }

        6 -> {
            with(activity as BaseActivity) {
                dismissAlertFragment()
            }
            Unit
        }

        7 -> {
            val view = activity as View
            // true hides the view at once. false makes it visible only after a 150 ms post on the
            // view.
            if (item as Boolean) {
                view.visibility = View.GONE
            } else {
                view.postDelayed({
                    view.visibility = View.VISIBLE
                }, 150L)
            }
            Unit
        }

        // item is the element index. An element named "id" with descriptor serialName "kotlin.Int"
        // gives "id: kotlin.Int".
        8 -> {
            (activity as SerialDescriptor).let { descriptor ->
                val i = item as Int
                "${descriptor.getElementName(i)}: ${descriptor.getElementDescriptor(i).serialName}"
            }
        }

        // Copies the serializer's stored annotation list into the descriptor builder and returns
        // Unit.
        10 -> {
            (activity as ObjectSerializer<*>).let { holder ->
                // _annotations: library private member of kotlinx ObjectSerializer, reached by reflection.
                (item as ClassSerialDescriptorBuilder).annotations = ObjectSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(holder) as List<Annotation>
            }
        }

        // Produces the same "name: serialName" format as type 8.
        11 -> {
            (activity as SerialDescriptor).let { enum ->
                val i = item as Int
                "${enum.getElementName(i)}: ${enum.getElementDescriptor(i).serialName}"
            }
        }

        else -> {
            (activity as StarLineGamesActivity).resultLauncher.launch(
                Intent(activity, AddFundActivity::class.java).putExtra(
                    "KEY_WHERE_FROM",
                    4
                )
            )

        }
    }
}
