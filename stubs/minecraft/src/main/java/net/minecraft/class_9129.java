// Stand-in for the game's RegistryFriendlyByteBuf: only named in stream codec types (the stand-in has no network)
package net.minecraft;

public class class_9129 {
}
