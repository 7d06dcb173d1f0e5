package app.permission.type

/** A runtime permission the app explains in its permission dialog before asking for it. */
enum class AppPermissionType(val title: String, val message: String) {
    PERMISSION_NOTIFICATION("Allow Notifications", "Allow notifications to get game results and account updates."),
    PERMISSION_STORAGE("Allow Storage", "Allow storage access to upload and save files."),
    PERMISSION_REC_AUDIO("Allow Microphone", "Allow microphone access to send voice messages.")
}
