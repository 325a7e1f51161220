package com.vmloft.develop.app.screencast.ui.event

/**
 * One parse result; equal results are stored once in ParseCache.results.
 */
data class ParseResultEvent(val url: String?, val name: String?, val extra: String?)
