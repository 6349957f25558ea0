package id.quadanix.btswallpaper.data.remote.response

import e9.b_2

/**
 * The default builds a new AggregatedStats on each construction, never a shared instance.
 */
data class AggregatedPinData(
    @b_2("aggregated_stats") val aggregatedStats: AggregatedStats = AggregatedStats()
)
