/*
 * Satisfies SupervisionLoggerRouter with a log method that ignores its action and map and records
 * nothing.
 */
package com.pelrotia.matchmaker.util

import com.talvetra.mmutil.SupervisionLoggerRouter
import info.torvemex.android.appasm.o

@o
class SupervisionLoggerRouterImpl : SupervisionLoggerRouter {

    override fun log(supervisionAct: SupervisionLoggerRouter.SupervisionAct, map: MutableMap<String, String>?) {
        // 空实现
    }
}
