// Stand-in for the game's GuiGraphics (class_332): records every fill, blit, string and item drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** kind is fill, blit, text or item; x1/y1 the top left (text: after centring), x2/y2 the bottom right (text: end x, y + 9). */
    public record Drawn(String kind, int x1, int y1, int x2, int y2, int color, Object what) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        drawn.add(new Drawn("fill", Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), argb, null));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Drawn("blit", x, y, x + width, y + height, -1, texture));
    }

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        String s = text.getString();
        text(font, s, x - font.width(s) / 2, y, color);
    }

    public int method_51430(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) {
        return text(font, text.text(), x, y, color);
    }

    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        return text(font, text.getString(), x, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) drawn.add(new Drawn("item", x, y, x + 16, y + 16, -1, stack.method_7972()));
    }

    private int text(class_327 font, String s, int x, int y, int color) {
        int end = x + font.width(s);
        drawn.add(new Drawn("text", x, y, end, y + 9, color, s));
        return end;
    }

    public List<Drawn> drawn(String kind) {
        return drawn.stream().filter(d -> d.kind().equals(kind)).toList();
    }
}
