/*
 * Working replacement for the link modes of armcha AutoLinkTextView (io.github.armcha:
 * AutoLinkTextView), which no registry here serves: what AutoLinkTextView looks for, and the item
 * a click on a found link reports.
 */
package io.github.armcha.autolink

import android.util.Patterns

sealed class Mode(internal val patterns: List<Regex>)

/** Web addresses. */
object MODE_URL : Mode(listOf(Patterns.WEB_URL.toRegex()))

/** The caller's own patterns, e.g. MODE_CUSTOM("《用户协议》", "《隐私政策》"). */
class MODE_CUSTOM(vararg regex: String) : Mode(regex.map { it.toRegex() })

class AutoLinkItem(
    val startPoint: Int,
    val endPoint: Int,
    val originalText: String,
    val transformedText: String,
    val mode: Mode
)
