/*
 * Gives a player a timed water-breathing potion effect whose length comes from config; the single
 * argument picks one of two levels, and each level has its own permission node. Both levels apply
 * the same effect at amplifier 0 and differ only in which duration key they read. Non-players are
 * refused, and the reply reports the duration in seconds between two configured text fragments.
 */
package com.dravetec.buffpermissions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WaterbreathingCommand implements CommandExecutor {

    /**
     * Plugin instance that supplies the configuration; set once by the constructor.
     */
    private Main plugin;

    public WaterbreathingCommand(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Always returns true, so Bukkit shows no usage line of its own; no argument gets the
     * configured usage text, while anything other than a single 1 or 2 gets no reply.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Message texts are fetched from the in-memory config and colour-translated on every call,
        // before the sender type is known.
        String bracketsName = plugin.getConfig().getString("bracketsName");
        String wrongUsage = plugin.getConfig().getString("wrongUsage");
        String noPermission = plugin.getConfig().getString("noPermission");
        String waterMessageBeforeDuration = plugin.getConfig().getString("waterMessageBeforeDuration");
        String waterMessageAfterDuration = plugin.getConfig().getString("waterMessageAfterDuration");
        String colorBN = ChatColor.translateAlternateColorCodes('&', bracketsName);
        String colorWU = ChatColor.translateAlternateColorCodes('&', wrongUsage);
        String colorNP = ChatColor.translateAlternateColorCodes('&', noPermission);
        String colorWMBD = ChatColor.translateAlternateColorCodes('&', waterMessageBeforeDuration);
        String colorWMAD = ChatColor.translateAlternateColorCodes('&', waterMessageAfterDuration);
        // Potion effects apply only to players, so other senders stop here with an uncoloured
        // refusal.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can preform this command!");
        } else {
            Player player = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("waterbreathing")) {
                if (args.length == 0) {
                    sender.sendMessage(colorBN + " " + colorWU);
                } else if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("1")) {
                        if (player.hasPermission("buffpermissions.waterbreathing.1")) {
                            // Seconds from config times 20 ticks per second, e.g. 60 becomes 1200
                            // ticks.
                            int dWaterBreathingOne = 20 * plugin.getConfig().getInt("Durationwaterbreathingone");
                            // Fixed at 0, so both levels apply the effect at its base strength.
                            int aWaterBreathingOne = 0;
                            // Same key read again without the tick conversion, so the message
                            // shows seconds rather than ticks.
                            int durationTextWBOne = plugin.getConfig().getInt("Durationwaterbreathingone");
                            player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, dWaterBreathingOne, aWaterBreathingOne));
                            // The reply is prefix, leading text, seconds and trailing text, joined
                            // by single spaces.
                            player.sendMessage(colorBN + " " + colorWMBD + " " + durationTextWBOne + " " + colorWMAD);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else {
                        if (args[0].equalsIgnoreCase("2")) {
                            if (player.hasPermission("buffpermissions.waterbreathing.2")) {
                                // Config keys are case-sensitive, so this key must match
                                // config.yml with its capitals exactly as written, unlike the
                                // level 1 key.
                                int dWaterBreathingTwo = 20 * plugin.getConfig().getInt("DurationWaterBreathingtwo");
                                int aWaterBreathingTwo = 0;
                                int durationTextWBTwo = plugin.getConfig().getInt("DurationWaterBreathingtwo");
                                player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, dWaterBreathingTwo, aWaterBreathingTwo));
                                player.sendMessage(colorBN + " " + colorWMBD + " " + durationTextWBTwo + " " + colorWMAD);
                            } else {
                                sender.sendMessage(colorBN + " " + colorNP);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
