/**
 * Stand-in for firebase-firestore com.google.firebase.firestore.util.CustomClassMapper (not served): turns
 * document fields into instances of the app's entity classes and objects into plain field maps.
 * Reading: a no-argument constructor, then each field goes to the setter or field (any visibility, so Kotlin
 * `val`s fill too) whose name matches, @PropertyName on a setter, getter or field giving the name; unknown
 * fields are skipped. Nested maps become nested objects, lists and maps follow the declared generic types,
 * numbers convert between numeric types, dates come from Date or epoch milliseconds, enums from their names.
 * Writing: numbers widen to Long/Double, maps and lists are copied, enums become names, other objects become
 * maps of their public getters (named by @PropertyName where present).
 */
package com.google.firebase.firestore.util;

import com.google.firebase.firestore.PropertyName;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CustomClassMapper {

    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new ConcurrentHashMap<>();

    private CustomClassMapper() {
    }

    // ---- objects -> plain values ----

    public static Object convertToPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        // Short and Byte are widened to Long here; the library's serializer rejects them and
        // throws.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        // Float, BigDecimal and any other Number become a Double here, so a BigDecimal can lose
        // digits; the library throws for Number types other than Integer, Long, Float and Double.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // A Character becomes a one-letter string here; the library throws and asks for Strings
        // instead.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported: " + e.getKey());
                }
                result.put((String) e.getKey(), convertToPlainJavaTypes(e.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object item : (Collection<?>) value) result.add(convertToPlainJavaTypes(item));
            return result;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing arrays is not supported, use lists instead");
        }
        return beanToMap(value);
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> result = new LinkedHashMap<>();
        // Only public getters are written here; the library also writes public fields and skips
        // members marked @Exclude.
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                    || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
                continue;
            }
            String beanName = getterBeanName(m);
            if (beanName == null) continue;
            PropertyName annotation = m.getAnnotation(PropertyName.class);
            try {
                result.put(annotation != null ? annotation.value() : beanName, convertToPlainJavaTypes(m.invoke(bean)));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not read property " + beanName + " of " + bean.getClass().getName(), e);
            }
        }
        return result;
    }

    // ---- plain values -> objects ----

    public static <T> T convertToCustomClass(Object value, Class<T> clazz) {
        @SuppressWarnings("unchecked")
        T result = (T) convert(value, clazz, "");
        return result;
    }

    private static Object convert(Object value, Type type, String path) {
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (value == null) return null;
            if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
                if (!(value instanceof List)) throw fail(value, type, path);
                Collection<Object> result = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
                int i = 0;
                for (Object item : (List<?>) value) {
                    result.add(convert(item, p.getActualTypeArguments()[0], path + "[" + (i++) + "]"));
                }
                return result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) throw fail(value, type, path);
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    result.put((String) e.getKey(),
                            convert(e.getValue(), p.getActualTypeArguments()[1], path + "." + e.getKey()));
                }
                return result;
            }
            return convert(value, raw, path);
        }
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0], path);
        }
        if (type instanceof TypeVariable || type instanceof GenericArrayType) {
            return convert(value, Object.class, path);
        }
        Class<?> c = (Class<?>) type;
        if (value == null) return null;
        if (c == Object.class) return value;
        if (c == String.class) {
            if (value instanceof String) return value;
            throw fail(value, c, path);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (value instanceof Boolean) return value;
            throw fail(value, c, path);
        }
        if (isNumeric(c)) {
            if (!(value instanceof Number)) throw fail(value, c, path);
            return convertNumber((Number) value, c, path);
        }
        if (c == Date.class) {
            if (value instanceof Date) return new Date(((Date) value).getTime());
            // A number is taken as epoch milliseconds here; the library builds a Date only from a
            // Date or a Timestamp and throws for numbers.
            if (value instanceof Number) return new Date(((Number) value).longValue());
            throw fail(value, c, path);
        }
        if (c.isEnum()) {
            if (!(value instanceof String)) throw fail(value, c, path);
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) return constant;
            }
            throw new RuntimeException("Could not find enum value of " + c.getName() + " for value \"" + value
                    + "\" (found in field '" + path + "')");
        }
        if (Collection.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c)) {
            if (c.isInstance(value)) return value;
            throw fail(value, c, path);
        }
        if (c.isArray()) {
            throw new RuntimeException("Converting to Arrays is not supported, please use Lists instead (found in field '"
                    + path + "')");
        }
        if (!(value instanceof Map)) {
            throw fail(value, c, path);
        }
        return mapToBean((Map<?, ?>) value, c, path);
    }

    private static boolean isNumeric(Class<?> c) {
        return c == Integer.class || c == int.class || c == Long.class || c == long.class || c == Double.class
                || c == double.class || c == Float.class || c == float.class || c == Short.class || c == short.class
                || c == Byte.class || c == byte.class || c == Number.class;
    }

    private static Object convertNumber(Number n, Class<?> c, String path) {
        if (c == Double.class || c == double.class) return n.doubleValue();
        if (c == Float.class || c == float.class) return n.floatValue();
        if (c == Number.class) return n;
        boolean integral = n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
        if (!integral && n.doubleValue() != Math.rint(n.doubleValue())) {
            throw new RuntimeException("Failed to convert a value of type " + n.getClass().getName() + " (" + n
                    + ") to " + c.getSimpleName() + " without loss (found in field '" + path + "')");
        }
        long l = n.longValue();
        if (c == Long.class || c == long.class) return l;
        // The narrowing cast truncates silently: 3000000000 becomes -1294967296. The library
        // throws instead when a value is out of the 32-bit range.
        if (c == Integer.class || c == int.class) return (int) l;
        if (c == Short.class || c == short.class) return (short) l;
        return (byte) l;
    }

    private static RuntimeException fail(Object value, Type type, String path) {
        return new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to "
                + type.getTypeName() + " (found in field '" + (path.isEmpty() ? "<root>" : path.substring(
                path.startsWith(".") ? 1 : 0)) + "')");
    }

    private static Object mapToBean(Map<?, ?> map, Class<?> c, String path) {
        Object bean;
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + c.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these"
                    + " constructors are not stripped", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create an instance of " + c.getName(), e);
        }
        Map<String, Property> properties = propertiesOf(c);
        for (Map.Entry<?, ?> e : map.entrySet()) {
            Property property = properties.get(String.valueOf(e.getKey()));
            // Unknown fields are skipped silently here; the library logs a warning for them, or
            // throws when the class is marked @ThrowOnExtraProperties.
            if (property == null) continue;
            Object converted = convert(e.getValue(), property.type, path + "." + e.getKey());
            if (converted == null && property.isPrimitive()) continue;
            property.set(bean, converted);
        }
        return bean;
    }

    // ---- properties of a class ----

    private static Map<String, Property> propertiesOf(Class<?> c) {
        Map<String, Property> cached = PROPERTIES.get(c);
        if (cached != null) return cached;
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) hierarchy.add(0, k);
        Map<String, Property> byName = new LinkedHashMap<>();
        // fields first, then setters (a setter wins over a field of the same name)
        for (Class<?> k : hierarchy) {
            // Fields and setters of any visibility are used here. The library reads only public
            // fields and public setters, so a private field filled here stays unset there.
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                PropertyName annotation = f.getAnnotation(PropertyName.class);
                byName.put(annotation != null ? annotation.value() : f.getName(), new Property(f, null));
            }
        }
        for (Class<?> k : hierarchy) {
            for (Method m : k.getDeclaredMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.isSynthetic() || m.getParameterTypes().length != 1
                        || !m.getName().startsWith("set") || m.getName().length() <= 3) {
                    continue;
                }
                PropertyName annotation = m.getAnnotation(PropertyName.class);
                byName.put(annotation != null ? annotation.value() : decapitalize(m.getName().substring(3)),
                        new Property(null, m));
            }
        }
        // a getter named by @PropertyName names the same property for reading into the object
        for (Class<?> k : hierarchy) {
            for (Method m : k.getDeclaredMethods()) {
                PropertyName annotation = m.getAnnotation(PropertyName.class);
                String beanName = m.getParameterTypes().length == 0 ? getterBeanName(m) : null;
                if (annotation == null || beanName == null || byName.containsKey(annotation.value())) continue;
                Property target = byName.get(beanName);
                if (target == null) target = byName.get(m.getName());
                if (target != null) byName.put(annotation.value(), target);
            }
        }
        PROPERTIES.put(c, byName);
        return byName;
    }

    private static String getterBeanName(Method m) {
        String name = m.getName();
        if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
            return decapitalize(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static final class Property {
        final Field field;
        final Method setter;
        final Type type;

        Property(Field field, Method setter) {
            this.field = field;
            this.setter = setter;
            if (field != null) {
                field.setAccessible(true);
                type = field.getGenericType();
            } else {
                setter.setAccessible(true);
                type = setter.getGenericParameterTypes()[0];
            }
        }

        boolean isPrimitive() {
            return (field != null ? field.getType() : setter.getParameterTypes()[0]).isPrimitive();
        }

        void set(Object bean, Object value) {
            try {
                if (field != null) {
                    field.set(bean, value);
                } else {
                    setter.invoke(bean, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set " + (field != null ? field : setter) + " to " + value, e);
            }
        }
    }
}
