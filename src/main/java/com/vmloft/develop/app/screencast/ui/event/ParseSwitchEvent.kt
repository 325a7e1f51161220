package com.vmloft.develop.app.screencast.ui.event

/**
 * A parsed link to play, with the title of its video.
 */
data class ParseSwitchEvent(val title: String?, val url: String?)
