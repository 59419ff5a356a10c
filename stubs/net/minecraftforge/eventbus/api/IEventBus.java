// Stand-in for Forge's IEventBus. Listeners are Serializable here so that the bus can read the
// event type a listener takes (Forge reads it from the lambda's generic type).
package net.minecraftforge.eventbus.api;

import java.io.Serializable;
import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Listener<T> listener);
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);
    void post(Object event);

    interface Listener<T> extends Consumer<T>, Serializable { }
}
