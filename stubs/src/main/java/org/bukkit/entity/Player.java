// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {

    boolean hasPermission(String permission);

    void setWalkSpeed(float value);

    boolean addPotionEffect(PotionEffect effect);
}
