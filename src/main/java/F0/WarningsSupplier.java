/*
 * A deferred action on a module owner in which the kind picks the result. Kind 0 builds a warning
 * diagnostic for the owner's module, and any other kind returns that module's default value.
 */
package F0;

import java.util.List;

import q0.Action;

import a.AdCache;

import H0.DiagnosticFactory;
import H0.DiagnosticList;
import H0.EmptyDiagnostics;

public final class WarningsSupplier implements Action {

    public final int kind;
    public final ModuleOwner owner;

    public WarningsSupplier(ModuleOwner moduleOwner, int kind) {
        this.kind = kind;
        this.owner = moduleOwner;
    }

    @Override // q0.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = AdCache.wrapSingle(DiagnosticFactory.create(this.owner.holder.module, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // An empty list maps to the shared EmptyDiagnostics object instead of a new
                // DiagnosticList.
                return list.isEmpty() ? EmptyDiagnostics.INSTANCE : new DiagnosticList(list, 0);
            default:
                return this.owner.holder.module.defaultValue();
        }
    }
}
