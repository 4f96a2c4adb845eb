/*
 * Sets a player's walk speed from a level between 1 and 10, given as the command's only argument,
 * after checking the permission node for that exact level. The speed is the level divided by ten,
 * e.g. level 3 sets 0.3, and it lasts until changed again because no duration is involved. Only
 * the prefix, usage, permission-denied and speed message texts come from config; the speed values
 * themselves are fixed in code.
 */
package com.dravetec.buffpermissions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeedCommand implements CommandExecutor {

    /**
     * Plugin instance, used only to reach its configuration.
     */
    private Main plugin;

    public SpeedCommand(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Always returns true, so Bukkit never shows the plugin.yml usage line; zero arguments get the
     * configured usage message, while an argument outside 1 to 10 or a second argument gets no
     * reply.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Read on every call, so the texts follow whatever configuration the plugin holds in
        // memory when the command runs.
        String bracketsName = plugin.getConfig().getString("bracketsName");
        String wrongUsage = plugin.getConfig().getString("wrongUsage");
        String noPermission = plugin.getConfig().getString("noPermission");
        String speedMessage = plugin.getConfig().getString("speedMessage");
        // Uses Bukkit's ChatColor, so '&' followed by a colour code becomes that chat colour.
        String colorBN = ChatColor.translateAlternateColorCodes('&', bracketsName);
        String colorWU = ChatColor.translateAlternateColorCodes('&', wrongUsage);
        String colorNP = ChatColor.translateAlternateColorCodes('&', noPermission);
        String colorSM = ChatColor.translateAlternateColorCodes('&', speedMessage);
        // Walk speed exists only on players, so console and command-block senders stop here with
        // an uncoloured message.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can preform this command!");
        } else {
            Player player = (Player) sender;
            // Guards against this executor being bound to another command name; any other name
            // gets no reply.
            if (cmd.getName().equalsIgnoreCase("speed")) {
                if (args.length == 0) {
                    sender.sendMessage(colorBN + " " + colorWU);
                } else if (args.length == 1) {
                    // Matching compares exact strings, so "01" or " 1" falls through every branch
                    // without a match.
                    if (args[0].equalsIgnoreCase("1")) {
                        // Each level has its own node, so granting speed.10 alone does not allow
                        // any lower level.
                        if (player.hasPermission("buffpermissions.speed.1")) {
                            // 0.1 is half of Bukkit's default walk speed of 0.2, so level 1 slows
                            // the player down.
                            player.setWalkSpeed(0.1F);
                            // The reply is prefix, configured text and the level number, separated
                            // by single spaces.
                            player.sendMessage(colorBN + " " + colorSM + " 1");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("2")) {
                        if (player.hasPermission("buffpermissions.speed.2")) {
                            // Level 2 restores the default walk speed of 0.2.
                            player.setWalkSpeed(0.2F);
                            player.sendMessage(colorBN + " " + colorSM + " 2");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("3")) {
                        if (player.hasPermission("buffpermissions.speed.3")) {
                            player.setWalkSpeed(0.3F);
                            player.sendMessage(colorBN + " " + colorSM + " 3");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("4")) {
                        if (player.hasPermission("buffpermissions.speed.4")) {
                            // From level 3 upward each step adds 0.1 above the default, e.g. level
                            // 4 is twice the normal pace.
                            player.setWalkSpeed(0.4F);
                            player.sendMessage(colorBN + " " + colorSM + " 4");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("5")) {
                        if (player.hasPermission("buffpermissions.speed.5")) {
                            player.setWalkSpeed(0.5F);
                            player.sendMessage(colorBN + " " + colorSM + " 5");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("6")) {
                        if (player.hasPermission("buffpermissions.speed.6")) {
                            player.setWalkSpeed(0.6F);
                            player.sendMessage(colorBN + " " + colorSM + " 6");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("7")) {
                        if (player.hasPermission("buffpermissions.speed.7")) {
                            player.setWalkSpeed(0.7F);
                            player.sendMessage(colorBN + " " + colorSM + " 7");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("8")) {
                        if (player.hasPermission("buffpermissions.speed.8")) {
                            player.setWalkSpeed(0.8F);
                            player.sendMessage(colorBN + " " + colorSM + " 8");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("9")) {
                        if (player.hasPermission("buffpermissions.speed.9")) {
                            player.setWalkSpeed(0.9F);
                            player.sendMessage(colorBN + " " + colorSM + " 9");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("10")) {
                        if (player.hasPermission("buffpermissions.speed.10")) {
                            // Level 10 sets walk speed to 1, the highest value Bukkit accepts and
                            // five times the default.
                            player.setWalkSpeed(1);
                            player.sendMessage(colorBN + " " + colorSM + " 10");
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    }
                }
            }
        }
        // Reached on every path, including the silent ones, so the result never tells Bukkit the
        // usage was wrong.
        return true;
    }
}
