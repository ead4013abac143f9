/*
 * Converts between JSON and objects through the shared Gson of GsonProvider, so JSON nulls in
 * String fields read back as "".
 */
package app.util;

public class JsonUtils{
	
	public static <T> T fromJson( String json, Class<T> clazz ) {
		return GsonProvider.getInstance().getGson().fromJson( json, clazz );
	}
	
	public static <T> String toJson( T tt ) {
		return GsonProvider.getInstance().getGson().toJson( tt );
	}
}
