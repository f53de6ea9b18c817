package pl.pridaria.app

import A1.m_2
import A1.t

import F3.G_2

import G7.e

import M1.n

import T1.l_2

import kotlin.jvm.internal.Ref

import pl.pridaria.app.navigation.PridariaNavGraph
import pl.pridaria.app.theme.common.getWhite500
import pl.pridaria.app.ui.components.loader.Loader
import pl.pridaria.app.ui.components.textbar.TextBar

internal class OnCreateSetContentInnerLambda(
    private val startDestination: Ref.ObjectRef<String>,
    private val navController: G_2
) : e {

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as m_2, (p2 as Number).toInt())
    }

    fun invoke(p1: m_2, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 3) == 2) {
            val composerImpl = p1 as t
            if (composerImpl.B()) {
                composerImpl.R()
                return
            }
        }
        // Read at composition time. Its value was fixed in onCreate before composing began.
        val route = startDestination.element as String
        val graph = PridariaNavGraph()
        val white500 = getWhite500()
        val shape = l_2.a
        // The white background uses shape l_2.a.
        val modifier = androidx.compose.foundation.a_2.b(n.C, white500, shape)
        // The stored route is the start destination of the graph.
        I7.a_2.e(navController, route, modifier, null, null, null, null, null, graph, p1, 384)
        Loader(p1, 0)
        TextBar(p1, 0)
    }
}
