/*
 * A ViewModelProvider.Factory singleton that ignores the CreationExtras it is given, so the
 * ViewModels it builds receive no extras. The Suppress annotation lets this file use
 * JvmViewModelProviders from the lifecycle library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders
import app.util.ToastUtils
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object CoroutineScopeFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // Every requested model is built by JvmViewModelProviders.createViewModel from the Java class of
        // modelClass.
        return JvmViewModelProviders.createViewModel(
            ToastUtils.javaClassOf(modelClass)
        )
    }

}
