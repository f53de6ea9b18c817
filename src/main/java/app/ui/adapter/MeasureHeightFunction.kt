/*
 * Measures a view with fixed width and height specs and returns its measured height, replacing the
 * view's earlier measurement.
 */
package app.ui.adapter

import android.view.View

internal class MeasureHeightFunction(private val widthSpec: Int, private val heightSpec: Int) :
    (View) -> Int {

    override fun invoke(param: View): Int {
        val view: View = param
        view.measure(widthSpec, heightSpec)
        return view.getMeasuredHeight()
    }
}
