// Stand-in for the game's MutableComponent: text, its arguments and formatting
package net.minecraft;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final Object[] args;
    private final boolean literal;
    private final List<class_124> formats = new ArrayList<>();

    class_5250(String text, Object[] args, boolean literal) {
        this.text = text;
        this.args = args;
        this.literal = literal;
    }

    public class_5250 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    @Override
    public String getString() {
        return literal ? text : translate();
    }

    private String translate() {
        String pattern = class_2477.method_10517().method_4679(text);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof class_2561 c ? c.getString() : args[i];
        try {
            // Java's String.format accepts any specifier, while the game's own parser rejects all
            // but %s, %n$s and %%.
            return String.format(pattern, values);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
