package state;

/**
 * The state of a load that a screen observes: Loading, Success with its data, or Failure.
 */
public abstract class Resource {
}
