package app.home.callbacks

import com.tellevel.model.cms.AppAllCMSDataModel

/** Orders the home support shortcuts by their CMS content type, so the row keeps one order whatever was stored first. */
class CmsModelComparator : Comparator<AppAllCMSDataModel> {
    override fun compare(first: AppAllCMSDataModel, second: AppAllCMSDataModel): Int =
        first.contentType.orEmpty().compareTo(second.contentType.orEmpty())
}
