package com.tellevel.model.auth

import com.google.gson.annotations.SerializedName

/**
 * One uploaded KYC document: its type and the stored file name (opened under the banner image URL).
 */
class DocumentIds(
    @field:SerializedName("documentType")
    var documentType: String? = null,
    @field:SerializedName("document")
    var document: String? = null
)
