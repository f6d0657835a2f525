// Stand-in for the game's ListTag
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();

    @Override
    public class_2520 get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, class_2520 tag) {
        // Any tag types can be mixed in this stub; the game's ListTag refuses an element whose
        // type differs from the list's.
        list.add(index, tag);
    }

    @Override
    public class_2520 set(int index, class_2520 tag) {
        return list.set(index, tag);
    }

    @Override
    public class_2520 remove(int index) {
        return list.remove(index);
    }

    public class_2487 method_10602(int index) {
        return list.get(index) instanceof class_2487 tag ? tag : new class_2487();
    }

    @Override
    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 tag : list) copy.add(tag.method_10707());
        return copy;
    }
}
