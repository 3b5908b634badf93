package com.ralrito.template.ui.component.edge

/**
 * An action that does nothing, for callbacks a caller leaves unset.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
