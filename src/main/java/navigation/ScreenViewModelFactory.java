/*
 * Maps a small integer to one screen's view-model class and fetches that view model inside a
 * composition, returning it as an Object through the two-argument function interface. A caller
 * picks one of the shared static instances and invokes it with the current Composer and the
 * changed-flags value. invoke switches on the stored index, and every branch runs the same
 * sequence: open the Compose groups, read the ViewModelStoreOwner from the composition local,
 * build a Hilt factory, choose creation extras, ask the owner's store for the view model, then
 * close the groups in reverse order. The instances hold only their final index, so they share no
 * mutable state.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.evdanix.app.notify.ui.BaseViewModel;
import com.evdanix.app.notify.ui.Splash;
import com.evdanix.app.notify.ui.main.Guide;
import com.evdanix.app.notify.ui.main.Home;
import com.evdanix.app.notify.ui.others.AboutApp;
import com.evdanix.app.notify.ui.others.Opinion;
import com.evdanix.app.notify.ui.others.Permission;
import com.evdanix.app.notify.ui.others.Question;
import com.evdanix.app.notify.ui.settings.AppInfo;
import com.evdanix.app.notify.ui.settings.CommonSet;
import com.evdanix.app.notify.ui.settings.Design;
import com.evdanix.app.notify.ui.settings.Position;
import com.evdanix.app.notify.ui.settings.SystemEvent;

import functions.ComposeFunction2;

// Composable factory that obtains the Hilt view model of one screen, chosen by viewModelIndex.
public final class ScreenViewModelFactory implements ComposeFunction2 {
    /**
     * One preallocated instance per screen. The indices 0 to 11 map in order to the classes chosen
     * in invoke, so appInfoFactory (0) yields AppInfo and homeFactory (5) yields Home.
     */
    public static final ScreenViewModelFactory appInfoFactory      = new ScreenViewModelFactory(0);
    public static final ScreenViewModelFactory systemEventFactory  = new ScreenViewModelFactory(1);
    public static final ScreenViewModelFactory guideFactory        = new ScreenViewModelFactory(2);
    public static final ScreenViewModelFactory splashFactory       = new ScreenViewModelFactory(3);
    public static final ScreenViewModelFactory permissionFactory   = new ScreenViewModelFactory(4);
    public static final ScreenViewModelFactory homeFactory         = new ScreenViewModelFactory(5);
    public static final ScreenViewModelFactory commonSetFactory    = new ScreenViewModelFactory(6);
    public static final ScreenViewModelFactory designFactory       = new ScreenViewModelFactory(7);
    public static final ScreenViewModelFactory positionFactory     = new ScreenViewModelFactory(8);
    public static final ScreenViewModelFactory aboutAppFactory     = new ScreenViewModelFactory(9);
    public static final ScreenViewModelFactory questionFactory     = new ScreenViewModelFactory(10);
    /**
     * Index 11 has no case label of its own and reaches the default branch, which is the Opinion
     * branch, so adding a case 11 or renumbering changes what this instance returns.
     */
    public static final ScreenViewModelFactory opinionFactory      = new ScreenViewModelFactory(11);

    /**
     * Selects the branch of invoke. It is fixed at construction, so an instance resolves the same
     * view-model class on every call.
     */
    public final int viewModelIndex;

    /**
     * Any int is accepted. Values 0 to 10 select their own case, and every other value, including
     * negatives and anything from 11 up, goes to the Opinion branch; for example new
     * ScreenViewModelFactory(42) behaves like opinionFactory.
     */
    public ScreenViewModelFactory(int id) { this.viewModelIndex = id; }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (viewModelIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The changed bitmask is passed only to the trace call and has no effect on which
                // view model is returned.
                int changed = ((Number) changedObject).intValue();
                // Opens the outermost group, which is closed by endReplaceGroup just before the
                // return; both inner replaceable groups must close before it, or the composer's
                // group nesting goes out of balance.
                composer.startReplaceGroup(-1439579388);
                // Trace start and trace end are each guarded by isTraceInProgress, so with no
                // trace running neither is emitted and the pair stays matched.
                if (ComposerKt.isTraceInProgress()) {
                    // The key and label are the same in every branch, so trace output does not
                    // tell the screens apart.
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                // Wraps the owner lookup, the factory creation and the store request; it is the
                // second of the two replaceable groups to close.
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                // Takes whichever owner the surrounding composition provides; the view model lives
                // in that owner's ViewModelStore and is kept as long as that store is.
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // With no owner there is no store to hold the view model, so the branch throws
                // IllegalStateException instead of returning null.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory lets the store construct classes whose constructor dependencies
                // are supplied by Hilt.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                // Inner group around the extras and the store request; it is the first of the two
                // replaceable groups to close.
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them to the new view model, for
                // example the data a SavedStateHandle is built from; any other owner gets the
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // With a null key the store keys the entry by class, so the first call creates an
                // AppInfo and later calls against the same owner get that instance back.
                ViewModel model = ViewModelKt.viewModel(AppInfo.class, owner, null, factory, extras, composer, 36936, 0);
                // Closes the two replaceable groups in reverse order of opening: the inner one
                // here, the outer one on the next line.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Every class chosen in this switch must extend BaseViewModel, or this cast throws
                // ClassCastException.
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 1, systemEventFactory: the same steps as index 0, with SystemEvent as the
            // class.
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The owner's store keeps one SystemEvent entry, so every call made with the same
                // owner shares it.
                ViewModel model = ViewModelKt.viewModel(SystemEvent.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 2, guideFactory: yields a Guide.
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                // The owner is read again on every call, so a Guide fetched under a different
                // owner is a separate instance.
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Guide.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 3, splashFactory: yields a Splash, the class whose start-page decision
            // SplashContinuation re-enters.
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // The extras are read from the owner on each call and are not cached here; the
                // instance's only state is its index.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Splash.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 4, permissionFactory: yields a Permission.
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // A new Hilt factory object is built on each call, but the store uses it only when
                // it holds no Permission yet.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Permission.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 5, homeFactory: yields a Home.
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // The owner check runs before any factory or store call, so a missing owner fails
                // before anything is created.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Home.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 6, commonSetFactory: yields a CommonSet.
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(CommonSet.class, owner, null, factory, extras, composer, 36936, 0);
                // Both replaceable groups close here, before the trace end, in the reverse order
                // of their opening.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 7, designFactory: yields a Design.
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Design.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Closing the outer group last returns the composer to the nesting depth it had on
                // entry.
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 8, positionFactory: yields a Position.
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Position.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The cast changes only the static type; the value returned is the same object the
                // store holds.
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 9, aboutAppFactory: yields an AboutApp.
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(AboutApp.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Index 10, questionFactory: yields a Question. This is the highest index with its own
            // case label.
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.viewModel(Question.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return viewModel;
            }
            // Reached by opinionFactory (11) and by any index outside 0 to 10, so an unexpected
            // index yields an Opinion rather than an error.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                composer.startReplaceGroup(-1439579388);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1439579388, changed, -1, "com.evdanix.app.notify.utils.register.<anonymous> (Navigation.kt:16)");
                }
                composer.startReplaceableGroup(1890788296);
                LocalViewModelStoreOwner localProvider = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = localProvider.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // A new screen given an index with no case label would land here and receive an
                // Opinion.
                ViewModel model = ViewModelKt.viewModel(Opinion.class, owner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                BaseViewModel viewModel = (BaseViewModel) model;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                // Like every branch, this one returns rather than breaking, so no case falls
                // through into the next.
                return viewModel;
            }
        }
    }
}
