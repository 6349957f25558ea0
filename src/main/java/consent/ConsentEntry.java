/*
 * Mutable pair of a text label and an integer count.
 */
package consent;

public final class ConsentEntry {
    public String label;
    public int count;

}
