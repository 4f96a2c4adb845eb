// Stand-in for the Minecraft server's Bukkit API. The duration is in ticks, 20 a second.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
