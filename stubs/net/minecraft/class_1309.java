// Stand-in for the game's LivingEntity (the game is not served here): health, attributes, status effects, damage, death, equipment and the used item.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private int deathTime;
    private class_1309 attacker;
    private class_1799 activeItem = class_1799.field_8037;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        this.attributes = new class_5131(defaults != null ? defaults : createLivingAttributes().build());
        this.health = method_6063();
    }

    public static class_5132.class_5133 createLivingAttributes() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23718);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) attributes.get(class_5134.field_23716).getValue();
    }

    public void heal(float amount) {
        if (health > 0) {
            method_6033(health + amount);
        }
    }

    @Override
    public boolean method_5805() {
        return !isRemoved() && health > 0;
    }

    public class_1309 getAttacker() {
        return attacker;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().method_8608() || isRemoved() || health <= 0) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
        }
        // The whole amount comes off health; the game first applies armor, resistance, shield
        // blocking and the hurt-invulnerability window.
        method_6033(health - amount);
        if (health <= 0 && !method_6095(source)) {
            method_6078(source);
        }
        return true;
    }

    public boolean method_6095(class_1282 source) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_6095", true, false);
        Mixins.fire(class_1309.class, "method_6095", "HEAD", this, cir, source);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        // The game also refuses the totem against damage that bypasses invulnerability and grants
        // three effects, where this stub grants just the one below.
        for (class_1304 hand : new class_1304[]{class_1304.field_6173, class_1304.field_6171}) {
            class_1799 stack = method_6118(hand);
            if (stack.method_31574(class_1802.TOTEM_OF_UNDYING)) {
                stack.decrement(1);
                method_6033(1.0f);
                for (class_1291 effect : new ArrayList<>(effects.keySet())) {
                    method_6016(effect);
                }
                method_6092(new class_1293(class_1294.field_5924, 900, 1, false, true));
                return true;
            }
        }
        return false;
    }

    public void method_6078(class_1282 source) {
        // Only a flag is set; the game's death handling also drops loot and credits the killer.
        dead = true;
    }

    public boolean isDead() {
        return dead || health <= 0;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public Map<class_1291, class_1293> getStatusEffects() {
        return effects;
    }

    public boolean method_6092(class_1293 instance) {
        class_1293 existing = effects.get(instance.type());
        if (existing == null) {
            effects.put(instance.type(), instance);
            instance.type().method_5555(this, attributes, instance.amplifier());
        } else if (existing.upgrade(instance)) {
            instance.type().method_5562(this, attributes, existing.amplifier());
            instance.type().method_5555(this, attributes, existing.amplifier());
        }
        // Always true here, while the game returns false when the effect is refused or an existing
        // one is not upgraded.
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        class_1293 removed = effects.remove(effect);
        if (removed != null) {
            effect.method_5562(this, attributes, removed.amplifier());
        }
        return removed != null;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public boolean method_6115() {
        return !activeItem.isEmpty();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public void setActiveItem(class_1799 stack) {
        activeItem = stack;
    }

    protected int method_6130(int air) {
        return air;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().method_8608()) {
            for (class_1293 instance : new ArrayList<>(effects.values())) {
                if (!instance.tick(this) && effects.get(instance.type()) == instance) {
                    method_6016(instance.type());
                }
            }
            if (isDead() && ++deathTime >= 20 && !(this instanceof class_1657)) {
                method_5650(class_5529.KILLED);
                return;
            }
        }
        if (!isDead()) {
            tickMovement();
        }
    }

    protected void tickMovement() {
        class_243 v = method_18798();
        double y = method_23318() + v.field_1351;
        method_24830(false);
        // Only the block column below is checked, so walls never stop sideways motion, unlike the
        // game's collision.
        for (int by = (int) Math.floor(method_23318() - 1.0E-6); !method_5740() && v.field_1351 <= 0 && by >= Math.floor(y); by--) {
            if (!method_37908().method_22347(class_2338.method_49637(method_23317(), by, method_23321()))) {
                y = by + 1;
                v = new class_243(v.field_1352, 0, v.field_1350);
                method_24830(true);
                break;
            }
        }
        method_5814(method_23317() + v.field_1352, y, method_23321() + v.field_1350);
        double vy = method_5740() ? v.field_1351 * 0.91 : (v.field_1351 - 0.08) * 0.98;
        method_18800(v.field_1352 * 0.91, isOnGround() ? 0 : vy, v.field_1350 * 0.91);
        checkBlockCollision();
    }
}
