package com.tellevel.model.home.bottomMenu.fund.uploadKyc

import app.util.marker.KycStatus

/** One row of the KYC status list; isSelected marks the user's current step. */
class KYCStatusModel(
    val kycStatusCommon: KycStatus,
    var isSelected: Boolean = false
)
