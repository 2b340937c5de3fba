// Stand-in for Fabric Loader: starts Mixin and the mod as fabric.mod.json says, loading them through Mixin's
// transformer, then runs the class that plays the game's part (the example by default).
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class StandInLoader extends ClassLoader {
    /** Taken from the class path's own loader: Java, Mixin and its libraries, logging, the test runner, this loader. */
    private static final List<String> SHARED = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.",
            "net.fabricmc.loader.");
    private static StandInLoader started;
    private final IMixinTransformer transformer;

    private StandInLoader(IMixinTransformer transformer) {
        super(StandInLoader.class.getClassLoader());
        this.transformer = transformer;
    }

    public static void main(String[] args) throws Exception {
        String game = args.length > 0 ? args[0] : "net.minecraft.Example";
        start().loadClass(game).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Starts Mixin and the mod once, and gives the loader that the mod's classes come from. */
    public static synchronized ClassLoader start() throws Exception {
        if (started != null) {
            return started;
        }
        JsonObject mod;
        try (InputStream in = StandInLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            mod = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // The side is always set to client here; Fabric Loader sets it from the environment it was
        // launched in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        started = new StandInLoader(StandInMixinService.createTransformer());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Runs the main entrypoints and then the client ones, every time; Fabric Loader runs
        // client entrypoints only when running as a client.
        for (String[] kind : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind[0])) {
                Class<?> entrypoint = started.loadClass(name.getAsString());
                entrypoint.getMethod(kind[1]).invoke(entrypoint.getConstructor().newInstance());
            }
        }
        return started;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            byte[] bytes = SHARED.stream().anyMatch(name::startsWith) ? null : read(name);
            if (bytes == null) {
                return getParent().loadClass(name);
            }
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private byte[] read(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
