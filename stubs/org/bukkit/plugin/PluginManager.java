// Stand-in for the Bukkit API (not the real server): hands each event to the @EventHandler methods that take
// it, by priority from LOWEST to MONITOR, skipping those that ignore cancelled events once it is cancelled.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Unlike Bukkit, which logs a handler's exception and goes on to the next handler, this stub
 * throws and stops the dispatch. It ignores the plugin argument, where Bukkit refuses a disabled
 * plugin, and registers only public handler methods.
 */
public class PluginManager {

    private static final class Registration {
        final Listener listener;
        final Method method;
        final EventHandler handler;

        Registration(Listener listener, Method method, EventHandler handler) {
            this.listener = listener;
            this.method = method;
            this.handler = handler;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                registrations.add(new Registration(listener, method, handler));
            }
        }
        registrations.sort(Comparator.comparing(registration -> registration.handler.priority()));
    }

    public void callEvent(Event event) {
        List<Registration> registered = new ArrayList<>(registrations);
        for (Registration registration : registered) {
            if (!registration.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (registration.handler.ignoreCancelled() && event instanceof Cancellable
                    && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                registration.method.invoke(registration.listener, event);
            } catch (InvocationTargetException failure) {
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
                        + " to " + registration.listener.getClass().getSimpleName(), failure.getCause());
            } catch (IllegalAccessException failure) {
                throw new IllegalStateException(failure);
            }
        }
    }
}
