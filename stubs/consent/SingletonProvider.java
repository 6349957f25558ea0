// Stand-in for the UMP (consent) SDK's single-instance provider: asks the given provider once and keeps its value.
package consent;

public final class SingletonProvider implements Provider {
    private final Provider source;
    private Object value;
    private boolean made;

    private SingletonProvider(Provider source) {
        this.source = source;
    }

    public static Provider of(Provider source) {
        return source instanceof SingletonProvider ? source : new SingletonProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!this.made) {
            this.value = this.source.get();
            this.made = true;
        }
        return this.value;
    }
}
