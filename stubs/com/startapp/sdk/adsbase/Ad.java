// Stand-in for StartApp's Ad (base of every StartApp ad).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
