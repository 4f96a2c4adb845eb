/*
 * Writes the bundled config.yml if absent, then binds the speed, haste and waterbreathing commands
 * to executors that read config through this instance.
 */
package com.dravetec.buffpermissions;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("BUFFPERMISSIONS ENABLED!");
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        this.getCommand("speed").setExecutor(new SpeedCommand(this));
        this.getCommand("haste").setExecutor(new HasteCommand(this));
        this.getCommand("waterbreathing").setExecutor(new WaterbreathingCommand(this));
    }
}
