/*
 * Holds one shared list of handlers, created through the nested holder class the first time
 * getInstance is used. getHandlers returns the live list, so callers add to it and read it
 * directly.
 */
package app.jsbridge;

import java.util.ArrayList;
import java.util.List;

public class ApiHandlerRegistry {

    public List<ApiHandler> handlers = new ArrayList<>();

    public ApiHandlerRegistry() {}

    public static ApiHandlerRegistry getInstance() {
        return SingletonHolder.instance;
    }

    public List<ApiHandler> getHandlers() {
        return handlers;
    }

    public void clearHandlers() {
        handlers.clear();
    }

    public static class SingletonHolder {
        public static ApiHandlerRegistry instance = new ApiHandlerRegistry();
    }
}
