package com.galvivo.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of an API client: create() makes the API object named by the first type argument of the
 * subclass (a class with a no-argument constructor), once.
 */
public abstract class IBaseApiClient<A, B, C> {
    private A api;

    @SuppressWarnings("unchecked")
    public synchronized A create() {
        if (api == null) {
            Type type = getClass().getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalStateException(getClass() + " names no API type");
            }
            Class<A> apiClass = (Class<A>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                java.lang.reflect.Constructor<A> constructor = apiClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                api = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return api;
    }
}
