package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** A page body drawn inside its Scaffold's padding. */
interface ScaffoldContent {
    @Composable
    operator fun invoke(innerPadding: PaddingValues)
}
