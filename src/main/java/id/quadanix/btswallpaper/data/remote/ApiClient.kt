/*
 * Supplies a new OkHttpClient with default settings on each call.
 */
package id.quadanix.btswallpaper.data.remote

import okhttp3.OkHttpClient

fun provideOkHttpClient(): OkHttpClient = OkHttpClient()
