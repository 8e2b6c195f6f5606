// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityToken (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

/** Subclassed anonymously so that its type argument names the capability's type. */
public abstract class CapabilityToken<T> {
	protected final String getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
