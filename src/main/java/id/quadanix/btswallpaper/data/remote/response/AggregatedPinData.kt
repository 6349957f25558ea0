/*
 * Wraps the aggregated_stats JSON object, falling back to a default-constructed AggregatedStats.
 */
package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName

data class AggregatedPinData(
    @SerializedName("aggregated_stats") val aggregatedStats: AggregatedStats = AggregatedStats()
)
