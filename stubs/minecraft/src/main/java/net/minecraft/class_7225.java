// Stand-in for the game's HolderLookup
package net.minecraft;

public interface class_7225<T> {
    /** HolderLookup.Provider: the stand-in's registries are global, so one provider serves every call. */
    interface class_7874 {
        class_7874 REGISTRIES = new class_7874() {
        };
    }
}
