package app.sdk.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the content SDK's event bus glue, which cannot be had here: posts each event to
 * every listener, on the caller's thread.
 */
public class SdkBus {
    private static final SdkBus INSTANCE = new SdkBus();
    private final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static SdkBus getInstance() {
        return INSTANCE;
    }

    public void addListener(BusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BusListener listener) {
        listeners.remove(listener);
    }

    public void post(BusEvent event) {
        for (BusListener listener : listeners) {
            listener.onBusEvent(event);
        }
    }
}
