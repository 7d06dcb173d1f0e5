/*
 * Shows a bottom sheet listing media actions, and opens it fully expanded. Take photo and choose
 * photo are always listed. Delete photo is added when the profile source finds a non-blank stored
 * profile picture document. Document and video attachments are added for the chat source. Tapping
 * any entry passes its ChooseMediaModel to callBack and then closes the sheet.
 */
package com.tellevel.ui.dialog.profile

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tellevel.R
import com.tellevel.model.home.sideMenu.profile.ChooseMediaModel
import com.tellevel.ui.adapter.home.sideMenu.profile.ChooseMediaAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.ChooseMediaDialogBinding
import app.format.StringHelper
import app.bridge.ChooseMediaSource
import app.bridge.ChooseMediaType
import app.recycler.ViewHelpers
import session.getUserInfo

/**
 *
 *You can show picture picker using
 * DialogChooseMediaView(ChooseMediaSource.FROM_PROFILE_PIC, callBack)
 *
 * */
class DialogChooseMediaView(
    val whereFromChooseMedia: ChooseMediaSource = ChooseMediaSource.FROM_PROFILE_PIC,
    val callBack: (Any) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    lateinit var binding: ChooseMediaDialogBinding
    val mediaList: ArrayList<ChooseMediaModel> = ArrayList()

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    // The sheet is expanded once it is shown, so every option is visible without dragging. If the
    // design bottom sheet view is not found, the state is left unchanged.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            // Open the sheet fully when it is shown
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseMediaDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewHelpers.setVerticalLayout(requireActivity(), binding.rvChooseMediaView)

        // The order of the additions is the order shown on screen, so the two photo entries always
        // come first.
        mediaList.add(ChooseMediaModel(ChooseMediaType.MEDIA_TAKE_PHOTO, R.drawable.ic_profile_take_photo))
        mediaList.add(ChooseMediaModel(ChooseMediaType.MEDIA_CHOOSE_PHOTO, R.drawable.ic_profile_choose_photo))

        // Check if profileImagePath is available

        when (whereFromChooseMedia) {
            ChooseMediaSource.FROM_PROFILE_PIC -> {
                // Additional options from profile image

                val profileImagePath = requireActivity().getUserInfo()?.profilePicId?.let { StringHelper.ifBlankUse(it.document, "") } ?: ""
                // The path is empty when there is no user info, no profilePicId or a blank
                // document. In that case the delete option is left out.
                if (!TextUtils.isEmpty(profileImagePath)) {
                    mediaList.add(ChooseMediaModel(ChooseMediaType.MEDIA_DELETE_PHOTO, R.drawable.ic_profile_delete_photo))
                }
            }

            ChooseMediaSource.FROM_CHAT_ATTACHMENT -> {
                // Additional options from chat attachment
                mediaList.add(ChooseMediaModel(ChooseMediaType.MEDIA_ATTACH_DOC,R.drawable.ic_attach_document))
                // The video entry uses the same document icon as the document attachment.
                mediaList.add(ChooseMediaModel(ChooseMediaType.MEDIA_ATTACH_VIDEO,R.drawable.ic_attach_document))

            }

            else -> { // FROM_DEFAULT and the other sources
                // Default case, no additional options
            }
        }

        // Initialize the adapter with mediaList
        ChooseMediaAdapter(
            requireActivity(),
            mediaList
        ) { chooseMediaModel, position ->
            callBack.invoke(chooseMediaModel)
            // The callback runs before dismiss, so the caller handles the choice while the sheet
            // is still attached.
            dismiss()
        }.apply {
            // The adapter is attached inside apply, so no variable holds it.
            binding.rvChooseMediaView.adapter = this
        }
    }
}
