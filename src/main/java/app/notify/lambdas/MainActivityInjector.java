/*
 * Injects MainActivity's repositories once, when its context becomes available, taking them from
 * the application component behind the activity component.
 */
package app.notify.lambdas;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evdanix.app.notify.Hilt_MainActivity;
import com.evdanix.app.notify.MainActivity;
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo;
import com.evdanix.app.notify.data.repository.DynamicStatusRepo;


public final class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            // The flag is set before any provider is read, so later context callbacks skip
            // injection even if a provider throws on this call.
            hiltActivity.injected = true;
            // The cast assumes the activity component is an ActivityComponentImpl. Any other type
            // throws ClassCastException.
            MainActivity mainActivity = (MainActivity) hiltActivity;
            AppComponentImpl singletonComponent = ((ActivityComponentImpl) hiltActivity.generatedComponent()).singletonComponent;
            // Creates the singleton AppInfoRepo; the instance itself is not stored
            singletonComponent.appInfoRepoProvider.get();
            // Both fields get the application-wide cached instances, so MainActivity shares these
            // repository objects with view models built from the same application component.
            mainActivity.dynamicStatusRepo = (DynamicStatusRepo) singletonComponent.dynamicStatusRepoProvider.get();
            mainActivity.commonSetStatusRepo = (CommonSetStatusRepo) singletonComponent.commonSetStatusRepoProvider.get();
        }
    }
}
