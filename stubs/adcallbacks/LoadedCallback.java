// Stand-in for a Google Mobile Ads mediation callback (internal): told after an ad has loaded.
package adcallbacks;

public interface LoadedCallback {

    void onAdLoaded();
}
