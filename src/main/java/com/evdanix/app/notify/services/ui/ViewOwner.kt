/*
 * A standalone lifecycle, ViewModel store and saved-state owner for views hosted without an
 * activity. Nothing here moves lifecycleRegistry or restores the controller, so the host must do
 * both.
 */
package com.evdanix.app.notify.services.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class ViewOwner : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /**
     * performRestore must run while lifecycleRegistry is still INITIALIZED.
     */
    val savedStateRegistryController = SavedStateRegistryController.create(this)
    val lifecycleRegistry = LifecycleRegistry(this)
    override val viewModelStore = ViewModelStore()
    override val lifecycle: Lifecycle = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry = savedStateRegistryController.savedStateRegistry
}
