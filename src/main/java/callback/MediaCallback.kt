package callback

import com.tellevel.model.support.MediaPreviewModel

/**
 * Taps on the thumbnail strip of the media preview (SelectedMediaManageAdapter): a thumbnail, or
 * the action button of the selected one.
 */
interface MediaCallback {
    fun onMediaSelected(model: MediaPreviewModel, position: Int)

    fun onMediaAction(model: MediaPreviewModel, position: Int)
}
