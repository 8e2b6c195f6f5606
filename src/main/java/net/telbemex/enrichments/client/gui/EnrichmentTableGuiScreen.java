/*
 * Draws the container screen for EnrichmentTableGuiMenu: a 176 by 166 background with an extra 39
 * by 32 image on top and a title label. It adds one "Enrich" button. The block coordinates and
 * player come from the menu at construction. The button uses them to send an
 * EnrichmentTableGuiButtonMessage with id 0 to the server and then runs the same action locally.
 * m_7856_ switches m_90926_ on and m_7861_ switches it off again, so the two calls form a pair.
 */
package net.telbemex.enrichments.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.telbemex.enrichments.EnrichmentsMod;
import net.telbemex.enrichments.network.EnrichmentTableGuiButtonMessage;
import net.telbemex.enrichments.world.inventory.EnrichmentTableGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnrichmentTableGuiScreen extends AbstractContainerScreen<EnrichmentTableGuiMenu> {
	/**
	 * These are copied once from the menu in the constructor and never change. The button lambda
	 * reads x, y, z and entity when it is clicked.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public EnrichmentTableGuiScreen(EnrichmentTableGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two fields are later passed to m_93133_ both as the drawn size and as the
		// texture size, so they must match enrichment_table_gui.png.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("enrichments:textures/enrichment_table_gui.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("enrichments:textures/guitableenrich.png"));
		// The overlay is placed relative to the background's origin fields, so it moves with the
		// background. Its size 39×32 is also given as the texture size of guitableenrich.png.
		this.m_93133_(ms, this.f_97735_ + 87, this.f_97736_ + 25, 0, 0, 39, 32, 39, 32);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, so super never sees that key.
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
		// The title is fixed text drawn at (6, 7) with a fixed colour; the Component passed to the
		// constructor is not used here.
		this.m_93236_(poseStack, this.f_96547_, "Enrichment Table", 6, 7, -12829636);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		// This reverses the m_90926_(true) call in m_7856_. Keep the two paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is placed at (60, 61) from the background origin and is 56×20. On click it
		// first sends id 0 with the block position to the server, then calls handleButtonAction
		// directly with the same arguments on this side.
		this.m_142416_(new Button(this.f_97735_ + 60, this.f_97736_ + 61, 56, 20, new TextComponent("Enrich"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new EnrichmentTableGuiButtonMessage(0, x, y, z));
			EnrichmentTableGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
