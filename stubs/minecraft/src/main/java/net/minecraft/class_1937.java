// Stand-in for the game's Level: block states and block entities by position, entities, game time and random;
// sounds, particles and game events are recorded in lists a caller can read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public record Sound(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
    }

    public record Particle(class_2394 options, double x, double y, double z, double dx, double dy, double dz) {
    }

    public record GameEvent(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    private long gameTime;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    protected class_1937(boolean isClientSide) {
        this.field_9236 = isClientSide;
    }

    public long method_8510() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    /**
     * Always null in this stub, unlike the game's Level, which returns its recipe manager.
     */
    public class_1863 method_8433() {
        return null;
    }

    public class_7225.class_7874 method_30349() {
        return class_7225.class_7874.REGISTRIES;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; the old block's onRemove runs (server side), the block entity is made or updated, neighbours update their shapes. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        if (!field_9236) old.method_26203(this, pos, state, false);
        else if (!old.method_27852(state.method_26204()) && old.method_31709()) method_8544(pos);
        if (state.method_31709()) {
            class_2586 be = blockEntities.get(pos);
            if (be == null) method_8438(((class_2343) state.method_26204()).method_10123(pos, state));
            else be.method_31664(state);
        }
        // Only neighbour shape updates happen here; flag 1 triggers no neighbour change
        // notification in this stub, unlike the game's setBlock.
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26191(direction.method_10153(), state, this, neighborPos, pos);
                if (updated == neighbor) continue;
                if (updated.method_26215() && !neighbor.method_26215()) method_22352(neighborPos, true);
                else method_8652(neighborPos, updated, flags & ~1);
            }
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean isMoving) {
        // Always sets air and ignores isMoving in this stub; the game leaves the position's fluid
        // in place and passes isMoving on as a flag.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** destroyBlock: the block's drop (when asked) then air. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) class_2248.method_9497(state, this, pos);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(pos);
        if (be != null) be.method_11012();
    }

    /**
     * Empty in this stub; the game's Level notifies its listeners so that clients see the change.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /**
     * Always accepts the entity in this stub, unlike the game, which can refuse it.
     */
    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> entitiesOfClass(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(new Sound(player, pos, sound, source, volume, pitch));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, x, y, z, dx, dy, dz));
    }

    @Override
    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        gameEvents.add(new GameEvent(entity, event, pos));
    }

    /** One game tick: time advances, entities tick (players tick their inventories), then block-entity tickers run. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        for (class_2586 be : List.copyOf(blockEntities.values())) {
            if (be.method_11015()) continue;
            class_2680 state = method_8320(be.method_11016());
            if (state.method_26204() instanceof class_2343 block) {
                class_5558 ticker = block.method_31645(this, state, be.method_11017());
                if (ticker != null) ticker.method_31703(this, be.method_11016(), state, be);
            }
        }
    }
}
