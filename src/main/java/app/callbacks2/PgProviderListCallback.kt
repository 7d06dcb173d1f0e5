/*
 * Feeds the payment provider list request into a DialogSelectPaymentGetWayProvider, toggling its
 * progress bar and, on success or error, rebuilding its adapter from providerList. Each result
 * callback first returns if the dialog is no longer added, since requireActivity throws once it is
 * detached.
 */
package app.callbacks2

import android.view.View
import app.callback.ApiCallback
import app.api.ErrorHandler
import app.ui.empty.LoaderView
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseArrayWrapper
import com.tellevel.model.paymentGetway.PgProviderListingModel
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PgProviderListCallback(val dialog: DialogSelectPaymentGetWayProvider) : ApiCallback, LoaderView {
    override fun showLoading() {
        dialog.binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        dialog.binding.progressBar.visibility = View.GONE
    }

    override fun onSuccess(data: String) {
        if (!dialog.isAdded) return
        val type = object : TypeToken<ResponseArrayWrapper<PgProviderListingModel>>() {}.type
        val response: ResponseArrayWrapper<PgProviderListingModel> = Gson().fromJson(data, type)
        // Entries are appended, not replaced, so a second successful call duplicates providers; a
        // status other than 1, null included, leaves the list unchanged before setupAdapter runs.
        if (response.status != null) {
            if (response.status == 1) {
                dialog.providerList.addAll(response.dataList)
            }
        }
        dialog.setupAdapter()
    }

    override fun onError(anError: ANError) {
        if (!dialog.isAdded) return
        ErrorHandler.handleApiError(dialog.requireActivity(), dialog.requireActivity(), anError)
        dialog.setupAdapter()
    }

    /**
     * Session expiry and no internet only show a toast and leave the adapter untouched.
     */
    override fun onSessionExpired() {
        if (!dialog.isAdded) return
        ToastUtils.showSessionExpired(dialog.requireActivity())
    }

    override fun onNoInternet() {
        if (!dialog.isAdded) return
        ToastUtils.showNoInternet(dialog.requireActivity())
    }
}
