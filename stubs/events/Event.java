// Stand-in for the event a library's callback lambda is handed; the lambda only checks its type.
package events;

public class Event {
}
