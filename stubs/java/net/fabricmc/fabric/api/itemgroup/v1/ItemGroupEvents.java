// Stand-in for Fabric API's item group events: one event a group, fired when the host fills that group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, ItemGroupEvents> EVENTS = new HashMap<>();
    private final List<ModifyEntries> listeners = new ArrayList<>();

    public static ItemGroupEvents modifyEntriesEvent(class_5321<?> group) {
        return EVENTS.computeIfAbsent(group, key -> new ItemGroupEvents());
    }

    public void register(ModifyEntries listener) {
        listeners.add(listener);
    }

    /** Fills the group: each listener adds its entries. */
    public List<class_1792> fill() {
        Entries entries = new Entries();
        listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static class Entries {
        private final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }
}
