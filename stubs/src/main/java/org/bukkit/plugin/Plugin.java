// A stand-in for the Bukkit API: what a key needs of a plug-in.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
