// Stand-in for Fabric API's DimensionRenderingRegistry (Fabric API is not served here): only the sky renderer type the mod implements.
package net.fabricmc.fabric.api.client.rendering.v1;

public class DimensionRenderingRegistry {
    public interface SkyRenderer {
        void render(WorldRenderContext context);
    }
}
