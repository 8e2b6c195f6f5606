// Stand-in for Minecraft's net.minecraft.world.level.block.FlowerBlock (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends BushBlock {
	private final MobEffect suspiciousStewEffect;
	private final int effectDuration;

	public FlowerBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties properties) {
		super(properties);
		this.suspiciousStewEffect = effect;
		this.effectDuration = effectDuration;
	}

	public MobEffect m_53521_() {
		return suspiciousStewEffect;
	}

	public int m_53522_() {
		return effectDuration;
	}
}
