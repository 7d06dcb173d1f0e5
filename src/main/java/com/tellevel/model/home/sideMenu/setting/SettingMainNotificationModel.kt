/*
 * Holds one notification setting: its labels, a type string, an on/off flag and an icon value.
 */
package com.tellevel.model.home.sideMenu.setting

class SettingMainNotificationModel(
    var name: String = "",
    var subtitle: String = "",
    var notificationType: String = "",
    var isNotificationOn: Boolean = false,
    var icon: Int = 0,
)
