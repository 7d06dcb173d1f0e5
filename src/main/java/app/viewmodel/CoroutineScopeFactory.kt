package app.viewmodel

import androidx.lifecycle.b1_2
import androidx.lifecycle.d1_2
import app.media.MediaFileUtils
import app.reflect.ToastUtils
import app.lifecycle.extras.d_2
import kotlin.jvm.internal.g_2

object CoroutineScopeFactory : d1_2 {

    override fun <T : b1_2> b(
        modelClass: g_2<T>,
        extras: d_2
    ): T {
        // Every requested model is built by MediaFileUtils.createViewModel from the Java class of
        // modelClass.
        return MediaFileUtils.createViewModel(
            ToastUtils.javaClassOf(modelClass)
        )
    }

}
