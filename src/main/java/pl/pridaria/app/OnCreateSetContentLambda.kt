package pl.pridaria.app

import A1.l_2
import A1.m_2
import A1.t

import C.d_2

import F3.G_2
import F3.L_2

import G3.v
import G3.w_2

import G7.a_2
import G7.e

import I1.f_2

import android.content.Context

import androidx.compose.ui.platform.LocalContext

import d2.c_2

import java.util.Arrays

import kotlin.jvm.internal.Ref

import pl.pridaria.app.theme.PridariaTheme

import app.core.p_2

internal class OnCreateSetContentLambda(
    private val activity: PridariaActivity,
    private val startDestination: Ref.ObjectRef<String>
) : e {

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as m_2, (p2 as Number).toInt())
    }

    fun invoke(p1: m_2, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 3) == 2) {
            val skippingComposer = p1 as t
            if (skippingComposer.B()) {
                skippingComposer.R()
                return
            }
        }
        val navigators = arrayOfNulls<L_2>(0)
        val localContext = LocalContext
        val composerImpl = p1 as t
        val context = composerImpl.k(localContext) as Context
        val navigatorArgs = Arrays.copyOf(navigators, 0)
        val restoreController = w_2(context, 0)
        val saver = p_2(18, v.C, restoreController)
        val contextChanged = composerImpl.i(context)
        // The remembered creator is reused across recompositions. A new one is stored only when
        // the context changes or the slot equals l_2.a.
        var createController: Any? = composerImpl.L()
        if (contextChanged || createController === l_2.a) {
            createController = d_2(context, 1)
            composerImpl.i0(createController)
        }
        val navController = c_2.x(navigatorArgs, saver, createController as a_2, composerImpl, 0, 4) as G_2
        // Rebinds on every composition that is not skipped, so the navigator always holds the
        // current controller.
        activity.navigator.bindNavController(navController)
        PridariaTheme(
            false,
            f_2.d(895558891, OnCreateSetContentInnerLambda(startDestination, navController), p1),
            p1,
            48,
            1
        )
    }
}
