/*
 * Turns one changed value from the common settings page into stored settings and side effects. The
 * option is picked by caseIndex, which is fixed when the object is built. Each call casts obj to
 * the type its case expects: an Int index for cases 0 and 1, and a Boolean for every other case. A
 * wrong type throws ClassCastException. Any caseIndex other than 0 to 10, including a negative
 * one, falls through to the lock screen setting.
 */
package app.ui.settings

import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.PressEvent
import com.evdanix.app.notify.ui.settings.AppInfo
import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.settings.CommonSet
import notify.NotifyMode
import notify.NotifyUtil
import notify.TaskUtil
import prefs.AppPreferences

// Applies one changed option of the common settings page; caseIndex selects which option.
internal class CommonSetCallback(
    private val settings: CommonSet,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override operator fun invoke(obj: Any?) {
        when (caseIndex) {
            // obj is a position in PressEvent.entries, so 1 picks the second entry; an index past
            // the end throws IndexOutOfBoundsException.
            0 -> settings.commonSetStatusRepo.setLongPress(PressEvent.entries[obj as Int])
            1 -> settings.commonSetStatusRepo.setSingleTap(PressEvent.entries[obj as Int])
            2 -> {
                val value = obj as Boolean
                // Maps true to ControllerType.Normal and false to Small, and stores it before the
                // always-show flag.
                settings.dynamicStatusRepo.setControllerType(if (value) ControllerType.Normal else ControllerType.Small)
                settings.commonSetStatusRepo.setAlwaysShow(value)
            }
            3 -> {
                val value = obj as Boolean
                val repo = settings.appInfoRepo
                // An empty notify list blocks every change here, even switching off. In that case
                // only a toast is shown and nothing is stored.
                if (repo.appNotifyList.isEmpty()) {
                    settings.showToast("请先选择要使用灵动通知的应用")
                } else if (value && repo.extendApps.isEmpty()) {
                    // No apps picked for auto extend yet: open the app list in extend mode first
                    settings.navController.navigate(AppInfo::class.qualifiedName!!)
                    // Auto extend is not stored on this path, so the flag keeps its earlier value.
                    NotifyUtil.mode = NotifyMode.Expend
                } else {
                    settings.commonSetStatusRepo.setAutoExtend(value)
                }
            }
            4 -> settings.commonSetStatusRepo.setShowNotifyNum(obj as Boolean)
            5 -> settings.commonSetStatusRepo.setShowBtn(obj as Boolean)
            6 -> settings.commonSetStatusRepo.setStopSys(obj as Boolean)
            7 -> {
                settings.commonSetStatusRepo.setShowHalo(obj as Boolean)
                // After the halo flag is stored, false is written under a fixed preference key,
                // whatever the new value is.
                val editor = AppPreferences.sharedPreferences.edit()
                editor.putBoolean("呼吸灵动球", false)
                editor.apply()
            }
            8 -> settings.commonSetStatusRepo.setHideInForeground(obj as Boolean)
            9 -> {
                val value = obj as Boolean
                settings.commonSetStatusRepo.setHideTask(value)
                // Besides storing the flag, this applies it at once through TaskUtil using the
                // application context.
                TaskUtil.hideTask(settings.getActivity().applicationContext, value)
                settings.showToast(if (value) "隐藏任务栏已开启" else "隐藏任务栏已关闭")
                val editor = AppPreferences.sharedPreferences.edit()
                editor.putBoolean("隐藏任务栏", false)
                editor.apply()
            }
            10 -> settings.commonSetStatusRepo.setHorizontalShow(obj as Boolean)
            else -> settings.commonSetStatusRepo.setLockScreenShow(obj as Boolean)
        }
    }
}
