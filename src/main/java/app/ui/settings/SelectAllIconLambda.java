/*
 * Supplies a composable body that shows the outlined Deselect icon while the captured selected
 * state holds true, and the SelectAll icon otherwise. The choice is made on each call, from the
 * state's value at that moment, and the icon is drawn with no modifier or content description.
 */
package app.ui.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeselectKt;
import androidx.compose.material.icons.outlined.SelectAllKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAllIconLambda implements Function2 {
    /**
     * Must hold a non-null Boolean, because the unboxing cast in invoke fails on null or on any
     * other type.
     */
    public final MutableState selected;

    public SelectAllIconLambda(MutableState mutableState) {
        super();
        this.selected = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // When the low two change bits are 2 and the composer is skipping, the body returns
        // without reading selected.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(569019410, intValue, -1, "com.evdanix.app.notify.ui.settings.AppInfo.ContentView.<anonymous>.<anonymous>.<anonymous> (AppInfoSettings.kt:139)");
            }
            IconKt.Icon_ww6aTOc(((Boolean) selected.getValue()).booleanValue() ? DeselectKt.getDeselect(Icons.Outlined.INSTANCE) : SelectAllKt.getSelectAll(Icons.Outlined.INSTANCE), (String) null, (Modifier) null, 0, composer2, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
