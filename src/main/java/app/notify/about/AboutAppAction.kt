/*
 * Maps an integer action id to one about-screen action: opening a website in an outside viewer,
 * starting an email to one of three addresses through the AboutApp's sendEmail, or navigating to a
 * webView route built from a title and an encoded URL. Each instance is a no-argument function, so
 * it can be passed wherever a () -> Unit is expected.
 */
package app.notify.about

import android.content.Intent
import android.net.Uri
import com.evdanix.app.notify.ui.others.AboutApp
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AboutAppAction(val app: AboutApp, val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // ACTION_VIEW with an https Uri asks the system for an app that can show the page,
                // started from the activity that app.getActivity() returns.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.company.example")
                app.getActivity().startActivity(intent)
            }

            1 -> {
                app.sendEmail("biz@company.example")
            }

            2 -> {
                app.sendEmail("prod@company.example")
            }

            3 -> {
                app.sendEmail("hr@company.example")
            }

            4 -> {
                // The URL is percent-encoded so its slashes and colon stay inside one route
                // argument after the title.
                app.navController.navigate(
                    "webView/隐私政策/" + URLEncoder.encode(
                        "https://www.company.example/docs/privacy/notify",
                        StandardCharsets.UTF_8.toString()
                    )
                )
            }

            else -> {
                // Every id outside 0 to 4, negatives included, lands here and opens the agreement
                // page.
                app.navController.navigate(
                    "webView/用户协议/" + URLEncoder.encode(
                        "https://www.company.example/docs/agreement/notify",
                        StandardCharsets.UTF_8.toString()
                    )
                )
            }
        }
    }
}
