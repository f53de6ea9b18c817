package ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose view is a view binding of type B, inflated through B's static
 * inflate(LayoutInflater, ViewGroup, boolean). binding is set from onCreateView until
 * onDestroyView. After the view is created, initComponents, setUpViews and initViews run in turn:
 * setUpViews sets the views up (the list's adapter among them) before initViews starts the
 * collections that fill them.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewBinding> : Fragment() {
    abstract val viewModel: VM

    var binding: B? = null
        private set

    open fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) = Unit

    abstract fun initComponents()
    abstract fun initViews()
    abstract fun setUpViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[1] as Class<*>
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        setUpViews()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
