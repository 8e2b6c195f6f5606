/*
 * Client screen for the reality bender container. It copies the block position and player from the
 * menu, then draws a 189 by 201 textured panel with three fixed labels. Sixteen numbered buttons
 * sit around the panel in four columns of four. Each numbered button sends a
 * RealityBenderGUIButtonMessage with its index and the stored x, y, z to the server, and also
 * calls RealityBenderGUIButtonMessage.handleButtonAction locally with the same arguments. m_7856_
 * sets the m_90926_ flag true and m_7861_ sets it back to false, so those two calls bracket the
 * screen's use.
 */
package net.telbemex.enrichments.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.telbemex.enrichments.EnrichmentsMod;
import net.telbemex.enrichments.network.RealityBenderGUIButtonMessage;
import net.telbemex.enrichments.world.inventory.RealityBenderGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RealityBenderGUIScreen extends AbstractContainerScreen<RealityBenderGUIMenu> {
	private final Level world;
	/**
	 * The block coordinates are copied once from the menu and are final. Every button message
	 * carries these same values, so the target position is fixed when the screen opens.
	 */
	private final int x, y, z;
	/**
	 * This player from the menu is passed to the local handleButtonAction call, alongside the
	 * message sent to the server.
	 */
	private final Player entity;
	public RealityBenderGUIScreen(RealityBenderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is 189 by 201. The background draw uses these values, and the right-hand
		// button columns start at offset 189, flush with this width.
		this.f_97726_ = 189;
		this.f_97727_ = 201;
	}

	private static final ResourceLocation texture = new ResourceLocation("enrichments:textures/reality_bender_gui.png");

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
		// Draws from texture offset 0,0 at the panel origin f_97735_, f_97736_. It passes the 189
		// by 201 size twice, as the drawn area and as the texture size, so the whole image covers
		// the panel once.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is intercepted here: m_6915_ is called on the client's player, and
		// returning true keeps the superclass from handling that key. Every other key falls
		// through to the superclass.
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
		// Label positions are offsets from the panel origin, and every label uses the colour value
		// -12829636.
		m_93236_(poseStack, this.f_96547_, "RealityBender", 4, 6, -12829636);
		m_93236_(poseStack, this.f_96547_, "Armor or Item here", 10, 69, -12829636);
		m_93236_(poseStack, this.f_96547_, "Reality Bender", 110, 24, -12829636);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Left column: Protection 1 to 4 sit at x offset -104 and are 87 wide, so each ends 17
		// pixels left of the panel. Their rows are at y offsets -2, 24, 51 and 78. Each click
		// sends the index to the server and runs handleButtonAction on the client with the same
		// index, so both calls must keep matching numbers.
		this.m_142416_(new Button(this.f_97735_ - 104, this.f_97736_ - 2, 87, 20, new TextComponent("Protection 1"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(0, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 104, this.f_97736_ + 24, 87, 20, new TextComponent("Protection 2"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(1, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 104, this.f_97736_ + 51, 87, 20, new TextComponent("Protection 3"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(2, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 104, this.f_97736_ + 78, 87, 20, new TextComponent("Protection 4"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(3, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// Fire Protection 1 to 4 use x offset -113 and width 113, ending exactly at the panel's
		// left edge. They continue the rows at 105, 132, 159 and 186, so the last button reaches
		// 206, past the 201-pixel panel height. Their indices are 4 to 7.
		this.m_142416_(new Button(this.f_97735_ - 113, this.f_97736_ + 105, 113, 20, new TextComponent("Fire Protection 1"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(4, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 113, this.f_97736_ + 132, 113, 20, new TextComponent("Fire Protection 2"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(5, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 113, this.f_97736_ + 159, 113, 20, new TextComponent("Fire Protection 3"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(6, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ - 113, this.f_97736_ + 186, 113, 20, new TextComponent("Fire Protection 4"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(7, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		// Blast Protection 1 to 4 start at x offset 189, the panel width, so they sit against the
		// right edge on the same rows as the Protection buttons. Their indices are 8 to 11.
		this.m_142416_(new Button(this.f_97735_ + 189, this.f_97736_ - 2, 119, 20, new TextComponent("Blast Protection 1"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(8, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 189, this.f_97736_ + 24, 119, 20, new TextComponent("Blast Protection 2"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(9, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 189, this.f_97736_ + 51, 119, 20, new TextComponent("Blast Protection 3"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(10, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 189, this.f_97736_ + 78, 119, 20, new TextComponent("Blast Protection 4"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(11, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		// Proj Protection 1 to 4 start two pixels further right, at 191, and are 113 wide. Their
		// indices 12 to 15 close the numbered range, so a new numbered button would take 16.
		this.m_142416_(new Button(this.f_97735_ + 191, this.f_97736_ + 105, 113, 20, new TextComponent("Proj Protection 1"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(12, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 191, this.f_97736_ + 132, 113, 20, new TextComponent("Proj Protection 2"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(13, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 191, this.f_97736_ + 159, 113, 20, new TextComponent("Proj Protection 3"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(14, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 191, this.f_97736_ + 186, 113, 20, new TextComponent("Proj Protection 4"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new RealityBenderGUIButtonMessage(15, x, y, z));
			RealityBenderGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 55, this.f_97736_ + 42, 77, 20, new TextComponent("Fuse Items"), e -> {
		}));
	}
}
