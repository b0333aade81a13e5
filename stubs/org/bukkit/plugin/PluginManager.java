// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(Listener listener, Method method) {
        EventHandler annotation() {
            return method.getAnnotation(EventHandler.class);
        }
    }

    private final List<Handler> handlers = new ArrayList<>();

    /**
     * Keeps every public one-parameter method of the listener that carries @EventHandler.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Handler(listener, method));
            }
    }

    /**
     * Calls the handlers whose parameter takes the event, from LOWEST to MONITOR priority.
     */
    public void callEvent(Object event) {
        List<Handler> called = handlers.stream()
                .filter(handler -> handler.method().getParameterTypes()[0].isInstance(event))
                .sorted(Comparator.comparing(handler -> handler.annotation().priority()))
                .toList();
        for (Handler handler : called) {
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.method(), e);
            }
        }
    }
}
