/*
 * Shows welcome bonus details that arrive as a JSON string argument. onViewCreated reads and logs
 * the string, parses it with Gson into WelcomeBonusModel, and locks the dialog unless closeType is
 * flexible. It then fills the texts, wires the close, maybe-later and claim views to
 * WelcomeBonusClickListener with tags 0, 1 and 2, and starts a pulse on the claim button.
 */
package com.tellevel.ui.dialog.welcomBonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.binding.DialogWelcomeBonusClaimedBinding
import ui.home.callbacks.BackPressCallback
import app.welcomebonus.WelcomeBonusCallback
import app.welcomebonus.WelcomeBonusClickListener
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.fund.withdraw.WelcomeBonusModel
import com.tellevel.ui.dialog.base.DialogBaseFragment
import com.google.gson.Gson
import java.util.Locale
import viewbinding.AppLogger

class DialogWelcomeBonusClaimed(val callBack: WelcomeBonusCallback? = null) : DialogBaseFragment() {

    /**
     * Stays empty when the argument is missing.
     */
    private var claimedInfo = ""
    private lateinit var binding: DialogWelcomeBonusClaimedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWelcomeBonusClaimedBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // getString can return null, and the elvis operator keeps the field non-null.
            claimedInfo = if (containsKey("KEY_IS_WELCOME_BONUS_CLAIMED_INFO")) getString(
                "KEY_IS_WELCOME_BONUS_CLAIMED_INFO") ?: "" else ""
        }

        AppLogger.log("tagWelcomeBonus",claimedInfo)

        // Gson throws JsonSyntaxException if the string is not valid JSON.
        val model:WelcomeBonusModel = Gson().fromJson(claimedInfo,WelcomeBonusModel::class.java)

        // Any close type other than "flexible" is treated as forced
        if (model.closeType.orEmpty().lowercase(Locale.ROOT) != "flexible") {
            // A null closeType becomes empty through orEmpty and so counts as forced; Locale.ROOT
            // makes "FLEXIBLE" match too. The back-press callback is tied to viewLifecycleOwner,
            // so it is removed along with the view.
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressCallback(true, 3)
            )
        }

        val note = model.note
        val title= model.title
        val message = model.message
        val btnText = model.buttonText

        binding.tvNote.text = note
        // Hiding an empty or null note leaves no blank row.
        if (note.isNullOrEmpty()){
            binding.tvNote.visibility = View.GONE
        } else {
            binding.tvNote.visibility = View.VISIBLE
        }
        binding.tvBonusTitle.text = title
        binding.tvBonusMessage.text = message
        binding.tvClaimBonus.text = btnText

        // Each listener gets this fragment and a tag, 0 to 2, that tells the three targets apart.
        binding.ivClose.setOnClickListener(WelcomeBonusClickListener(this, 0))

        binding.tvMaybeLater.setOnClickListener(WelcomeBonusClickListener(this, 1))

        binding.tvClaimBonus.setOnClickListener(WelcomeBonusClickListener(this, 2))

        // The scale_pulse animation is loaded from the activity context and runs on the claim
        // button only.
        val scaleAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.scale_pulse)
        binding.tvClaimBonus.startAnimation(scaleAnim)

    }

    companion object{
        const val defaultValue = 0
    }
}
