// A stand-in for a Bukkit server: enables the jars in <folder>/plugins and prints the recipes they registered.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public final class StandInServer {
    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        File plugins = new File(args.length > 0 ? args[0] : ".", "plugins");
        plugins.mkdirs();
        File[] jars = plugins.listFiles((folder, name) -> name.endsWith(".jar"));
        // Plug-ins are enabled in file-name order, whereas a Bukkit server orders them by their
        // load and dependency rules.
        Arrays.sort(jars);
        for (File jar : jars) {
            enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()), plugins);
        }
        Bukkit.recipeIterator().forEachRemaining(recipe -> System.out.println(describe(recipe)));
    }

    // Reads plugin.yml through the loader, creates its main class and enables it with the data
    // folder <plugins>/<name>.
    public static void enable(ClassLoader loader, File plugins) throws Exception {
        Map<?, ?> description = FileConfiguration.read(loader.getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        Class<?> main = Class.forName((String) description.get("main"), true, loader);
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.init(name, new File(plugins, name), loader);
        // Only onEnable is called here. Unlike a Bukkit server, nothing calls onLoad first or
        // onDisable later.
        plugin.onEnable();
    }

    private static String describe(Recipe recipe) {
        String line = recipe.getKey() + " " + recipe.getClass().getSimpleName() + " ";
        if (recipe instanceof ShapedRecipe shaped) {
            line += "[" + String.join("|", shaped.getShape()) + "] " + shaped.getIngredientMap();
        } else if (recipe instanceof ShapelessRecipe shapeless) {
            line += shapeless.getIngredientList().stream()
                    .collect(Collectors.groupingBy(Function.identity(), LinkedHashMap::new, Collectors.counting()));
        } else {
            line += ((CookingRecipe) recipe).getInput();
        }
        line += " -> " + recipe.getResult().getAmount() + " " + recipe.getResult().getType();
        if (recipe instanceof CookingRecipe cooking) {
            line += ", " + cooking.getExperience() + " xp, " + cooking.getCookingTime() + " ticks";
        }
        return line;
    }
}
