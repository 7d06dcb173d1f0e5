package app.bridge

import androidx.annotation.StringRes
import com.tellevel.R

/**
 * The KYC document kinds. code 1 needs a front and a back image; key is the multipart field name of
 * the upload and the documentType the server stores with the file.
 */
enum class DocumentType(val code: Int, val key: String, @StringRes val titleRes: Int) {
    DOCUMENT_ADH_CARD(1, "aadhaarCard", R.string.kyc_document_aadhaar),
    DOCUMENT_PAN_CARD(2, "panCard", R.string.kyc_document_pan);
}
