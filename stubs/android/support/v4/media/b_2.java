// Stand-in for an R8-merged SDK name: the Google Mobile Ads client factory (ClientRegistry.clientFactory; the stand-in makes no remote clients). The UMP form's JavaScript bridge shares the name.
package android.support.v4.media;

public class b_2 {
}
