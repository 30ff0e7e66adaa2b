// Stand-in for the company's commons library (outside code that cannot be had): bean property copying.
package com.brivitra.commons;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

import org.springframework.util.ClassUtils;

/**
 * Copies readable properties of one bean onto the writable properties of the same name of another.
 * A property is copied only when its type fits the target's (a primitive and its wrapper count as
 * the same type); no conversion is made, so e.g. a String is never turned into a BigDecimal.
 */
public final class BeanUtils {

    private BeanUtils() {
    }

    /**
     * Copies the same-name, same-type properties of src onto target. Does nothing if either is
     * null; a null value is not written into a primitive property.
     */
    public static void convertBean(Object src, Object target) {
        if (src == null || target == null) {
            return;
        }
        for (PropertyDescriptor targetPd : org.springframework.beans.BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method write = targetPd.getWriteMethod();
            if (write == null) {
                continue;
            }
            PropertyDescriptor srcPd = org.springframework.beans.BeanUtils.getPropertyDescriptor(src.getClass(), targetPd.getName());
            if (srcPd == null || srcPd.getReadMethod() == null) {
                continue;
            }
            Method read = srcPd.getReadMethod();
            Class<?> targetType = write.getParameterTypes()[0];
            try {
                makeAccessible(read);
                Object value = read.invoke(src);
                // The declared types must fit; for a generic getter (declared as Object) the
                // actual value's type decides.
                boolean fits = ClassUtils.isAssignable(targetType, read.getReturnType())
                        || (value != null && ClassUtils.isAssignableValue(targetType, value));
                if (!fits || (value == null && targetType.isPrimitive())) {
                    continue;
                }
                makeAccessible(write);
                write.invoke(target, value);
            } catch (Exception e) {
                throw new IllegalStateException("Could not copy property '" + targetPd.getName() + "' from "
                        + src.getClass().getName() + " to " + target.getClass().getName(), e);
            }
        }
    }

    // Public getters and setters of a non-public class cannot be called by reflection otherwise.
    private static void makeAccessible(Method method) {
        if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
            method.setAccessible(true);
        }
    }

    /**
     * Builds one new targetClass object per item (public no-argument constructor), copies the item
     * onto it, then calls callback(item, newObject) if a callback is given. A null source gives an
     * empty list; a null item gives a null entry.
     */
    public static <S, T> List<T> convertCollection(Collection<S> source, Class<T> targetClass, BiConsumer<S, T> callback) {
        List<T> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (S item : source) {
            if (item == null) {
                result.add(null);
                continue;
            }
            T target;
            try {
                target = targetClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot instantiate " + targetClass.getName(), e);
            }
            convertBean(item, target);
            if (callback != null) {
                callback.accept(item, target);
            }
            result.add(target);
        }
        return result;
    }
}
