// Stand-in for the game's PlayerEntity (the game is not served here): inventory, hunger, shield, item drops and the mixin targets the mod names.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    private int shieldCooldown;

    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public float getStandingEyeHeight() {
        return 1.62f;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.get(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.set(slot, stack);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public boolean method_7317() {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_7317", true, false);
        Mixins.fire(class_1657.class, "method_7317", "HEAD", this, cir);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        return method_6032() > 0 && method_6032() < method_6063();
    }

    public boolean method_7270(class_1799 stack) {
        boolean inserted = inventory.method_7394(stack);
        if (!inserted) {
            method_7328(stack, false);
        }
        return inserted;
    }

    public void method_7284(boolean sprinting) {
        // The sprinting flag is ignored and the shield is always disabled for 100 ticks; the game
        // disables it only on a random roll that sprinting raises.
        shieldCooldown = 100;
        setActiveItem(class_1799.field_8037);
    }

    public boolean isShieldDisabled() {
        return shieldCooldown > 0;
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // Unlike the game, an empty stack is still spawned, and the drop gets no throw velocity or
        // pickup delay.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    @Override
    public void method_5773() {
        CallbackInfo ci = new CallbackInfo("method_5773", false);
        Mixins.fire(class_1657.class, "method_5773", "HEAD", this, ci);
        super.method_5773();
        if (shieldCooldown > 0) {
            shieldCooldown--;
        }
        if (!method_37908().method_8608()) {
            hungerManager.method_7588(this);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        Mixins.fire(class_1657.class, "method_5652", "HEAD", this, new CallbackInfo("method_5652", false), nbt);
        nbt.putFloat("Health", method_6032());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        Mixins.fire(class_1657.class, "method_5749", "HEAD", this, new CallbackInfo("method_5749", false), nbt);
        method_6033(nbt.getFloat("Health"));
    }

    @Override
    public void method_6078(class_1282 source) {
        Mixins.fire(class_1657.class, "method_6078", "HEAD", this, new CallbackInfo("method_6078", false), source);
        super.method_6078(source);
    }
}
