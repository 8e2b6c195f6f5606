/*
 * Draws the container screen for PotatoaddbuttonMenu: a single 176 by 166 background and three
 * fixed text labels. It adds one "Fuse" button. The block coordinates and player come from the
 * menu when the screen is built. A click sends a PotatoaddbuttonButtonMessage with id 0 to the
 * server and also runs handleButtonAction locally. m_7856_ turns m_90926_ on and m_7861_ turns it
 * off, so those calls bracket the screen's lifetime.
 */
package net.telbemex.enrichments.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.telbemex.enrichments.EnrichmentsMod;
import net.telbemex.enrichments.network.PotatoaddbuttonButtonMessage;
import net.telbemex.enrichments.world.inventory.PotatoaddbuttonMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PotatoaddbuttonScreen extends AbstractContainerScreen<PotatoaddbuttonMenu> {
	/**
	 * These are set once from the menu. Only x, y, z and entity are read later, inside the button
	 * lambda.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PotatoaddbuttonScreen(PotatoaddbuttonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// These two values also serve as the texture size in the background m_93133_ call, so
		// potatoaddbutton.png is expected to be 176×166.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("enrichments:textures/potatoaddbutton.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The whole background is drawn in one call from the origin fields. There is no overlay
		// image, unlike the enrichment table screen.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the player and returning true. Every
		// other key falls through to super.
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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// All three labels share one colour. Their positions are fixed offsets, so moving a label
		// means editing its x and y here.
		this.m_93236_(poseStack, this.f_96547_, "Hot Potato combine", 6, 7, -12829636);
		this.m_93236_(poseStack, this.f_96547_, "Armor piece to hot potato", 33, 25, -12829636);
		this.m_93236_(poseStack, this.f_96547_, "Hot potato book input", 51, 43, -12829636);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		// This undoes the m_90926_(true) set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits at (6, 61) from the background origin and is 46×20. Message id 0 goes to
		// the server first, then the same handleButtonAction runs here with the stored player and
		// coordinates.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 61, 46, 20, new TextComponent("Fuse"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new PotatoaddbuttonButtonMessage(0, x, y, z));
			PotatoaddbuttonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
