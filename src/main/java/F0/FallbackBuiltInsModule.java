/*
 * A single module named FallbackBuiltIns, reached through INSTANCE, whose source spec is always
 * SourceSpecs.DEFAULT.
 */
package F0;

import D0.ModuleBase;

import I0.SourceSpec;
import I0.SourceSpecs;

import u1.Name;

public final class FallbackBuiltInsModule extends ModuleBase {
    public static final FallbackBuiltInsModule INSTANCE;
    static {
        FallbackBuiltInsModule fallbackBuiltInsModule = new FallbackBuiltInsModule(new Name("FallbackBuiltIns"));
        // initialize() runs before INSTANCE is assigned, so no reader sees an uninitialized
        // module.
        fallbackBuiltInsModule.initialize();
        INSTANCE = fallbackBuiltInsModule;
    }

    public FallbackBuiltInsModule(u1.Name name) {
        super(name);
    }

    @Override
    public final SourceSpec getSourceSpec() {
        return SourceSpecs.DEFAULT;
    }
}
