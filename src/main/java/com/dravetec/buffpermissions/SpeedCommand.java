package com.dravetec.buffpermissions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeedCommand implements CommandExecutor {

    private Main plugin;

    public SpeedCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String bracketsName = plugin.getConfig().getString("bracketsName");
        String wrongUsage = plugin.getConfig().getString("wrongUsage");
        String noPermission = plugin.getConfig().getString("noPermission");
        String speedMessage = plugin.getConfig().getString("speedMessage");
        String colorBN = ChatColor.translateAlternateColorCodes('&', bracketsName);
        String colorWU = ChatColor.translateAlternateColorCodes('&', wrongUsage);
        String colorNP = ChatColor.translateAlternateColorCodes('&', noPermission);
        String colorSM = ChatColor.translateAlternateColorCodes('&', speedMessage);
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can preform this command!");
        } else {
            Player player = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("speed")) {
                if (args.length == 0) {
                    sender.sendMessage(colorBN + " " + colorWU);
                } else if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("1")) {
                        if (player.hasPermission("buffpermissions.speed.1")) {
                            player.setWalkSpeed(0.1F);
                            int x = 1;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("2")) {
                        if (player.hasPermission("buffpermissions.speed.2")) {
                            player.setWalkSpeed(0.2F);
                            int x = 2;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("3")) {
                        if (player.hasPermission("buffpermissions.speed.3")) {
                            player.setWalkSpeed(0.3F);
                            int x = 3;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("4")) {
                        if (player.hasPermission("buffpermissions.speed.4")) {
                            player.setWalkSpeed(0.4F);
                            int x = 4;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("5")) {
                        if (player.hasPermission("buffpermissions.speed.5")) {
                            player.setWalkSpeed(0.5F);
                            int x = 5;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("6")) {
                        if (player.hasPermission("buffpermissions.speed.6")) {
                            player.setWalkSpeed(0.6F);
                            int x = 6;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("7")) {
                        if (player.hasPermission("buffpermissions.speed.7")) {
                            player.setWalkSpeed(0.7F);
                            int x = 7;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("8")) {
                        if (player.hasPermission("buffpermissions.speed.8")) {
                            player.setWalkSpeed(0.8F);
                            int x = 8;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("9")) {
                        if (player.hasPermission("buffpermissions.speed.9")) {
                            player.setWalkSpeed(0.9F);
                            int x = 9;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    } else if (args[0].equalsIgnoreCase("10")) {
                        if (player.hasPermission("buffpermissions.speed.10")) {
                            player.setWalkSpeed(1);
                            int x = 10;
                            player.sendMessage(colorBN + " " + colorSM + " " + x);
                        } else {
                            sender.sendMessage(colorBN + " " + colorNP);
                        }
                    }
                }
            }
        }
        return true;
    }
}
