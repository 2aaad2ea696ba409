package com.evdanix.app.notify.data.model

/**
 * Description:按压后触发
 */
enum class PressEvent {
    /**
     * Entry order fixes each ordinal, so reordering changes ordinal and compareTo results.
     */
    OPEN_APP,  //打开App
    EXPAND_DIALOG,  //展开Dialog
    HIDE_DIALOG  //隐藏Dialog
}
