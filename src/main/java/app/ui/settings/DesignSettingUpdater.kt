/*
 * Applies one design setting, chosen by id, to the design status repository, with the new value
 * passed as an untyped receiver: 0 sets text size, 1 quick animation, 2 music visibility, and any
 * other id automatic sizing.
 */
package app.ui.settings

import com.evdanix.app.notify.ui.settings.Design
import prefs.AppPreferences

class DesignSettingUpdater(val design: Design, val id: Int) :
    (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (id) {
            0 -> {
                // The receiver is an index into NumberListHolder.numberList, so an index outside
                // that list throws.
                val index = receiver as Int
                design.designStatusRepo
                    .setCustomTextSize(NumberListHolder.numberList[index])
            }
            1 -> {
                val quickAnimation = receiver as Boolean
                design.designStatusRepo.setQuickAnimation(quickAnimation)
            }
            2 -> {
                val isMusicSeen = receiver as Boolean
                design.designStatusRepo.setMusicSeen(isMusicSeen)
            }
            else -> {
                val isSizeAuto = receiver as Boolean
                val editor = AppPreferences.sharedPreferences.edit()
                editor.putBoolean("字体大小自适应", false)
                editor.apply()
                design.designStatusRepo.setSizeAuto(isSizeAuto)
            }
        }
    }
}
