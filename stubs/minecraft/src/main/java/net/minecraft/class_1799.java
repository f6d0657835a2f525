// Stand-in for the game's ItemStack: item, count, damage and data components
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import net.minecraft.server.LoaderHooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    /**
     * Reads only id and count from a JSON object; unlike the game's codec, no components are
     * decoded.
     */
    public static final Codec<class_1799> field_51397 = Codec.of(json -> {
        JsonObject object = json.getAsJsonObject();
        class_2960 id = class_2960.method_60654(object.get("id").getAsString());
        if (!class_7923.field_41178.method_10250(id)) throw new JsonParseException("Unknown item " + id);
        return new class_1799(class_7923.field_41178.method_10223(id), object.has("count") ? object.get("count").getAsInt() : 1);
    });
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.object();

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.count = count;
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    public void method_58408(int max) {
        if (!method_7960() && count > max) count = max;
    }

    private static boolean infinite(class_1309 entity) {
        return entity instanceof class_1657 player && player.method_31549().field_7477;
    }

    public void method_57008(int amount, class_1309 entity) {
        if (entity == null || !infinite(entity)) method_7934(amount);
    }

    public class_1799 method_60504(int amount, class_1309 entity) {
        class_1799 taken = method_46651(amount);
        method_57008(amount, entity);
        return taken;
    }

    /**
     * Read from the item here, while the game reads the stack's own max-stack-size component,
     * which a stack can change.
     */
    public int method_7914() {
        return method_7909().maxStackSize;
    }

    public boolean method_7946() {
        return method_7914() > 1 && (!method_7963() || damage == 0);
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.contains(class_7923.field_41178.method_10221(item));
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return a.item == b.item && a.damage == b.damage && a.components.equals(b.components);
    }

    public boolean method_7963() {
        return method_7909().maxDamage > 0;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Only negative values are clamped here; the game also caps damage at the maximum damage.
     */
    public void method_7974(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int method_7936() {
        return method_7909().maxDamage;
    }

    /** Wears the item on the server; when worn out it breaks (one less in the stack). Not in creative. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Unlike the game, enchantments don't reduce the amount, the slot argument is unused, and
        // breaking notifies the entity of nothing.
        if (!method_7963() || entity.method_37908().field_9236 || infinite(entity)) return;
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    public void method_7982(class_1937 level, class_1657 player, int amount) {
        // The amount is ignored and no crafted statistic is awarded, unlike the game.
        method_7909().method_7843(this, level, player);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<T> type, T fallback) {
        // Only the stack's own components are searched; in the game the item's default components
        // answer too.
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public class_1271<class_1799> method_7913(class_1937 level, class_1657 player, class_1268 hand) {
        return method_7909().method_7836(level, player, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    public class_1799 method_7910(class_1937 level, class_1309 entity) {
        return method_7909().method_7861(this, level, entity);
    }

    public int method_7935(class_1309 entity) {
        return method_7909().method_7881(this, entity);
    }

    public void method_7917(class_1937 level, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) method_7909().method_7888(this, level, entity, slot, selected);
    }

    public class_2561 method_7964() {
        return method_7909().method_7864(this);
    }

    /** The name, the item's own lines, then the loaders' tooltip handlers. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 flag) {
        // The game also adds lines such as enchantments and attribute modifiers, and none of those
        // appear here.
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_7851(this, context, lines, flag);
        for (LoaderHooks.Tooltip hook : LoaderHooks.ITEM_TOOLTIP) hook.append(this, context, flag, lines);
        return lines;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + (damage > 0 ? " damage " + damage : "") + (components.isEmpty() ? "" : " " + components);
    }

    // Stand-in save/load of a stack as NBT (id, count, damage, custom data)
    class_2487 save() {
        class_2487 tag = new class_2487();
        tag.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        tag.method_10569("count", count);
        if (damage > 0) tag.method_10569("damage", damage);
        class_9279 data = method_57824(class_9334.field_49628);
        if (data != null) tag.method_10566("custom_data", data.method_57461());
        return tag;
    }

    static class_1799 load(class_2487 tag) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("id"))), tag.method_10550("count"));
        stack.damage = tag.method_10550("damage");
        if (tag.method_10545("custom_data")) stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag.method_10562("custom_data")));
        return stack;
    }
}
