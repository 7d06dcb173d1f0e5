/*
 * Shows the media options a chat attachment can use as a four-column grid in a bottom sheet.
 * onViewCreated fills mediaList, drops camera and gallery when the sheet was opened from the media
 * preview, and hands the list to ChatChooseMediaAdapter. The adapter's tap callback sends the
 * tapped model to callBack and then closes the sheet.
 */
package com.tellevel.ui.dialog.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseMediaDialogBinding
import app.bridge.ChooseMediaSource
import app.bridge.ChooseMediaSource.FROM_MEDIA_PREVIEW
import attachments.ChatMediaType
import attachments.ChatMediaType.MEDIA_AUDIO
import attachments.ChatMediaType.MEDIA_CAMERA
import attachments.ChatMediaType.MEDIA_GALLERY
import attachments.ChatMediaType.MEDIA_VIDEO
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import com.tellevel.ui.adapter.home.bottomMenu.support.ChatChooseMediaAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.recycler.ViewHelpers
import app.callbacks2.BottomSheetShowListener

/**
 * Bottom sheet listing the media types a chat attachment can use; tapping one reports the chosen
 * option (its ChatMediaModel) through callBack and then closes the sheet.
 */
class DialogChatChooseMediaView(
    private val whereFromChooseMedia: ChooseMediaSource = ChooseMediaSource.FROM_PROFILE_PIC,
    val callBack: (ChatMediaModel) -> Unit = {},
) :
    BaseBottomSheetDialogFragment() {

    private lateinit var binding: ChooseMediaDialogBinding
    // Holds the options in the order they are shown; it is filled only in onViewCreated.
    private val mediaList = ArrayList<ChatMediaModel>()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // BottomSheetShowListener is attached here so it runs when the sheet is shown; the
        // argument is passed as is.
        dialog.setOnShowListener(BottomSheetShowListener(9))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChooseMediaDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        // With four columns, the full list of four options fits in one row.
        ViewHelpers.instance.setGridLayout(context, binding.rvChooseMediaView, 4)
        mediaList.add(ChatMediaModel(MEDIA_CAMERA, R.drawable.ic_profile_take_photo))
        mediaList.add(ChatMediaModel(MEDIA_GALLERY, R.drawable.ic_chat_gallery))
        mediaList.add(ChatMediaModel(MEDIA_VIDEO, R.drawable.ic_chat_video))
        mediaList.add(ChatMediaModel(MEDIA_AUDIO, R.drawable.ic_chat_media_audio))
        // From the media preview only video and audio remain, so two cells show in the same
        // four-column grid.
        if (whereFromChooseMedia == FROM_MEDIA_PREVIEW) {
            mediaList.removeIf { it.mediaType == MEDIA_CAMERA }
            mediaList.removeIf { it.mediaType == MEDIA_GALLERY }
        }
        val adapter = ChatChooseMediaAdapter(
            requireActivity(),
            mediaList,
            fun(_: Int, _: Int, mediaModel: Any) {
                // The choice is delivered before dismiss(), while the fragment is still attached.
                callBack(mediaModel as ChatMediaModel)
                dismiss()
            })
        binding.rvChooseMediaView.adapter = adapter
    }

    companion object {
        const val defaultValue = 0
    }
}
