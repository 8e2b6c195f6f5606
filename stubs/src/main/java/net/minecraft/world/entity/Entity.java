// Stand-in for Minecraft's net.minecraft.world.entity.Entity (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Level, position, motion and the capabilities Forge attaches when the entity is made. */
public abstract class Entity extends CapabilityProvider<Entity> {
	public Level f_19853_;
	private double x, y, z;
	public float f_19857_, f_19858_;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	public Vec3 f_19865_ = new Vec3(0, 0, 0);
	private boolean removed;

	protected Entity(Level level) {
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos m_142538_() {
		return new BlockPos(x, y, z);
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_142572_();
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, 0, false);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** Slows the entity as a block it stands in would (cobwebs, sweet berry bushes). */
	public void m_7601_(BlockState state, Vec3 speedMultiplier) {
		this.f_19865_ = speedMultiplier;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** The unit vector the entity looks along, from its pitch (f_19858_) and yaw (f_19857_). */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(f_19858_), yaw = Math.toRadians(-f_19857_);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_8119_() {
	}
}
