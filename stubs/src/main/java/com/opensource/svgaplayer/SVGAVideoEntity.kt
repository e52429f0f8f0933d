/*
 * Plain stand-in for SVGAPlayer's (com.github.yyued:SVGAPlayer-Android) parsed animation, an
 * animation renderer that can't be had here: the fetched file, not decoded.
 */
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(val data: ByteArray)
