/*
 * Item keeps only url and name, both nullable; resultList itself cannot be null.
 */
package com.vmloft.develop.app.screencast.ui.event

/**
 * A list of parse results posted at once.
 */
data class ParseResultListEvent(val resultList: List<Item>) {
    data class Item(val url: String?, val name: String?)
}
