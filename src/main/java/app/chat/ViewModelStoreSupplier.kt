/*
 * Supplies either the store or the creation extras of a lazily resolved owner; the owner is
 * resolved only on the first invoke.
 */
package app.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// kind 0 supplies the owner's ViewModelStore, any other kind its default CreationExtras.
class ViewModelStoreSupplier(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {

   override fun invoke(): Any {
      when (kind) {
         0 -> {
            return owner.value.viewModelStore
         }
         else -> {
            val value = owner.value
            // An owner without a default factory falls back to CreationExtras.Empty.
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            val extras = factoryOwner?.defaultViewModelCreationExtras
            return extras ?: CreationExtras.Empty
         }
      }
   }
}
