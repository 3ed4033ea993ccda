// Stand-in untuk IEventBus dari Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A class here, an interface in Forge.
 */
public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object target) { listeners.add(target); }

    public void post(Object event) {
        for (Object target : List.copyOf(listeners)) {
            Class<?> type = target instanceof Class<?> c ? c : target.getClass();
            for (Method m : type.getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == target instanceof Class
                        && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
                    try {
                        m.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
        }
    }
}
