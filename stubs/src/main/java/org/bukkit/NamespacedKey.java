// A stand-in for the Bukkit API: a key in the namespace of the plug-in that made it.
package org.bukkit;

import java.util.Locale;
import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key);
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
