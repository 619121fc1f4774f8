package util;

import java.lang.reflect.Field;

public final class Util {
    /**
     * Reads the field name of instance, looking up the class chain. Gives null when no class
     * declares it or its value is not a type.
     */
    public static <T> T readField(Class<T> type, Object instance, String name) {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(instance);
                return type.isInstance(value) ? type.cast(value) : null;
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
