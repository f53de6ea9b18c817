/*
 * Jobs compare equal only when both random id and creation time match.
 */
package pl.pridaria.app.ui.components.loader

import kotlin.random.Random

data class OngoingLoaderJob(
    private val id: Int = Random.nextInt(),
    private val timestamp: Long = System.currentTimeMillis(),
)
