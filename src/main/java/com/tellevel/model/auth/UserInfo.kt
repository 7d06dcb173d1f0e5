/*
 * Gson reads the login and profile JSON into this class. Each @field:SerializedName names the JSON
 * key of its backing field; "_id" fills id. Every parameter has a default, so Kotlin gives the
 * class a no-argument constructor. Gson builds through it, and a key missing from the answer keeps
 * its default. Lists start empty, the Boolean switches false, chatPanelUserId "", and the rest
 * null. The nested lists use BankAccountsModel, UnifiedModel and DocumentIds from this package,
 * and the profile models for languages, state and city.
 */
package com.tellevel.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the login and profile answers carry it.
 */
class UserInfo(
    @field:SerializedName("_id")
    var id: String? = null,

    @field:SerializedName("firstName")
    var firstName: String? = null,

    @field:SerializedName("lastName")
    var lastName: String? = null,

    @field:SerializedName("countryCode")
    var countryCode: String? = null,

    @field:SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @field:SerializedName("pinCode")
    var pinCode: String? = null,

    @field:SerializedName("languagesKnown")
    var languagesKnown: ArrayList<com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel> = arrayListOf(),

    @field:SerializedName("stateIdProfile")
    var stateIdProfile: com.tellevel.model.home.sideMenu.profile.ChooseStateCityModel? = null,

    @field:SerializedName("cityIdProfile")
    var cityIdProfile: com.tellevel.model.home.sideMenu.profile.ChooseStateCityModel? = null,

    @field:SerializedName("profilePicId")
    var profilePicId: DocumentIds? = null,

    @field:SerializedName("accountBalance")
    var accountBalance: Double? = null,

    @field:SerializedName("chatPanelUserId")
    var chatPanelUserId: String = "",

    @field:SerializedName("isRegistered")
    var isRegistered: Int? = null,

    @field:SerializedName("isBiometricFingerprintEnabled")
    var isBiometricFingerprintEnabled: Boolean = false,

    @field:SerializedName("isSpecialUserPermission")
    var isSpecialUserPermission: Boolean = false,

    @field:SerializedName("isAddUpiEnabled")
    var isAddUpiEnabled: Boolean = false,

    @field:SerializedName("isUpiHistoryEnabled")
    var isUpiHistoryEnabled: Boolean = false,

    @field:SerializedName("isKycEnabled")
    var isKycEnabled: Boolean = false,

    @field:SerializedName("bankAccountsArray")
    var bankAccountsArray: ArrayList<BankAccountsModel> = arrayListOf(),

    @field:SerializedName("unifiedArray")
    var unifiedArray: ArrayList<UnifiedModel> = arrayListOf(),

    @field:SerializedName("notificationSettings")
    var notificationSettings: NotificationSettings? = null,

    @field:SerializedName("kycInfoStatus")
    var kycInfoStatus: KycInfoStatus? = null,

    @field:SerializedName("documentIds")
    var documentIds: ArrayList<DocumentIds> = arrayListOf()
) {
    // Per-section notification switches, read from "notificationSettings". They use the same game,
    // starline and jackpot keys as FeatureFlags, plus main, and each is false when absent.
    class NotificationSettings(
        @field:SerializedName("main")
        var main: Boolean = false,
        @field:SerializedName("game")
        var game: Boolean = false,
        @field:SerializedName("starline")
        var starline: Boolean = false,
        @field:SerializedName("jackpot")
        var jackpot: Boolean = false
    )

    /** KYC review state: "PENDING", "FAILED", "REJECTED", "EXPIRED", "APPROVED", ... */
    class KycInfoStatus(
        @field:SerializedName("status")
        var status: String? = null,
        @field:SerializedName("message")
        var message: String? = null
    )
}
