/*
 * Press container screen. It draws a background, labelled slot frames and one clickable button per
 * PressMode, and sends mode choices to the server. The frame layout depends on the menu's
 * capacity: 4 gets a 2x2 grid and any other value gets 2x4. Both background drawing and click
 * handling compute button rectangles from the same constants, so each button's hit area matches
 * what is drawn. A click counts only if the local menu accepts the button id first. Only then does
 * the screen play a sound and forward the id to the server.
 */
package com.elravik.fromage.client.screen;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.content.PressMode;
import com.elravik.fromage.menu.CheesePressMenu;

import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;

public class CheesePressScreen extends class_465<CheesePressMenu>
{
	private static final class_2960 BACKGROUND = Fromage.id("textures/gui/container/cheese_press.png");
	private static final int BUTTON_Y = 82;
	private static final int BUTTON_WIDTH = 56;
	private static final int BUTTON_HEIGHT = 18;
	private static final int BUTTON_START_X = 18;
	private static final int BUTTON_SPACING = 62;

	public CheesePressScreen(final CheesePressMenu menu, final class_1661 inventory, final class_2561 title)
	{
		super(menu, inventory, title);
		// The screen is 216 by 228, so it is larger than a standard container screen.
		this.field_2792 = 216;
		this.field_2779 = 228;
		this.field_25269 = 27;
		this.field_25270 = 114;
	}

	@Override
	public void method_25394(final class_332 graphics, final int mouseX, final int mouseY, final float partialTick)
	{
		// Tooltips are drawn after the rest of the screen, so they appear on top.
		super.method_25394(graphics, mouseX, mouseY, partialTick);
		this.method_2380(graphics, mouseX, mouseY);
	}

	@Override
	protected void method_2389(final class_332 graphics, final float partialTick, final int mouseX, final int mouseY)
	{
		graphics.method_25302(BACKGROUND, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
		graphics.method_27534(this.field_22793, class_2561.method_43471("screen.fromage.press.curds"), this.field_2776 + 55, this.field_2800 + 24, 0xFFFFFF);
		graphics.method_27534(this.field_22793, class_2561.method_43471("screen.fromage.press.additive"), this.field_2776 + 136, this.field_2800 + 24, 0xFFFFFF);
		graphics.method_27534(this.field_22793, class_2561.method_43471("screen.fromage.press.result"), this.field_2776 + 188, this.field_2800 + 24, 0xFFFFFF);
		// A 4-slot press gets a 2x2 grid starting at x 38. Any other capacity gets a 2x4 grid
		// starting at x 20.
		if (this.field_2797.capacity() == 4)
		{
			for (int row = 0; row < 2; row++)
			{
				for (int column = 0; column < 2; column++)
				{
					this.drawSlotFrame(graphics, 38 + column * 18, 38 + row * 18);
				}
			}
		}
		else
		{
			for (int row = 0; row < 2; row++)
			{
				for (int column = 0; column < 4; column++)
				{
					this.drawSlotFrame(graphics, 20 + column * 18, 38 + row * 18);
				}
			}
		}
		// These are frames for the additive slot and the result slot.
		this.drawSlotFrame(graphics, 128, 47);
		this.drawSlotFrame(graphics, 180, 47);

		for (int id = 0; id < PressMode.values().length; id++)
		{
			// Buttons are laid out 62 pixels apart and are 56 pixels wide, leaving a 6-pixel gap.
			// For example, id 1 spans x 80 to 136 from the screen's left edge.
			final int x = this.field_2776 + BUTTON_START_X + id * BUTTON_SPACING;
			final int y = this.field_2800 + BUTTON_Y;
			// The button id is matched against the mode's ordinal. This assumes ordinals run in
			// step with the ids given to PressMode.byId.
			final boolean selected = this.field_2797.selectedMode().ordinal() == id;
			// The right and bottom edges are exclusive, and the click test uses the same rule.
			final boolean hovered = mouseX >= x && mouseX < x + BUTTON_WIDTH && mouseY >= y && mouseY < y + BUTTON_HEIGHT;
			// Selected takes priority over hovered, and hovered takes priority over the default
			// colour.
			final int color = selected ? 0xFFF2D06B : hovered ? 0xFFC9A565 : 0xFF8B6A42;
			graphics.method_25294(x, y, x + BUTTON_WIDTH, y + BUTTON_HEIGHT, 0xFF3A2719);
			graphics.method_25294(x + 1, y + 1, x + BUTTON_WIDTH - 1, y + BUTTON_HEIGHT - 1, color);
			final class_2561 label = class_2561.method_43471("screen.fromage.press.mode." + PressMode.byId(id).id());
			graphics.method_27534(this.field_22793, label, x + BUTTON_WIDTH / 2, y + 5, 0xFFFFFF);
		}
	}

	@Override
	public boolean method_25402(final double mouseX, final double mouseY, final int button)
	{
		for (int id = 0; id < PressMode.values().length; id++)
		{
			final int x = this.field_2776 + BUTTON_START_X + id * BUTTON_SPACING;
			final int y = this.field_2800 + BUTTON_Y;

			// The local menu must accept the id first. If it refuses, the loop moves on and the
			// click can fall through to the default handling.
			if (mouseX >= x && mouseX < x + BUTTON_WIDTH && mouseY >= y && mouseY < y + BUTTON_HEIGHT && this.field_2797.method_7604(this.field_22787.field_1724, id))
			{
				class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
				// This sends the button id to the server under this menu's container id. The
				// server then applies the same mode change.
				this.field_22787.field_1761.method_2900(this.field_2797.field_7763, id);
				// This consumes the click, so the default handling never sees it.
				return true;
			}
		}

		return super.method_25402(mouseX, mouseY, button);
	}

	/**
	 * The slot's screen-relative position is given, and the frame starts one pixel up and to the
	 * left. An 18-pixel dark border surrounds a 16-pixel light fill, which covers a standard slot.
	 */
	private void drawSlotFrame(final class_332 graphics, final int x, final int y)
	{
		final int left = this.field_2776 + x - 1;
		final int top = this.field_2800 + y - 1;
		graphics.method_25294(left, top, left + 18, top + 18, 0xFF372619);
		graphics.method_25294(left + 1, top + 1, left + 17, top + 17, 0xFFE5D6B7);
	}
}
