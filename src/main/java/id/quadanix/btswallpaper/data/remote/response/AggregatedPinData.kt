package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The default builds a new AggregatedStats on each construction, never a shared instance.
 */
data class AggregatedPinData(
    @b_2("aggregated_stats") val aggregatedStats: AggregatedStats = AggregatedStats()
)
