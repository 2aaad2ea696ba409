/*
 * No-argument lambda whose result is chosen by kind: 0 returns y_2.a, 1 throws
 * IllegalStateException, 2 returns the Integer 4, and 3 to 8 return values from the listed library
 * accessors.
 */
package app.gesture;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import c0.y_2;

import q0.a_2;

/**
 * 按编号返回对应的值，编号 1 表示未获取到导航并抛出异常
 */
public final class LocalProviderLambda implements a_2 {
    public final int kind;

    public LocalProviderLambda(int i) { this.kind = i; }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return y_2.a;
            case 1: throw new IllegalStateException("未获取到导航");
            case 2: return Integer.valueOf(4);
            case 3: return ViewModelLazy.a();
            case 4: return LocalLifecycleOwnerKt.a();
            case 5: return LocalViewModelStoreOwner.a();
            case 6: return NavBackStackEntryImpl.c();
            case 7: return NavBackStackEntryImpl.b();
            case 8: return SavedStateRegistryImpl.b();
            // Every kind outside 0 to 8, negatives included, lands here; for example kind 9 or -1
            // returns LocalSavedStateRegistryOwnerKt.a().
            default: return LocalSavedStateRegistryOwnerKt.a();
        }
    }
}
