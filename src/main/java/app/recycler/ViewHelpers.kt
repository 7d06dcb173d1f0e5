/*
 * Stateless helpers that set RecyclerView layout managers, hide the soft keyboard, and start
 * dialer or WhatsApp intents from an Activity. Each layout setter replaces whatever manager the
 * view already had. The intent helpers build a URI from the given number and start it at once.
 */
package app.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import viewbinding.AppLogger

class ViewHelpers {
    companion object UiHelpers {
        /** The helpers themselves, for callers that reach them as ViewHelpers.instance. */
        val instance: UiHelpers get() = this

        /**
         * Lays items out in rows that wrap onto new lines as space runs out.
         */
        fun setupFlexboxLayout(activity: FragmentActivity, view: RecyclerView) {
            val manager = FlexboxLayoutManager(activity).apply {
                flexDirection = 0 // FlexDirection.ROW
            }
            view.layoutManager = manager
        }

        /**
         * Any failure, such as a missing input service, is swallowed, so callers never see an
         * error. Flag 0 asks for no special hide behaviour.
         */
        fun hideKeyboard(activity: Activity, view: EditText) {
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (_: Exception) {}
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, and the user must still
         * place the call.
         */
        fun dialNumber(activity: Activity, phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            activity.startActivity(intent)
        }

        /**
         * Plus signs and spaces are stripped for the wa.me link, so "+12 345 678" becomes
         * "12345678". If the link fails to start, a short toast is shown.
         */
        fun openWhatsApp(activity: Activity, number: String) {
            val formattedNumber = number.replace("+", "").replace(" ", "")
            AppLogger.log("whatsappNo formattedNumber ", formattedNumber)
            try {
                val whatsappIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$formattedNumber"))
                activity.startActivity(whatsappIntent)
            } catch (_: Exception) {
                Toast.makeText(activity, "Error opening WhatsApp.", Toast.LENGTH_SHORT).show()
            }
        }

        fun setGridLayout(activity: Activity, recyclerView: RecyclerView, spanCount: Int) {
            recyclerView.layoutManager = GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false)
        }

        /**
         * A fixed size lets RecyclerView skip measuring itself again when the adapter contents
         * change. It therefore suits only lists whose changes never alter the view's own size.
         */
        fun setFixedGridLayout(activity: Activity, view: RecyclerView, spanCount : Int) {
            view.layoutManager = GridLayoutManager(activity, spanCount)
            view.setHasFixedSize(true)
        }

        fun setHorizontalLayout(activity: Activity, recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        fun setVerticalLayout(activity: Activity, recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
    }
}
