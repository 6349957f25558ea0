// Stand-in for Google Mobile Ads' client registry (obfuscated): clientFactory makes the SDK's remote clients; the stand-in has none.
package client;

public final class ClientRegistry {

    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public ClientFactory clientFactory;
}
