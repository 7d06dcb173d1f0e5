package app.binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.tellevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every view binding in the build inflates its layout under the app theme and finds every view it binds
 * (a missing id or a view of another class throws in bind()).
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val dir = File(javaClass.getResource("/app/binding/AccountBalanceIsLowBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") || it.matches(Regex(".*Binding\\d\\.class")) }
        assertTrue(bindings.size > 200)
        val failures = bindings.mapNotNull { file ->
            val cls = Class.forName("app.binding." + file.removeSuffix(".class"))
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java)
            runCatching { inflate.invoke(null, inflater) }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
