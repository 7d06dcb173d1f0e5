/*
 * Fills a bottom sheet with one game's name, result, status and open/close timings, read from a
 * JSON string in the fragment arguments. newInstance stores that JSON and the origin code 1.
 * onCreateView builds a locale-specific context, resolves the origin and wires the two buttons.
 * onViewCreated then parses the JSON into gameData and setting, and chooses labels and visible
 * sections from the game's type field. localizedContext is set in onCreateView and read in
 * onViewCreated, so it must exist before the second call.
 */
package com.tellevel.ui.dialog.jaskpotGame.gameInfo

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.DialogGameInformationNewBinding
import app.format.StringHelper
import app.game.status.GameStatusBinder
import app.util.date.DateUtils
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.bottomMenu.home.Setting
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import app.ui.util.toLowerCaseRoot
import gameinfoclick.GameInfoClickListener
import viewbinding.AppLogger
import origin.GameOrigin
import java.util.Locale

class DialogGameInformation : BaseBottomSheetDialogFragment() {

    companion object {
        private const val KEY_DATA = "KEY_ALL_GAME_DATA"
        private const val KEY_FROM = "KEY_WHERE_FROM"

        /**
         * The argument is parsed later as a HomeGameListModel, and KEY_FROM is always written as
         * 1.
         */
        fun newInstance(marketColorsGson: String?): DialogGameInformation {
            return DialogGameInformation().apply {
                arguments = Bundle().apply {
                    putString(KEY_DATA, marketColorsGson)
                    putInt(KEY_FROM, 1)
                }
            }
        }
    }

    private lateinit var binding: DialogGameInformationNewBinding

    private var gameData: HomeGameListModel? = null
    private var setting: Setting? = null

    private lateinit var localizedContext: Context

    /**
     * Stays FROM_PROVIDER when KEY_FROM is absent or no GameOrigin has the stored code.
     */
    private var whereFrom : GameOrigin = GameOrigin.FROM_PROVIDER

    private val gameStatusBinder = GameStatusBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGameInformationNewBinding.inflate(inflater, container, false)

        val activity = requireActivity()
        val localeCode = AppLogger.getLanguageTag(activity)
        val locale = Locale.forLanguageTag(localeCode)
        Locale.setDefault(locale)
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)
        localizedContext = activity.createConfigurationContext(config)

        // The containsKey check skips the lookup entirely when no origin was given. For example,
        // code 1 from newInstance picks the first GameOrigin with code 1, while an unmatched code
        // falls back to FROM_PROVIDER.
        arguments?.takeIf { it.containsKey(KEY_FROM) }?.getInt(KEY_FROM, 0)
            ?.let { code ->
                whereFrom = GameOrigin.all.find { it.code == code } ?: GameOrigin.FROM_PROVIDER
            }

        // Origin code 2 keeps the dialog from being dismissed by back press or outside touch
        if (whereFrom.code == 2) {
            // Arguments built by newInstance carry code 1, so this branch is not taken for them.
            isCancelable = false
            // The safe call makes this a no-op when no dialog exists yet.
            dialog?.setCanceledOnTouchOutside(false)
        }

        binding.llBack.setOnClickListener(
            GameInfoClickListener(
                this,
                0
            )
        )
        binding.tvBtnOk.setOnClickListener(
            GameInfoClickListener(
                this,
                1
            )
        )

        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing string becomes "", and Gson returns null for empty input, so gameData stays
        // null. Then type and title stay empty: the title becomes " " (the uppercased empty type,
        // a space, the empty title), the close section is hidden and the plain open labels are
        // used.
        arguments?.takeIf { it.containsKey(KEY_DATA) }?.let { args ->
            val json = args.getString(KEY_DATA) ?: ""
            // Logs the raw JSON under the tag "tagProviderInfo".
            AppLogger.log("tagProviderInfo", json)
            gameData = Gson().fromJson(json, HomeGameListModel::class.java)
        }
        // Format date and day name
        val timestamp: String = DateUtils.currentTimestamp()
        // The timestamp is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and reformatted twice:
        // once as the full weekday name, then as day, short month and year.
        val dayName: String = DateUtils.formatDate(timestamp, "yyyy-MM-dd HH:mm:ss", "EEEE")
        binding.tvDayName.text = dayName

        val formattedDate: String =
            DateUtils.formatDate(timestamp, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        binding.tvCurrentDate.text = formattedDate

        ContextCompat.getColor(requireActivity(), R.color.primary_color)
        // These empty defaults are what the code below uses when gameData is null.
        var title = ""
        var subtitle = ""
        var type = ""
        gameData?.let {
            title = it.name.orEmpty()
            val gameStatus = it.status
            type = it.type.orEmpty()
            subtitle = it.result.orEmpty()

            // Compare the game status case-insensitively against the known states
            val statusKey = gameStatus.toLowerCaseRoot()
            val closedForToday = "Closed for Today".toLowerCaseRoot()
            val runningForOpen = "Running for open".toLowerCaseRoot()
            val runningForClose = "Running for close".toLowerCaseRoot()
            // All three comparison strings are lowercased the same way as the status, so "CLOSED
            // FOR TODAY" matches too.
            val isClosedToday = statusKey == closedForToday
            // Starline and jackpot games show newStausText, and any other type shows the raw
            // status. For example, type "Jackpot" is matched case-insensitively and takes
            // newStausText.
            val name =  if (type.equals("starline",true) || type.equals("jackpot",true)){
                it.newStausText
            }else{
                gameStatus
            }

            // Receives both the closed-today flag and the text chosen above, plus the included
            // status layout to fill.
            gameStatusBinder.applyGameStatus(
                requireActivity(), localizedContext,
                binding.incMarketStatus, isClosedToday,  name
            )
            if (isClosedToday) {
                AppLogger.log("GameStatus", "isClosedToday")
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.primary_color
                )
            } else if (statusKey == runningForOpen || statusKey == runningForClose) {
                AppLogger.log("GameStatus", gameStatus)
                ContextCompat.getColor(requireActivity(), R.color.running_game)
            }

            // Kept in the field so the timing block at the end can read it after this let block.
            setting = it.setting
        }

        // Type "jackpot" with name "Gold" gives "JACKPOT Gold" and hides the close section, while
        // "Game" in any case keeps the plain title and shows it.
        if (!type.equals("game", true)) {
            title = "${type.uppercase()} $title"
            binding.llCloseSection.visibility = View.GONE
        } else {
            binding.llCloseSection.visibility = View.VISIBLE
        }

        // Jackpot and starline share the same result-time and last-bid labels and differ only in
        // the section title. The close labels are left as they are because that section is hidden
        // for both.
        if (type.equals("jackpot", true)) {

            binding.tvTitleOpen.text = localizedContext.getString(R.string.game_jackpot)
            binding.tvLabelOpenTime.text = localizedContext.getString(R.string.jackpot_bid_result_time)
            binding.tvLabelOpenBidLastTime.text = localizedContext.getString(R.string.jackpot_bid_last_time)


        } else if (type.equals("starline", true)) {

            binding.tvTitleOpen.text = localizedContext.getString(R.string.game_starline)
            binding.tvLabelOpenTime.text = localizedContext.getString(R.string.jackpot_bid_result_time)
            binding.tvLabelOpenBidLastTime.text = localizedContext.getString(R.string.jackpot_bid_last_time)


        } else {
            binding.tvTitleOpen.text = localizedContext.getString(R.string.info_open)
            binding.tvLabelOpenBidLastTime.text = localizedContext.getString(R.string.open_bid_last_time)
            binding.tvLabelOpenTime.text = localizedContext.getString(R.string.open_result_time)

            binding.tvTitleClose.text = localizedContext.getString(R.string.info_close)
            binding.tvLabelCloseBidLastTime.text = localizedContext.getString(R.string.close_bid_last_time)
            binding.tvLabelCloseResultTime.text = localizedContext.getString(R.string.close_result_time)
        }

        // Set text fields
        binding.tvGameName.text = title
        binding.tvSubTitle.text = subtitle


        binding.tvBtnOk.text = localizedContext.getString(R.string.btn_ok)

        // Format and set timings if setting is available
        setting?.let {
            // Each of the four timings passes through StringHelper.ifBlankUse with "-" as the
            // fallback. When setting is null, these views keep their layout text.
            val openResultTime = StringHelper.ifBlankUse(it.OBRT, "-")
            val openBidLastTime = StringHelper.ifBlankUse(it.OBT, "-")
            val closeResultTime = StringHelper.ifBlankUse(it.CBRT, "-")
            val closeBidLastTime = StringHelper.ifBlankUse(it.CBT, "-")

            binding.tvOpenResultTime.text = openResultTime
            binding.tvOpenLastTime.text = openBidLastTime
            binding.tvCloseResultTime.text = closeResultTime
            binding.tvCloseLastTime.text = closeBidLastTime
        }
    }
}
