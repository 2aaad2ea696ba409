/*
 * Sets the process up before any screen runs. The Hilt component is built lazily by the component
 * manager, and both Hilt entry points hand out that one manager and its component. onCreate then
 * readies preferences, the Parse client with its two model subclasses and local datastore, the ad
 * SDK, and the ad manager's activity callbacks, in that order.
 */
package com.evdanix.app.notify

import android.app.Application
import ads.AdManager
import app.notify.lambdas.AppComponentImpl
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evdanix.app.notify.data.parse.ParseOpinion
import com.evdanix.app.notify.data.parse.ParseVersion
import com.parse.Parse
import com.parse.ParseObject
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import prefs.AppPreferences

class NotifyApplication : Application(), GeneratedComponentManagerHolder {
    /**
     * The lambda runs only when the component is first requested, not when the application is
     * constructed.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponentImpl(ApplicationContextModule(this))
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Before any repository is built: they read the preferences when created.
        AppPreferences.init(this)
        // Parse subclasses have to be registered before Parse.initialize, or queries return plain
        // ParseObjects.
        ParseObject.registerSubclass(ParseOpinion::class.java)
        ParseObject.registerSubclass(ParseVersion::class.java)
        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .server(getString(R.string.parse_server_url))
                .enableLocalDataStore()
                .build()
        )
        TTAdSdk.init(this, TTAdConfig.Builder().appId("YOUR_APP_ID").build())
        // From here on, AdManager receives the lifecycle events of every activity.
        registerActivityLifecycleCallbacks(AdManager)
    }
}
