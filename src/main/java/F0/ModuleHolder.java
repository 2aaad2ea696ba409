/*
 * Wraps one module descriptor in a final field that its readers share.
 */
package F0;

import J0.ModuleDescriptor;

public final class ModuleHolder {

    public final ModuleDescriptor module;

    public ModuleHolder(ModuleDescriptor moduleDescriptor) {
        this.module = moduleDescriptor;
    }
}
