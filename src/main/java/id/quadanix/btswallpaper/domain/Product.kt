/*
 * Holds one shop item as four plain strings: an image address, a display name, a price text such
 * as a range, and a link. Every field has a default, so a Product can also be built with no
 * arguments.
 */
package id.quadanix.btswallpaper.domain

data class Product(
    val image: String = "",
    val name: String = "",
    val price: String = "",
    val url: String = ""
) {
    companion object {
        /**
         * Returns a fixed in-memory list of three Product entries, all built from the same literal
         * values. Nothing is loaded from storage or the network, and each call builds a new list.
         */
        fun generateData(): List<Product> {
            return listOf(
                Product("https://images-na.ssl-images-amazon.com/images/I/51oCwF-VTBL._AC_SL1299_.jpg",
                    "Kpop BTS Dynamite Hoodie Suga Jimin V Jungkook Rap Monster Jhope Jin Sweater Pullover",
                    "$8.88 - $19.88",
                    "https://amzn.to/2HogX6T"
                ),
                Product("https://images-na.ssl-images-amazon.com/images/I/51oCwF-VTBL._AC_SL1299_.jpg",
                    "Kpop BTS Dynamite Hoodie Suga Jimin V Jungkook Rap Monster Jhope Jin Sweater Pullover",
                    "$8.88 - $19.88",
                    "https://amzn.to/2HogX6T"
                ),
                Product("https://images-na.ssl-images-amazon.com/images/I/51oCwF-VTBL._AC_SL1299_.jpg",
                    "Kpop BTS Dynamite Hoodie Suga Jimin V Jungkook Rap Monster Jhope Jin Sweater Pullover",
                    "$8.88 - $19.88",
                    "https://amzn.to/2HogX6T"
                )
            )
        }
    }
}
