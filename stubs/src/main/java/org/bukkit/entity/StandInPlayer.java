// Stand-in for the Minecraft server's Bukkit API: an online player, who keeps and prints what happens to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.bukkit.potion.PotionEffect;

public final class StandInPlayer implements Player {

    private final String name;
    private final Set<String> permissions;
    public float walkSpeed = 0.2F;
    public final List<PotionEffect> effects = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public StandInPlayer(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /**
     * Unlike Bukkit, which throws IllegalArgumentException for a speed below -1 or above 1, this
     * stub takes any value.
     */
    @Override
    public void setWalkSpeed(float value) {
        System.out.println(name + "'s walk speed is now " + value);
        walkSpeed = value;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        System.out.println(name + " got " + effect);
        return effects.add(effect);
    }
}
