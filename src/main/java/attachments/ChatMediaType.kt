package attachments

import androidx.annotation.StringRes
import com.tellevel.R

/** The attachment kinds offered in the support chat; value is the picker code the chat handles. */
enum class ChatMediaType(val value: Int, @StringRes val titleRes: Int) {
    MEDIA_CAMERA(1, R.string.chat_media_camera),
    MEDIA_GALLERY(2, R.string.chat_media_gallery),
    MEDIA_VIDEO(3, R.string.chat_media_video),
    MEDIA_AUDIO(5, R.string.chat_media_audio);

    val mediaType: Int get() = value
}
