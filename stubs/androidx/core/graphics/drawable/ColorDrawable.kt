// Stand-in for AndroidX core-ktx's Int.toDrawable().
package androidx.core.graphics.drawable

import android.graphics.drawable.ColorDrawable

/**
 * A drawable filled with this ARGB colour.
 */
fun Int.toDrawable(): ColorDrawable = ColorDrawable(this)
