/*
 * Runs one of two jobs picked by mode. Mode 0 collects the settings change flow with a
 * MainEventHandler for the view model and stays suspended while collection lasts. Any other mode
 * waits 250 ms, then writes false to p29.
 */
package app.edge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.events.MainEventHandler

class ServiceCheckCoroutine(private final val viewModel: SettingsViewModel, private final val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        if (mode == 0) {
            val flowTemp = viewModel.settings.changes

            flowTemp.collect(MainEventHandler(5, viewModel))

        } else {
            delay(250L)
            viewModel.settings.putValue(false, "p29")
        }
        return
    }
}
