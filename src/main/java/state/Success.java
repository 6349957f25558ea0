package state;

public final class Success extends Resource {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }
}
