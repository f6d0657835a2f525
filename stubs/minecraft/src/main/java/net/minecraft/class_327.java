// Stand-in for the game's Font (class_327): every character is 6 pixels wide, 9 high; wraps text by words.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public int width(String text) {
        return text.length() * 6;
    }

    public List<class_5481> method_1728(class_5348 text, int maxWidth) {
        List<class_5481> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && width(joined) > maxWidth) {
                lines.add(new class_5481(line));
                line = word;
            } else {
                line = joined;
            }
        }
        lines.add(new class_5481(line));
        return lines;
    }
}
