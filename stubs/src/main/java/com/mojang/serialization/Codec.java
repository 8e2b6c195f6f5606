// Stand-in for Minecraft's com.mojang.serialization.Codec (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package com.mojang.serialization;

/** Stand-in for Mojang's DataFixerUpper Codec: only a type for the features' configuration codecs. */
public interface Codec<A> {
}
