package app.lifecycle.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.c1_2
import androidx.lifecycle.d1_2
import app.viewmodel.SynchronizedLock
import kotlin.reflect.KClass

/**
 * Returns view models kept in [store] by key, creating and storing them through [factory]
 * when the stored one is missing or of another class.
 */
class ViewModelProviderImpl(
    val store: ViewModelStore,
    val factory: d1_2,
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
                if (factoryFromStore is c1_2.d_2) {
                    factoryFromStore.d(modelClassFromStore!!)
                }
                @Suppress("UNCHECKED_CAST")
                return modelClassFromStore as T
            }
            val mutableExtras = MutableCreationExtras(defaultExtras)
            // The key goes into a copy, leaving defaultExtras untouched.
            mutableExtras[c1_2.c] = key
            // AbstractMethodError from b falls back to c, then to a, which receives no extras.
            val newModelClass: T = try {
                factory.b(modelClass, mutableExtras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.c(modelClass.java, mutableExtras)
                } catch (e: AbstractMethodError) {
                    factory.a(modelClass.java)
                }
            }
            store.put(key, newModelClass)
            return newModelClass
        }
    }
}
