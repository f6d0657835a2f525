// Stand-in for Fabric's PacketSender (not served here)
package net.fabricmc.fabric.api.networking.v1;

/** Nothing is sent: the stand-in has no network. */
public interface PacketSender {
}
