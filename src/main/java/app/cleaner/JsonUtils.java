/*
 * Converts objects to and from JSON through the shared Gson instance held by GsonProvider.
 */
package app.cleaner;

public class JsonUtils {

    public static <T> String toJson(T t) {
        return GsonProvider.getInstance().getGson().toJson(t);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GsonProvider.getInstance().getGson().fromJson(json, classOfT);
    }

}
