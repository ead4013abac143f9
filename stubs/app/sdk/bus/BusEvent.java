package app.sdk.bus;

/**
 * Stand-in for the content SDK's event bus glue, which cannot be had here: the base of its events.
 */
public class BusEvent {
}
