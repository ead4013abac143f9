package app.sdk.bus.event;

import app.sdk.bus.BusEvent;

/**
 * Stand-in for the content SDK's event bus glue, which cannot be had here: the content SDK has
 * started, or failed to.
 */
public class SdkStartEvent extends BusEvent {
    public boolean success;

    public SdkStartEvent(boolean success) {
        this.success = success;
    }
}
