package state;

public final class Failure extends Resource {

    public Failure(Throwable error) {
    }
}
