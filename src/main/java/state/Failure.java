package state;

public final class Failure extends Resource {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
