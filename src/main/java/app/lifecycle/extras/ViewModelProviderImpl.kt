package app.lifecycle.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.viewmodel.SynchronizedLock
import kotlin.reflect.KClass

/**
 * Returns view models kept in [store] by key, creating and storing them through [factory]
 * when the stored one is missing or of another class.
 */
class ViewModelProviderImpl(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val defaultExtras: CreationExtras
) {
    val lock = SynchronizedLock()

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        // The lock makes lookup, creation and store.put one step, so concurrent callers with one
        // key get one instance.
        synchronized(lock) {
            val modelClassFromStore = store[key]
            // isInstance is false for null, so a missing entry falls through to creation.
            if (modelClass.isInstance(modelClassFromStore)) {
                val factoryFromStore = factory
                if (factoryFromStore is ViewModelProvider.OnRequeryFactory) {
                    factoryFromStore.onRequery(modelClassFromStore!!)
                }
                @Suppress("UNCHECKED_CAST")
                return modelClassFromStore as T
            }
            val mutableExtras = MutableCreationExtras(defaultExtras)
            // The key goes into a copy, leaving defaultExtras untouched.
            mutableExtras[ViewModelProvider.VIEW_MODEL_KEY] = key
            // AbstractMethodError from create(KClass, extras) falls back to create(Class, extras), then to create(Class), which receives no extras.
            val newModelClass: T = try {
                factory.create(modelClass, mutableExtras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, mutableExtras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            store.put(key, newModelClass)
            return newModelClass
        }
    }
}
