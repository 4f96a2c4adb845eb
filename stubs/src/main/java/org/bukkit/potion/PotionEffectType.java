// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
    FAST_DIGGING,
    WATER_BREATHING
}
