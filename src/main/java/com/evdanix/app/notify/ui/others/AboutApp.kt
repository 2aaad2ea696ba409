/*
 * Renders the about page and offers a mail action. The recommend flow from localSettingsRepo is
 * collected and handed as State to AboutAppContent, and sendEmail opens an e-mail chooser.
 */
package com.evdanix.app.notify.ui.others

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.notify.about.AboutAppContent
import com.evdanix.app.notify.data.repository.LocalSettingsRepo
import com.evdanix.app.notify.ui.BaseViewModel
import widgets.PageLayout

class AboutApp(
    val localSettingsRepo: LocalSettingsRepo
) : BaseViewModel() {

    @Composable
    override fun renderContent() {
        // The State itself, not its value, is passed on, so the read happens inside the content.
        val recommend = localSettingsRepo.recommend.collectAsState()

        Scaffold(
            topBar = { AboutTopBar() },
            content = { paddingValues ->
                AboutAppContent(this@AboutApp, recommend)(paddingValues)
            }
        )
    }

    @Composable
    fun AboutTopBar() {
        PageLayout.Page("关于应用")
    }

    fun sendEmail(email: String) {
        // ACTION_SENDTO with a mailto URI matches only apps that handle the mailto scheme, and the
        // address is inserted unescaped.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        getActivity().startActivity(Intent.createChooser(intent, "发送邮件"))
    }
}
