package app.sdk.bus;

/**
 * Stand-in for the content SDK's event bus glue, which cannot be had here: a receiver of events.
 */
public interface BusListener {
    void onBusEvent(BusEvent event);
}
