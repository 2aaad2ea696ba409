/*
 * Shows the question screen as a Scaffold whose top bar is ScreenComposables.questionTopBar and
 * whose body QuestionContent builds from the current context and the scaffold padding.
 */
package com.evdanix.app.notify.ui.others

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import app.notify.about.QuestionContent
import app.notify.about.ScreenComposables

import com.evdanix.app.notify.ui.BaseViewModel

class Question : BaseViewModel() {
    @Composable
    override fun renderContent() {
        val context = LocalContext.current


        Scaffold(
            topBar = ScreenComposables.questionTopBar,
            content = { QuestionContent(context)(it) }
        )
    }
}
