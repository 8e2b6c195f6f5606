// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityProvider (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

/** Base of entities and item stacks: asks each attached provider in turn. */
public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	protected final List<ICapabilityProvider> capabilities = new ArrayList<>();

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> answer = provider.getCapability(cap, side);
			if (answer.isPresent())
				return answer;
		}
		return LazyOptional.empty();
	}
}
