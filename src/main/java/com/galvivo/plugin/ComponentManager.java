package com.galvivo.plugin;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the app's components by provider interface. A component is loaded by its class name; a name
 * that doesn't resolve leaves that provider absent, and callers then go without the feature.
 */
public class ComponentManager {

    private static final ComponentManager INSTANCE = new ComponentManager();
    private final Map<Class<?>, IComponentProvider> providers = new ConcurrentHashMap<>();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void load(String className) {
        try {
            Object component = Class.forName(className).getDeclaredConstructor().newInstance();
            if (component instanceof IComponentProvider) {
                register((IComponentProvider) component);
            }
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            Log.w("ComponentManager", "component not available: " + e);
        }
    }

    /** Registers the provider under every provider interface its class implements. */
    public void register(IComponentProvider provider) {
        for (Class<?> c = provider.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> type : c.getInterfaces()) {
                if (type != IComponentProvider.class && IComponentProvider.class.isAssignableFrom(type)) {
                    providers.put(type, provider);
                }
            }
        }
    }

    public IComponentProvider getProvider(Class<?> type) {
        return providers.get(type);
    }
}
