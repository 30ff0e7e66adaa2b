// Stand-in for the company's commons library (outside code that cannot be had): list conversion helper.
package com.brivitra.commons;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Same list conversion as {@link BeanUtils#convertCollection}.
 */
public final class CJBeanUtils {

    private CJBeanUtils() {
    }

    /**
     * One new targetClass object per item, same-name same-type properties copied, then
     * callback(item, newObject). A null source gives an empty list.
     */
    public static <S, T> List<T> convertCollection(Collection<S> source, Class<T> targetClass, BiConsumer<S, T> callback) {
        return BeanUtils.convertCollection(source, targetClass, callback);
    }
}
