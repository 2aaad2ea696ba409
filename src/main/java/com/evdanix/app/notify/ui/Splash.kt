/*
 * Runs the app's launch screen: it draws a logo and version screen and, in parallel, steps through
 * the start-up checks before leaving for the next page. renderContent asks AdManager for a splash
 * ad and hides its own layout once the ad reports it is showing. A LaunchedEffect then runs
 * decideStartPage, which suspends on an agreement dialog, starts the ad SDK, offers an update
 * dialog and finally navigates. The two halves share splashAdDone: the ad's onFinish callback
 * completes it, and only the Home route waits on it.
 */
package com.evdanix.app.notify.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ads.AdInitCallback
import ads.AdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evdanix.app.notify.R
import com.evdanix.app.notify.data.repository.VersionRepo
import com.evdanix.app.notify.ui.main.Guide
import com.evdanix.app.notify.ui.main.Home
import appinfo.versionName
import modifiers.roundedShadow
import kotlinx.coroutines.CompletableDeferred
import notify.MarketUtil
import prefs.AppPreferences
import permission.ui.CheckUpdateDialog
import permission.ui.AgreementDialog

/**
 * versionRepo is only used for the update check in decideStartPage.
 */
class Splash(
    private val versionRepo: VersionRepo,
) : BaseViewModel() {

    // Completed once the splash ad flow has finished
    private val splashAdDone = CompletableDeferred<Unit>()

    @Composable
    override fun statusBarColor(): Pair<Color, Boolean> {
        return Pair(Color.Transparent, true)
    }

    /**
     * Each awaitItem suspends until its dialog returns, so the steps run strictly one after
     * another.
     */
    private suspend fun decideStartPage() {
        val isGuide = AppPreferences.sharedPreferences.getBoolean("isGuide", false)
        val isAgreed = AppPreferences.sharedPreferences.getBoolean("isAgreed", false)
        // Once agreement is stored, the AgreementDialog dialog is skipped on later launches.
        val agree = if (isAgreed) {
            true
        } else {
            awaitItem(AgreementDialog())
        }
        // Only an explicit true continues; a false or null result from the dialog closes the
        // activity.
        if (agree != true) {
            getActivity().finish()
            return
        }
        val activity = getActivity()
        // The SDK start is skipped when AdManager already reports it as initialized.
        if (!AdManager.adInitialized) {
            TTAdSdk.start(AdInitCallback(activity))
        }

        // A null result means no newer version is offered, so the update dialog is skipped.
        val versionEntity = versionRepo.checkVersion(true)
        // A newer version is offered first; "update now" opens the market and stays here, "later"
        // goes on.
        if (versionEntity != null) {
            val confirm = awaitItem(CheckUpdateDialog(version = versionEntity, activity = activity))
            // Choosing to update returns without navigating, so the splash stays on screen behind
            // the market page.
            if (confirm == true) {
                MarketUtil.openAppInMarket(getActivity())
                return
            }
        }
        // Returning users go to Home, but only after the splash ad has finished. First-time users
        // go straight to Guide without waiting for the ad.
        if (isGuide) {
            splashAdDone.await()
            // popUpTo with inclusive removes the splash route itself, so Back from Home cannot
            // return here. The !! calls assume a current entry with a route exists.
            val origin = navController.currentBackStackEntry!!.destination.route!!
            navController.navigate(Home::class.qualifiedName!!) {
                popUpTo(origin) { inclusive = true }
            }
        } else {
            val origin = navController.currentBackStackEntry!!.destination.route!!
            navController.navigate(Guide::class.qualifiedName!!) {
                popUpTo(origin) { inclusive = true }
            }
        }
    }

    @Composable
    override fun renderContent() {
        // Becomes true when the ad reports it is shown; the branch below then drops the logo
        // layout so the ad is not drawn over.
        var showSplash by remember { mutableStateOf(false) }
        // Block back navigation while the splash is shown
        BackHandler {
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Because this call sits in the composable body, it is made again on each
            // recomposition of this Box, including the one triggered when showSplash changes.
            AdManager.showSplash(
                activity = getActivity(),
                onShow = { showSplash = true },
                onFinish = { splashAdDone.complete(Unit) })
            if (!showSplash) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) lets the logo group take all free height, which keeps the credit
                    // row pinned to the bottom.
                    Column(
                        modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(
                            12.dp, Alignment.CenterVertically
                        ), horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.app_logo),
                            contentDescription = null,
                            modifier = Modifier
                                .size(96.dp)
                                .roundedShadow(20.dp)
                                .clip(RoundedCornerShape(20.dp))
                        )
                        Text(
                            text = "灵动通知",
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.colorScheme.primaryContainer
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(
                            4.dp, Alignment.CenterHorizontally
                        ), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .background(
                                    MaterialTheme.colorScheme.outline,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The version label is the prefix "v" followed by versionName().
                            Text(
                                text = "v${versionName()}",
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                        Text(
                            text = "Created By",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Image(
                            painter = painterResource(id = R.drawable.app_name),
                            contentDescription = null,
                            modifier = Modifier.height(24.dp)
                        )
                        Text(
                            text = "示例工作室",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.secondary
                        )
                    }
                }
            }
        }
        // The Unit key means the effect starts once when this content enters composition and is
        // not restarted by later recompositions.
        LaunchedEffect(Unit) {
            decideStartPage()
        }
    }
}
