/*
 * Shows an account-blocked alert that cannot be cancelled. Its message comes from the "message"
 * key of the given JSON when that key is present, and from a resource string otherwise. The action
 * button reports ACTION_OK. The close icon and the cancel text both report ACTION_CLOSE. Each of
 * the three invokes the callback before it dismisses the dialog.
 */
package com.tellevel.ui.dialog.features

import action.DialogActionResult
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogAlertAccountBlockedBinding
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import org.json.JSONObject

class DialogAlertAccountBlocked(
    private val jsonObject: JSONObject = JSONObject(),
    private val callback: ((DialogActionResult) -> Unit)? = null
) : DialogBaseFragment() {

    companion object {}



    lateinit var binding: DialogAlertAccountBlockedBinding


    //Dialog START
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is made non-cancellable as soon as it is built, before onViewCreated runs.
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAlertAccountBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The fragment's own flag is set too, because DialogFragment applies that flag to its
        // dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        binding.tvAlertTitle.text = getString(R.string.you_are_block_title)
        var message = getString(R.string.you_are_block_message)
        // With the default empty JSONObject the key is absent, so the resource message stays;
        // {"message":"X"} shows X instead.
        if (jsonObject.has("message")){
             message = jsonObject.getString("message")
        }
        binding.tvAlertMessage.text = message
        binding.btnAction.text = getString(R.string.btn_block_message)

        binding.btnAction.setOnClickListener {
            callback?.invoke(DialogActionResult.ACTION_OK)
            dismiss()
        }


        binding.ivClose.setOnClickListener {
            callback?.invoke(DialogActionResult.ACTION_CLOSE)
            dismiss()
        }


        // The cancel text leads to the same result as the close icon.
        binding.tvCancel.setOnClickListener {
            callback?.invoke(DialogActionResult.ACTION_CLOSE)
            dismiss()
        }
    }

}
