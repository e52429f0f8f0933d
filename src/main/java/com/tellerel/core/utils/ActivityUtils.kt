package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Opens [activity] with each pair put into the intent as an extra.
 */
fun Context.internalStartActivity(activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, activity, params)

/**
 * The extension above compiles to the same JVM signature (Context, Class, Pair array), so this one
 * needs its own JVM name.
 */
@JvmName("internalStartActivityFrom")
fun internalStartActivity(
    ctx: Context,
    activity: Class<out Activity>,
    params: Array<out Pair<String, Any?>> = emptyArray()
) = AnkoInternals.internalStartActivity(ctx, activity, params)

/**
 * reified lets the activity class come from the type argument.
 */
inline fun <reified T : Activity> Context.internalStartActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/**
 * The form NavClick uses: the same as internalStartActivity.
 */
fun Context.startActivity(activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, activity, params)
