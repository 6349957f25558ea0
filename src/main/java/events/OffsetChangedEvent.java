package events;

/**
 * Posted on the event bus each time the parallax wallpaper's offset moves a step.
 */
public final class OffsetChangedEvent {
}
