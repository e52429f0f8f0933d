/*
 * Working replacement for the entry point of goweii AnyLayer, which no registry here serves: makes
 * the dialog layer. Only the members the app calls.
 */
package per.goweii.anylayer

import android.content.Context
import per.goweii.anylayer.dialog.DialogLayer

object AnyLayer {

    @JvmStatic
    fun dialog(context: Context): DialogLayer = DialogLayer(context)
}
