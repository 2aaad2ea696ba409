/*
 * Supplies the function descriptors for the class descriptor given at construction.
 * getFunctionDescriptors creates one function named clone, owned by that class, and returns it in
 * a list.
 */
package F0;

import G0.AnnotationMarker;
import G0.ComposableSingletons;
import G0.SourceElement;
import G0.Visibility;

import J0.ClassDescriptor;
import J0.PlaybackAction;
import J0.ReceiverType;

import collections.EmptyAppItem;

import e1.Identifier;

import l1.ModuleResolver;

import a.AdCache;

import java.util.List;

public final class CloneFunctionsProvider extends o1.BaseProvider {
    public static final Identifier CLONE_NAME = Identifier.identifier("clone");

    public CloneFunctionsProvider(u1.Name name, ClassDescriptor classDescriptor) {
        super(name, classDescriptor);
    }

    @Override // o1.BaseProvider
    public final List getFunctionDescriptors() {
        ComposableSingletons composableSingletons = AnnotationMarker.SINGLETONS;
        ClassDescriptor owner = this.classDescriptor;
        // Each call builds a new descriptor, so two calls return different objects.
        PlaybackAction createFunction = PlaybackAction.createFunction(owner, CLONE_NAME, 1, composableSingletons);
        ReceiverType receiverType = owner.getReceiverType();
        EmptyAppItem item = EmptyAppItem.INSTANCE;
        // The descriptor is initialized before it leaves the method. It gets the owner's receiver
        // type, the empty item in three slots and the value resolved from the owner's module.
        createFunction.initialize(null, receiverType, item, item, item, ModuleResolver.resolve(owner).get(), Visibility.OPEN, SourceElement.NO_SOURCE);
        return AdCache.wrapSingle(createFunction);
    }
}
