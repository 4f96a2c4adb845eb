/*
 * Handles the haste command for players: it reads message templates from the plugin config, checks
 * a per-level permission, applies a timed mining-speed potion effect and then reports the effect's
 * level and duration. Levels 1 and 2 each read their own duration and amplifier keys, so both are
 * tuned in config.yml rather than in code. Console and other non-player senders only get a plain
 * refusal.
 */
package com.dravetec.buffpermissions;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HasteCommand implements CommandExecutor {

    /**
     * Plugin instance that supplies the configuration; set once by the constructor when
     * Main.onEnable registers this executor.
     */
    private Main plugin;

    public HasteCommand(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Always returns true, so Bukkit never prints the command's usage line itself; an argument
     * other than 1 or 2, or more than one argument, gets no reply at all.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // All six message strings are fetched and colour-translated on every call, before the
        // sender check, so they follow the config held in memory at that moment.
        String bracketsName = plugin.getConfig().getString("bracketsName");
        String wrongUsage = plugin.getConfig().getString("wrongUsage");
        String noPermission = plugin.getConfig().getString("noPermission");
        String hasteMessageBeforeAmplifier = plugin.getConfig().getString("hasteMessageBeforeAmplifier");
        String hasteMessageBetweenAmplifierAndDuration = plugin.getConfig().getString("hasteMessageBetweenAmplifierAndDuration");
        String hasteMessageAfterDuration = plugin.getConfig().getString("hasteMessageAfterDuration");
        // Turns '&' colour codes into chat colour codes, e.g. "&aDone" becomes a green "Done".
        String colorBN = ChatColor.translateAlternateColorCodes('&', bracketsName);
        String colorWU = ChatColor.translateAlternateColorCodes('&', wrongUsage);
        String colorNP = ChatColor.translateAlternateColorCodes('&', noPermission);
        String colorHMBA = ChatColor.translateAlternateColorCodes('&', hasteMessageBeforeAmplifier);
        String colorHMBAAD = ChatColor.translateAlternateColorCodes('&', hasteMessageBetweenAmplifierAndDuration);
        String colorHMAD = ChatColor.translateAlternateColorCodes('&', hasteMessageAfterDuration);
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can preform this command!");
        } else {
            Player player = (Player) sender;
            // Guards against this executor being bound to another command name; any other name
            // falls through without a reply.
            if (cmd.getName().equalsIgnoreCase("haste")) {
                if (args.length == 0) {
                    sender.sendMessage(colorBN + " " + colorWU);
                } else if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("1")) {
                        if (player.hasPermission("buffpermissions.haste.1")) {
                            // Config durations are in seconds and potion durations are in ticks at
                            // 20 per second, e.g. Durationhasteone 30 gives 600 ticks.
                            int dHasteOne = 20 * plugin.getConfig().getInt("Durationhasteone");
                            int aHasteOne = plugin.getConfig().getInt("Amplifierhasteone");
                            int durationTextHasteOne = plugin.getConfig().getInt("Durationhasteone");
                            // Amplifiers are zero-based, so a configured 0 is shown to the player
                            // as level 1 and a configured 1 as level 2.
                            int amplifierTextHasteOne = 1 + plugin.getConfig().getInt("Amplifierhasteone");
                            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, dHasteOne, aHasteOne));
                            // The reply is prefix, text, level, text, seconds, text, joined by
                            // single spaces.
                            player.sendMessage(colorBN + " " + colorHMBA + " " + amplifierTextHasteOne + " " + colorHMBAAD + " " + durationTextHasteOne + " " + colorHMAD);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else {
                        if (args[0].equalsIgnoreCase("2")) {
                            // Permission nodes are checked per level, so holding haste.2 does not
                            // grant level 1.
                            if (player.hasPermission("buffpermissions.haste.2")) {
                                int dHasteTwo = 20 * plugin.getConfig().getInt("Durationhastetwo");
                                int aHasteTwo = plugin.getConfig().getInt("Amplifierhastetwo");
                                int durationTextHasteTwo = plugin.getConfig().getInt("Durationhastetwo");
                                int amplifierTextHasteTwo = 1 + plugin.getConfig().getInt("Amplifierhastetwo");
                                player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, dHasteTwo, aHasteTwo));
                                player.sendMessage(colorBN + " " + colorHMBA + " " + amplifierTextHasteTwo + " " + colorHMBAAD + " " + durationTextHasteTwo + " " + colorHMAD);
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
