// Stand-in for a game registry: the entries one registry holds, by id, in registration order.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    private final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(String name) { this.name = name; }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate " + name + " entry " + id);
        }
    }

    public T get(ResourceLocation id) { return entries.get(id); }
    public Collection<T> values() { return entries.values(); }
    /** Host: a new game starts with empty registries. */
    public void clear() { entries.clear(); }
    @Override public String toString() { return name; }
}
