// Stand-in for StfalconImageViewer's batch callback: receives a list of items at once.
package batch;

public interface BatchProcessor {
    void process(Iterable items);
}
