package app.ui.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdanix.app.notify.ui.settings.AppInfo
import kotlinx.coroutines.withContext

suspend fun AppInfoLoader(
    appInfo: AppInfo,
    statusState: State<AppFilter>,
    packageState: MutableState<List<String>>,
    listState: MutableState<LazyListState?>
){
    // The filter runs on the K1.J_2.a context, and this call returns only after
    // AppListFilterCoroutine finishes.
    withContext(K1.J_2.a){
        AppListFilterCoroutine(
            appInfo,
            statusState,
            packageState,
            listState
        )
    }
}
