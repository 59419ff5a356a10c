/*
 * Registers the mod's sound events under the "horror_realm" namespace through one helper. Each
 * event's id equals its registry name, so the names here must match the sound definitions in the
 * resources.
 */
package com.telromex.horrorrealm.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "horror_realm");

    /**
     * SOUNDS must be declared above every field that calls this helper. Static fields initialise
     * top to bottom, and if the helper ran first it would call register on a null register. The
     * event is variable-range, so how far away it can be heard scales with the playback volume.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("horror_realm", name)));
    }

    /**
     * The four Goatman sounds share a "goatman_" prefix. Other classes reach them only through
     * these RegistryObject fields.
     */
    public static final RegistryObject<SoundEvent> GOATMAN_STALK = registerSound("goatman_stalk");
    public static final RegistryObject<SoundEvent> GOATMAN_SCREAM = registerSound("goatman_scream");
    public static final RegistryObject<SoundEvent> GOATMAN_HURT = registerSound("goatman_hurt");
    public static final RegistryObject<SoundEvent> GOATMAN_DEATH = registerSound("goatman_death");

    public static final RegistryObject<SoundEvent> IRRITATOR_GLITCH = registerSound("irritator_glitch");
    public static final RegistryObject<SoundEvent> IRRITATOR_SCREAM = registerSound("irritator_scream");

    public static final RegistryObject<SoundEvent> NOIR_WHISPER = registerSound("noir_whisper");

    public static final RegistryObject<SoundEvent> JUMPSCARE_STINGER = registerSound("jumpscare_stinger");

    public static final RegistryObject<SoundEvent> HEARTBEAT = registerSound("heartbeat");
}
