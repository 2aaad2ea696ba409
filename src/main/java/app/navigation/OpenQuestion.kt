/*
 * Shows a hint dialog and navigates to Question, using its qualified class name as the route, only
 * when the awaited result is true.
 */
package app.navigation

import com.evdanix.app.notify.ui.main.Home
import com.evdanix.app.notify.ui.others.Question
import permission.ui.HintDialogContent

class OpenQuestion(private val home: Home) {
    suspend operator fun invoke() {
        val isAgree = home.awaitItem(HintDialogContent())
        if (isAgree == true) {
            home.navController.navigate(Question::class.qualifiedName!!)
        }
    }
}
