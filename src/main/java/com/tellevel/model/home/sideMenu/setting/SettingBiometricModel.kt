/*
 * Holds one biometric setting row: its labels, an on/off flag and an icon value.
 */
package com.tellevel.model.home.sideMenu.setting

class SettingBiometricModel(
    var displayName: String = "",
    var subtitle: String = "",
    var name: String = "",
    var isBiometricOn: Boolean = false,
    var icon: Int = 0,
)
