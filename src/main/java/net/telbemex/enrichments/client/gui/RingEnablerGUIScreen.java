/*
 * Client screen for the ring enabler container. It copies the block position and player from the
 * menu, draws a single 176 by 166 textured panel with one title label, and adds no buttons, so it
 * sends no messages of its own. Key code 256 calls m_6915_ on the player. m_7856_ and m_7861_ set
 * the m_90926_ flag true and then false around the screen's use.
 */
package net.telbemex.enrichments.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.telbemex.enrichments.world.inventory.RingEnablerGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RingEnablerGUIScreen extends AbstractContainerScreen<RingEnablerGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public RingEnablerGUIScreen(RingEnablerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is 176 by 166. It places the panel and serves as the texture size in the
		// background draw.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("enrichments:textures/ring_enabler_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The same two values serve as drawn area and texture size, so the whole image covers the
		// panel once from offset 0,0.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		m_93236_(poseStack, this.f_96547_, "Ring Enabler", 6, 7, -12829636);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sets the flag that m_7861_ clears on removal; the two calls should be kept as a pair.
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
