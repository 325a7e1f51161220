/*
 * Sets the static instance in onCreate.
 */
package com.file.function

import android.app.Application

/**
 * The app's Application; getInstance hands it to code that has no Context of its own.
 */
class MyApp2 : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * lateinit: calling getInstance before onCreate has run, for example from a
         * ContentProvider, throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApp2

        @JvmStatic
        fun getInstance(): MyApp2 = instance
    }
}
