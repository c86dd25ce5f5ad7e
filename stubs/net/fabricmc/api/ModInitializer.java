// Stand-in for Fabric Loader's ModInitializer (the loader is not served here).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
