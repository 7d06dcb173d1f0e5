package session

import android.content.Context
import com.tellevel.model.auth.UserInfo
import viewbinding.AppLogger

/** The signed-in user from the saved login response, or null. */
fun Context.getUserInfo(): UserInfo? = AppLogger.getUserInfo(this)
