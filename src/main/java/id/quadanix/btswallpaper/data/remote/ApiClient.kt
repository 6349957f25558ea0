package id.quadanix.btswallpaper.data.remote

import http.HttpClient
import okhttp3.OkHttpClient

fun provideOkHttpClient(): OkHttpClient = HttpClient()
