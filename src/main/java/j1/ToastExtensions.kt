package j1

import android.content.Context
import app.util.ToastUtils

/** Shows [message] as a short toast. */
fun Context.showToast(message: String?) = ToastUtils.showToast(this, message)
