package app.notify.about

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.webkit.WebView
import androidx.hilt.navigation.compose.hiltViewModel
import com.evdanix.app.notify.ui.others.WebViewViewModel
import navigation.LocalNavController
import widgets.PageLayout

// Composable slots of the feedback and FAQ pages.

val opinionGroupLabel: @Composable RowScope.() -> Unit = ComposableSingletons.opinionGroupLambda
val opinionSubmitLabel: @Composable RowScope.() -> Unit = ComposableSingletons.opinionSubmitLambda
val opinionClearIcon: @Composable () -> Unit = { OpinionCancelIconLambda() }
val opinionCancelIcon: @Composable () -> Unit = {
    Icon(Icons.Outlined.Cancel, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
}
val opinionContentLabel: @Composable () -> Unit = { Text("描述") }
val opinionContentPlaceholder: @Composable () -> Unit = { Text("请输入反馈的内容") }

/** The clear button of an InputText field. */
@Composable
fun InputTextTrailingIcon(onAction: () -> Unit) {
    IconButton(onClick = onAction) { OpinionCancelIconLambda() }
}

object ScreenComposables {
    /** The FAQ page's title bar. */
    val questionTopBar: @Composable () -> Unit = { PageLayout.Page("常见问题") }
}

/**
 * The in-app browser page: the page title in the bar, a progress line while loading, and back
 * stepping through the page history before leaving.
 */
@Composable
fun WebViewScreen(viewModel: WebViewViewModel?, title: String, url: String) {
    val vm = viewModel ?: hiltViewModel<WebViewViewModel>()
    remember(vm) { vm.title.value = title }
    val navController = LocalNavController.current
    BackHandler {
        val view = vm.webViewRef?.get() as WebView?
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            navController.navigateUp()
        }
    }
    Scaffold(
        topBar = { PageLayout.Page(vm.title.value) },
        content = { WebViewContent(vm, url).invoke(it) }
    )
}
