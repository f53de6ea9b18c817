/*
 * Wraps the binding's static inflate method as a three-argument function value, passing inflater,
 * container and attachToRoot through unchanged.
 */
package app.chat

import ai.priledex.databinding.PriledexFragmentChatBinding
import android.view.LayoutInflater
import android.view.ViewGroup

object ChatFragmentBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> PriledexFragmentChatBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PriledexFragmentChatBinding {
        return PriledexFragmentChatBinding.inflate(inflater, container, attachToRoot)
    }
}
