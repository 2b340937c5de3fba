// Stand-in for Fabric API's entity renderer registry: keeps each entity type's renderer factory for the host.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_953;

public class EntityRendererRegistry {
    public static final Map<class_1299<?>, Function<class_310, class_953>> factories = new HashMap<>();

    public static void register(class_1299<?> type, Function<class_310, class_953> factory) {
        factories.put(type, factory);
    }
}
