/*
 * Fills one Groupie list row whose layout and content depend on the item it was built with.
 * Groupie inflates the layout that getLayout picks from type and then calls bind, which hands the
 * holder to bindItem. bindItem casts item back to its class by the same type and fills views it
 * looks up by id in the holder's container view. The layout choice and the branch in bindItem must
 * stay paired, since each branch only finds the ids of its own layout.
 */
package app.ads4

import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import timber.log.Timber
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.AdsLog
import com.google.android.gms.internal.ads.NativeAdImage
import com.google.android.gms.internal.ads.NativeAdImpl
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.bumptech.glide.load.engine.DiskCacheStrategy
import id.quadanix.btswallpaper.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import app.main.handlers.ClickHandler
import ya.MoreAppItem

/**
 * One list row over three item kinds: type 0 holds an AdMob NativeAd, 1 a NativeAdDetails, 2 a
 * MoreAppItem. Each constructor sets type and item together, and neither changes afterwards.
 */
class NativeAdRow : Item {

    /**
     * Type 0 maps to the AdMob row layout and 1 to the NativeAdDetails layout; any other value, 2
     * included, falls to the more-apps layout.
     */
    override fun getLayout(): Int {
        return when (type) {
            DEFAULT_TYPE -> R.layout.item_row_native_ad
            1 -> R.layout.native_startapp_layout
            else -> R.layout.item_row_more_app
        }
    }

    val type: Int
    /**
     * Held as Any and cast back by type in bindItem, so the pairing the constructors set is what
     * keeps those casts from failing.
     */
    val item: Any

    companion object {
        const val DEFAULT_TYPE = 0
    }

    constructor(
        nativeAd: NativeAd
    ) : super() {
        type = DEFAULT_TYPE
        item = nativeAd
    }

    constructor(
        moreApp: MoreAppItem
    ) : super() {
        type = 2
        item = moreApp
    }

    constructor(nativeAdDetails: NativeAdDetails) : super() {
        type = 1
        item = nativeAdDetails
    }

    /**
     * Every branch casts the holder to the kotlin-android-extensions GroupieViewHolder, so a holder
     * of any other class throws.
     */
    override fun bind(holder: com.xwray.groupie.GroupieViewHolder, position: Int) {
        when (type) {
            DEFAULT_TYPE -> {
                bindItem(holder as GroupieViewHolder)
            }
            1 -> {
                bindItem(holder as GroupieViewHolder)
            }
            else -> {
                bindItem(holder as GroupieViewHolder)
            }
        }
    }

    /**
     * Each lookup assumes the id exists in the layout getLayout chose for this type; a missing id
     * gives a null view and the access that follows throws.
     */
    fun bindItem(holder: GroupieViewHolder) {
        val v: View = holder.containerView

        when (type) {
            1 -> {
                // The toString text is only built when a Timber tree is planted, so nothing is
                // formatted while logging is off.
                if (Timber.treeCount() > 0) {
                    val z = item as NativeAdDetails
                    Timber.d(z.toString())
                }

                val imageView = v.findViewById<AppCompatImageView>(R.id.imageAd)

                val item = item as NativeAdDetails
                // A null URL becomes "", so the check below skips Glide for both null and empty
                // URLs.
                val itemImageUrl: String = item.imageUrl ?: ""

                if (itemImageUrl.isNotEmpty()) {
                    Glide.with(imageView.context)
                        .load(itemImageUrl)
                        .into(imageView)
                }
                // With a title present the title container is hidden, while the title text and the
                // star rating are still filled in.
                if (item.title != null) {
                    val layout2 = v.findViewById<LinearLayoutCompat>(R.id.titleContainer)
                    layout2.visibility = View.GONE

                    v.findViewById<AppCompatTextView>(R.id.txtTitle).text = item.title
                    v.findViewById<RatingBar>(R.id.ad_stars).rating = item.rating

                }


                // App ads read "Install", any other ad "Open".
                v.findViewById<Button>(R.id.button).text =
                    (if (item.isApp) "Install" else "Open")


                // The card and the button are handed to the ad object as its clickable views, so
                // clicks on them are handled through the ad rather than a local listener.
                item.registerViewForInteraction(
                    v.findViewById<CardView>(R.id.card),
                    listOf(v.findViewById<Button>(R.id.button))
                )

            }
            2 -> {
                val item = item as MoreAppItem
                // The image comes from a drawable resource id, so no network load is involved.
                v.findViewById<AppCompatImageView>(R.id.image)
                    .setImageResource(item.imageResId)
                v.findViewById<AppCompatTextView>(R.id.txtName).text =
                    item.name
                v.findViewById<AppCompatTextView>(R.id.desc).text =
                    item.description

                v.findViewById<AppCompatButton>(R.id.btnInstall)
                    .setOnClickListener(ClickHandler(1, holder, this))
            }
            else -> {
                // The ad is also read through NativeAdImpl below, so at runtime it must be that class.
                val nativeAd = item as NativeAd
                // The media, call-to-action and icon views are registered with the ad view here,
                // before setNativeAd at the end, which expects its asset views to be set already.
                val adView = v.findViewById<NativeAdView>(R.id.nativeAdView)

                val mediaView = v.findViewById<MediaView>(R.id.ad_media)
                adView.setMediaView(mediaView)

                adView.setCallToActionView(v.findViewById<AppCompatButton>(R.id.ad_call_to_action))
                adView.setIconView(v.findViewById<ImageView>(R.id.ad_app_icon))

                // Reading the call to action may fail on the ad's remote side; treat that as missing
                val callToAction: String? = try {
                    (nativeAd as NativeAdImpl).engine.getCallToAction()
                } catch (e: RemoteException) {
                    AdsLog.error("", e)
                    null
                }

                // A missing call to action uses INVISIBLE, which keeps the button's space, while a
                // missing icon below uses GONE and frees it.
                if (callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = try {
                        (nativeAd as NativeAdImpl).engine.getCallToAction()
                    } catch (e: RemoteException) {
                        AdsLog.error("", e)
                        null
                    }
                }

                // The icon is read through NativeAdImpl; null hides the icon view, otherwise Glide
                // loads its URI.
                val w: NativeAdImage? = (nativeAd as NativeAdImpl).icon
                if (w == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    val requestManager = Glide.with(v.context)
                    val glideRequest = requestManager.load(w.uri)

                    // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result
                    // on disk, so a rebound row can show the icon without fetching it again.
                    val option = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    glideRequest.apply(option).into(v.findViewById<ImageView>(R.id.ad_app_icon))
                }

                adView.setNativeAd(nativeAd)

            }
        }
    }
}
