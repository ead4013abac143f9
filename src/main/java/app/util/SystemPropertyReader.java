/*
 * Reads Android system properties by calling android.os.SystemProperties.get(String) through
 * reflection. The class and its get method are looked up once in the static initializer; if either
 * is missing, systemGetMethod stays null and getSystemProperty returns the caller's default.
 * Values are trimmed, and a blank value or a failed call also yields the default.
 */
package app.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static final Method systemGetMethod;

    static {
        systemGetMethod = findGetMethod(loadClassByName("android.os.SystemProperties"));
    }

    public static String getSystemProperty(String name, String defaultValue) {
        if (systemGetMethod != null) {
            try {
                // get is static, so invoke takes null as its receiver; any reflection error is
                // swallowed and the default returned.
                String value = (String)systemGetMethod.invoke(null, name);
                // e.g. "  " → "" → null → defaultValue; " abc " → "abc".
                return defaultIfNull(emptyToNull(value), defaultValue);
            } catch (Exception ignored) { }
        }
        return defaultValue;
    }

    public static Class<?> loadClassByName(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            if (clazz == null) {
                throw new ClassNotFoundException();
            }
            return clazz;
        } catch (ClassNotFoundException e) {
            try {
                // A second try through the system class loader; null when neither finds the class.
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException ignored) {
                return null;
            }
        }
    }

    public static Method findGetMethod(Class<?> systemPropertiesClass) {
        if (systemPropertiesClass == null) {
            return null;
        }
        try {
            // getMethod finds only public methods; any failure yields null, which disables
            // reading.
            return systemPropertiesClass.getMethod("get", String.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String trimOrNull(String string) {
        return string == null ? null : string.trim();
    }

    public static String emptyToNull(String string) {
        string = trimOrNull(string);
        return TextUtils.isEmpty(string) ? null : string;
    }

    public static String defaultIfNull(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }
}
