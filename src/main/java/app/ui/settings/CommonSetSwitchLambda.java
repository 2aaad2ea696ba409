/*
 * Each call draws one Material3 Switch. It reads a boolean from the CommonStatus held in
 * statusState, colours the switch from the current colour scheme, and passes a CommonSetLambda as
 * the change callback. That callback is kept in the composition's remembered slot and rebuilt only
 * when the settings instance changes. The flag is read from statusState during composition, so a
 * new CommonStatus value makes the switch draw again with the new flag. Each branch opens and
 * closes its own replace group around the remembered callback, keeping groups balanced whichever
 * branch runs.
 */
package app.ui.settings;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.evdanix.app.notify.data.model.CommonStatus;
import com.evdanix.app.notify.ui.settings.CommonSet;

// Trailing switch of a CommonSet settings row; caseIndex selects which status flag it shows and toggles.
public final class CommonSetSwitchLambda implements q0.n_2 {
    /**
     * Final and fixed per instance. The values 0 to 8 each pick one flag; every other value,
     * negatives included, takes the default branch and the lock-screen flag.
     */
    public final int caseIndex;
    /**
     * Passed into each CommonSetLambda and used as the key for the remembered callback, so handing
     * in a different CommonSet instance produces a fresh callback.
     */
    public final CommonSet settings;
    /**
     * Must hold a CommonStatus when a branch draws; any other value fails the cast in that branch
     * with a ClassCastException.
     */
    public final State statusState;

    public CommonSetSwitchLambda(CommonSet settings, State statusState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.statusState = statusState;
    }
    /**
     * Called by Compose with the Composer and the change mask. Every branch returns the same
     * shared object, whether it skipped or drew the switch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches differ only in the CommonStatus getter, the trace key and the
        // CommonSetLambda index. For 0 to 8 that index is caseIndex + 2, so caseIndex 0 reads
        // getAlwaysShow and builds index 2, and caseIndex 8 reads getHorizontalShow and builds
        // index 10. Default always builds 11, so caseIndex 9 fits the pattern but 12 still gets
        // 11.
        switch (caseIndex) {
            case 0: {
                // The first argument must be a Composer and the second a Number; the int taken
                // from it is the change mask Compose passes for this call.
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // When the change bits show nothing new and the composer allows skipping, the
                // whole group is skipped and the switch drawn last time stays. The theme read,
                // status read and callback lookup below then do not run at all.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Start and end are both guarded by isTraceInProgress, so trace events are
                    // written in pairs only while a trace is running; the key and string only
                    // label the event.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1935759993, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:178)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // Only two colour slots take theme values, primary and
                    // surfaceContainerHighest, and both are read from the colour scheme of this
                    // composition so the switch follows a theme change. The other arguments go
                    // through as given.
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    // Reading the State during composition ties this group to statusState, so a
                    // new CommonStatus value brings the switch back with the updated flag.
                    boolean value = ((CommonStatus) statusState.getValue()).getAlwaysShow();
                    // This replace group wraps only the remembered-slot lookup and is closed again
                    // before the Switch call, so the branch leaves the group stack as it found it.
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    // changedInstance compares settings by identity with the value stored on the
                    // last pass, so an equal but different CommonSet object still counts as
                    // changed.
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    // A new CommonSetLambda is made only on first composition, when the slot is
                    // empty, or when settings changed. Otherwise the stored object is reused, so
                    // the Switch gets the same callback across recompositions.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 2);
                        $composer.updateRememberedValue(remembered);
                    }
                    // The remembered slot is untyped, and this cast relies on this group having
                    // stored only a CommonSetLambda there.
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    // The switch shows value from statusState and keeps no flag of its own, so its
                    // position changes only when statusState delivers a CommonStatus with a
                    // different flag.
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 1 shows getAutoExtend and remembers CommonSetLambda(settings, 3). Apart
            // from that getter, index and trace key, every step matches case 0.
            case 1: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1545142463, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:249)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getAutoExtend();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    // Rebuilt only if settings changed or the slot is empty, so a recomposition
                    // caused by a new status value reuses the callback made earlier.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 3);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 2 shows getShowNotifyNum and remembers CommonSetLambda(settings, 4), two
            // above its own index as in cases 0 to 8.
            case 2: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // This uses the same skip rule as case 0: with the change bits at 2 and skipping
                // allowed, nothing in this branch runs and the earlier switch stays on screen.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1007600992, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:264)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getShowNotifyNum();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 4);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 3 shows getShowBtn and remembers CommonSetLambda(settings, 5).
            case 3: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-734622849, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:281)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // The colour scheme is read twice, once for each themed slot, and both reads
                    // use the same composer.
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getShowBtn();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 5);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 4 shows getStopSysPop and remembers CommonSetLambda(settings, 6).
            case 4: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1818120606, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:297)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getStopSysPop();
                    // Every branch uses the same group key. caseIndex is final, so one instance
                    // takes the same branch on every call and finds its own callback in the slot.
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 6);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 5 shows getShowHalo and remembers CommonSetLambda(settings, 7).
            case 5: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2145590217, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:405)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    // If statusState holds something other than a CommonStatus, this cast throws
                    // before any group is opened, so no replace group is left unclosed.
                    boolean value = ((CommonStatus) statusState.getValue()).getShowHalo();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 7);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 6 shows getHideInForeground and remembers CommonSetLambda(settings, 8).
            case 6: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(410698464, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:422)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getHideInForeground();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    // The changed or empty check comes first, so the callback is never rebuilt on
                    // a recomposition that keeps the same settings instance.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 8);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 7 shows getHideTask and remembers CommonSetLambda(settings, 9).
            case 7: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1331525377, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:437)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getHideTask();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        // Index 9 here is caseIndex 7 plus 2, which is the same offset every
                        // numbered branch uses.
                        remembered = new CommonSetLambda(commonSet, 9);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // caseIndex 8 shows getHorizontalShow and remembers CommonSetLambda(settings, 10); it
            // is the last index for which the plus-two rule holds.
            case 8: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1221218078, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:451)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getHorizontalShow();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CommonSetLambda(commonSet, 10);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    // This is the same Switch call as in the other branches; only value and the
                    // callback object differ.
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
            // Every caseIndex outside 0 to 8 ends here, for example 9, 12 or -1. Each of these
            // shows getLockScreenShow and remembers CommonSetLambda(settings, 11).
            default: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-521005763, $changed, -1, "com.evdanix.app.notify.ui.settings.CommonSet.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonSet.kt:465)");
                    }
                    SwitchDefaults defaults = SwitchDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    SwitchColors colors = defaults.colors_V1nXRL4(0L, theme.getColorScheme($composer, themeStable).getPrimary_0d7_KjU(), 0L, 0L, 0L, theme.getColorScheme($composer, themeStable).getSurfaceContainerHighest_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 0, SwitchDefaults.$stable << 18, 65501);
                    boolean value = ((CommonStatus) statusState.getValue()).getLockScreenShow();
                    $composer.startReplaceGroup(5004770);
                    CommonSet commonSet = this.settings;
                    boolean changedInstance = $composer.changedInstance(commonSet);
                    Object remembered = $composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        // The index 11 is written out rather than derived from caseIndex, so an
                        // out-of-range caseIndex still yields index 11 and nothing larger.
                        remembered = new CommonSetLambda(commonSet, 11);
                        $composer.updateRememberedValue(remembered);
                    }
                    q0.k onCheckedChange = (q0.k) remembered;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(value, onCheckedChange, null, null, false, colors, null, $composer, 0, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return c0.y_2.a;
            }
        }
    }
}
