package state;

public final class Loading extends Resource {
}
