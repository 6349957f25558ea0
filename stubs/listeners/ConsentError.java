// Stand-in for the UMP SDK's FormError; its listeners here read neither code nor message.
package listeners;

public class ConsentError {
}
