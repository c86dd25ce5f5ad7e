// Stand-in for Fabric API's item group builder (Fabric API is not served here).
package net.fabricmc.fabric.impl.itemgroup;

import net.minecraft.class_1761;

public class FabricItemGroupBuilderImpl extends class_1761.class_7913 {
}
