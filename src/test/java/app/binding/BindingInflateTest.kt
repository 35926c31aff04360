package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every built view binding inflates its layout and finds each view it binds, of the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private fun bindingClasses(): List<String> =
        System.getProperty("java.class.path").split(File.pathSeparator)
            .map(::File).filter { it.isDirectory && it.path.endsWith("classes") && !it.path.endsWith("test-classes") }
            .flatMap { root ->
                listOf("app/binding", "app/ui/binding", "ui/binding").map { File(root, it) }.filter { it.isDirectory }
                    .flatMap { dir -> dir.listFiles()!!.filter { it.name.endsWith("Binding.class") || Regex("Binding\\d*\\.class").containsMatchIn(it.name) }
                        .map { dir.relativeTo(root).path.replace('/', '.') + "." + it.name.removeSuffix(".class") } }
            }

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, as the screens have: layouts that hold fragments need one.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(com.evvetra.crowdfund.R.style.AppTheme)
        val inflater = activity.layoutInflater
        val names = bindingClasses()
        assertTrue("no binding classes found", names.size > 50)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName(name)
            if (!ViewBinding::class.java.isAssignableFrom(cls)) return@mapNotNull null
            val inflate = runCatching { cls.getMethod("inflate", LayoutInflater::class.java) }.getOrNull()
                ?: return@mapNotNull null
            runCatching { inflate.invoke(null, inflater) }.exceptionOrNull()
                ?.let { e -> "$name: ${generateSequence(e) { it.cause }.last().toString().take(300)}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun everyBindingWithOnlyAParentInflateInflatesItsLayout() {
        // The bindings whose only inflate takes a parent, as the fragments call it (no parent here).
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(com.evvetra.crowdfund.R.style.AppTheme)
        val inflater = activity.layoutInflater
        val failures = bindingClasses().mapNotNull { name ->
            val cls = Class.forName(name)
            if (!ViewBinding::class.java.isAssignableFrom(cls)) return@mapNotNull null
            if (runCatching { cls.getMethod("inflate", LayoutInflater::class.java) }.isSuccess) return@mapNotNull null
            val inflate = runCatching {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            }.getOrNull() ?: return@mapNotNull null
            runCatching { inflate.invoke(null, inflater, null, false) }.exceptionOrNull()
                ?.let { e -> "$name: ${generateSequence(e) { it.cause }.last().toString().take(300)}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
