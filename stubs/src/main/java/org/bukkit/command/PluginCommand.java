// Stand-in for the Minecraft server's Bukkit API: a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // As on a real server, an executor that answers false has the command's usage, "/<name>", sent after it.
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, this stub checks no declared permission first.
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success) {
            sender.sendMessage("/" + getName());
        }
        return success;
    }
}
