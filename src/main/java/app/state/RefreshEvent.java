/*
 * Carries no data; posting an instance is the whole message.
 */
package app.state;

/**
 * EventBus event: the host allows the gated action a library page asked for.
 */
public class RefreshEvent {
    public RefreshEvent() {
    }
}
