package id.quadanix.btswallpaper.data.remote.response

/**
 * A pin's aggregated statistics; the app reads none of them.
 */
class AggregatedStats
