package net.telbemex.enrichments.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.telbemex.enrichments.EnrichmentsMod;
import net.telbemex.enrichments.network.ReforgeTableGUIButtonMessage;
import net.telbemex.enrichments.world.inventory.ReforgeTableGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ReforgeTableGUIScreen extends AbstractContainerScreen<ReforgeTableGUIMenu> {
	private final Level world;
	/**
	 * The block coordinates are copied once from the menu and sent unchanged with every button
	 * click.
	 */
	private final int x, y, z;
	private final Player entity;
	public ReforgeTableGUIScreen(ReforgeTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is 176 by 219. The background draw uses these values, and the cost labels
		// at x offset 190 start 14 pixels past this width.
		this.f_97726_ = 176;
		this.f_97727_ = 219;
	}

	private static final ResourceLocation texture = new ResourceLocation("enrichments:textures/reforge_table_gui.png");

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
		// Passes the panel size both as drawn area and texture size, so the whole image covers the
		// panel once, starting at texture offset 0,0.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's player and consumes the key. All other keys
		// go to the superclass.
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
		m_93236_(poseStack, this.f_96547_, "Hot Potato ", 10, 33, -12829636);
		// The negative x offset -106 draws these two note lines to the left of the panel, at y 15
		// and 33.
		m_93236_(poseStack, this.f_96547_, "Every Level costs", -106, 15, -12829636);
		m_93236_(poseStack, this.f_96547_, "3 more than the last", -106, 33, -12829636);
		// The cost table sits at x 190, one line every 9 pixels from 24 to 105. Each entry is
		// three times its level; for example, level 7 shows 21, matching the note that each level
		// costs 3 more than the last. These are literal strings, so they must be edited by hand if
		// the costs change.
		m_93236_(poseStack, this.f_96547_, "Level 1 - 3 levels", 190, 24, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 2 - 6 levels", 190, 33, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 3 - 9 levels", 190, 42, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 4 - 12 levels", 190, 51, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 5 - 15 levels", 190, 60, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 6 - 18 levels", 190, 69, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 7 - 21 levels", 190, 78, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 8 - 24 levels", 190, 87, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 9 - 27 levels", 190, 96, -12829636);
		m_93236_(poseStack, this.f_96547_, "Level 10 - 30 levels", 190, 105, -12829636);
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
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ + 29, 54, 20, new TextComponent("Potato I"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(0, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 47, 54, 20, new TextComponent("Potato II"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(1, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 47, 54, 20, new TextComponent("Potato III"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(2, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ + 47, 54, 20, new TextComponent("Potato IV"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(3, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 67, 54, 20, new TextComponent("Potato V"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(4, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 67, 54, 20, new TextComponent("Potato VI"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(5, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ + 67, 54, 20, new TextComponent("Potato VII"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(6, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 87, 54, 20, new TextComponent("Potato VIII"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(7, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 87, 54, 20, new TextComponent("Potato IX"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(8, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ + 87, 54, 20, new TextComponent("Potato X"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(9, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		// Create Hot Potato Book spans 139 pixels from x 16 on the top row at y 6. It uses index
		// 10, one past the last Potato button.
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 6, 139, 20, new TextComponent("Create Hot Potato Book"), e -> {
			EnrichmentsMod.PACKET_HANDLER.sendToServer(new ReforgeTableGUIButtonMessage(10, x, y, z));
			ReforgeTableGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
	}
}
