/*
 * Hands out one shared Gson whose String adapter turns a JSON null into an empty string on read.
 * The instance and the Gson are static fields, both created lazily, and only the instance is
 * created under the class lock.
 */
package app.cleaner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * GsonProvider通过单例模式得到全局唯一的Gson对象。
 */
public class GsonProvider {
    public static GsonProvider instance;
    public static Gson gson;

    public static GsonProvider getInstance() {
        synchronized (GsonProvider.class) {
            if (instance == null) {
                instance = new GsonProvider();
            }
        }
        return instance;
    }

    /**
     * 返回全局唯一的Gson对象
     *
     * @return Gson对象
     */
    public Gson getGson() {
        // gson is static, so every GsonProvider returns the same object once it is built.
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullSafeStringAdapterFactory<>())
                    .create();
        }
        return gson;
    }

    public class NullSafeStringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact String type gets this adapter; returning null lets Gson use its usual
            // adapter for every other type.
            if (type.getRawType() != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new NullSafeStringAdapter();
        }
    }

    public class NullSafeStringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // A JSON null is consumed and read as "", so a present key never yields a null String.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Null still writes as JSON null, so a null written and read back returns "".
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
