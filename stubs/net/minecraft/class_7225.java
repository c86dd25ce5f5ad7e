// Stand-in for the game's RegistryWrapper (the game is not served here): the registry lookup handed to data providers.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
