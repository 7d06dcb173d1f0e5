package app.bridge

import androidx.annotation.StringRes
import com.tellevel.R

/** The rows of the choose-media sheet; code is what the sheet's callbacks switch on. */
enum class ChooseMediaType(val code: Int, @StringRes val titleRes: Int) {
    MEDIA_TAKE_PHOTO(1, R.string.choose_media_take_photo),
    MEDIA_CHOOSE_PHOTO(2, R.string.choose_media_choose_photo),
    MEDIA_DELETE_PHOTO(3, R.string.choose_media_delete_photo),
    MEDIA_ATTACH_DOC(4, R.string.choose_media_attach_document),
    MEDIA_ATTACH_VIDEO(5, R.string.choose_media_attach_video);

    val id: Int get() = code
}
