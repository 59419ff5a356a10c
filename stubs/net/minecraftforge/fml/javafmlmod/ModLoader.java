// Stand-in for FML's loading of one mod: reads the id from META-INF/mods.toml, scans the classes
// beside it, builds the @Mod class, registers the event subscribers of this side, fills the
// registers in the host's order, posts the setup events and asks each JEI plugin for its uid.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public final class ModLoader {
    /** Sound events, blocks, armor materials, items, entity types, creative tabs. */
    public static final List<Registry<?>> REGISTRY_ORDER = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS,
            Registries.ARMOR_MATERIAL, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, Registries.CREATIVE_MODE_TAB);

    public final String modId;
    public final Object mod;
    public final EventBus modBus = new EventBus();
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    public final List<ResourceLocation> jeiPlugins = new ArrayList<>();

    private ModLoader(Dist dist) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        // Takes the first modId in the file, so only one mod is loaded, where FML loads every mod
        // listed.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!id.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        modId = id.group(1);
        List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent());

        MinecraftForge.EVENT_BUS.clear();
        REGISTRY_ORDER.forEach(Registry::clear);
        Language.load(modId);
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId)).getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                subscribers.add(c);
            }
        }
        // Posts RegisterEvent for these six registries only, in this order; Forge posts one for
        // every registry.
        for (Registry<?> registry : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        EntityRenderersEvent.RegisterRenderers registerRenderers = new EntityRenderersEvent.RegisterRenderers();
        if (dist == Dist.CLIENT) {
            modBus.post(registerRenderers);
        }
        renderers = registerRenderers.renderers;
        for (Class<?> c : classes) {
            // Only the uid is read; JEI also calls the plugin's registration methods.
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                jeiPlugins.add(((IModPlugin) c.getConstructor().newInstance()).getPluginUid());
            }
        }
    }

    /** Loads the mod on the classpath as the given side. */
    public static ModLoader load(Dist dist) throws Exception { return new ModLoader(dist); }

    private static List<Class<?>> scan(Path root) throws IOException, URISyntaxException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    // not a class this loader can see
                }
            }
        }
        return classes;
    }
}
