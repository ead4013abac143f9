/*
 * Holds one shared Gson configured so that a JSON null read into a String becomes "" while a null
 * String is still written as null. getInstance creates the provider under a class lock; getGson
 * builds the Gson on its first call and caches it in a static field that every later call returns.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonProvider {
    public static GsonProvider instance;
    public static Gson gson;

    public static GsonProvider getInstance(){
        synchronized (GsonProvider.class){
            if(instance == null){
                instance = new GsonProvider();
            }
        }
        return instance;
    }

    public Gson getGson(){
        if(gson == null){
            gson = new GsonBuilder().registerTypeAdapterFactory(new NullSafeStringAdapterFactory<String>())
                    .create();
        }
        return gson;
    }

    /**
     * The factory answers only for String; returning null for other types lets Gson fall back to
     * its built-in adapters.
     */
    public class NullSafeStringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return type.getRawType() == String.class ? (TypeAdapter<T>) new NullSafeStringAdapter() : null;
        }
    }

    public class NullSafeStringAdapter extends TypeAdapter<String>{

        @Override
        public String read(JsonReader reader) throws IOException {
            // e.g. {"name":null} gives name == "" instead of null, so String fields read through
            // this Gson are never null for an explicit JSON null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also accepts a number token, so {"id":12} read into a String gives "12".
            return reader.nextString();
        }


        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null; the "" mapping applies only when reading.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
