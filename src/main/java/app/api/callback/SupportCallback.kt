package app.api.callback

import app.callback.ResponseCallback
import com.tellevel.model.base.ResponseObjectWrapper

/**
 * Callback of the support-contact lookup: gets the parsed CMS answer in [onSupportDataLoaded]
 * once the entries have been saved.
 */
interface SupportCallback : ResponseCallback {
    fun onSupportDataLoaded(wrapper: ResponseObjectWrapper<*>)

    override fun onBankResult(result: ResponseObjectWrapper<*>) = onSupportDataLoaded(result)
}
