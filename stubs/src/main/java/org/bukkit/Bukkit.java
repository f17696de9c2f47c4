// A stand-in for the Bukkit API: the server's recipe registry, kept by key in the order added.
package org.bukkit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.inventory.Recipe;

public final class Bukkit {
    private static final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();

    private Bukkit() {
    }

    // A key already taken keeps its first recipe, and the new one is refused.
    public static boolean addRecipe(Recipe recipe) {
        return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
    }

    public static Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key);
    }

    public static Iterator<Recipe> recipeIterator() {
        return recipes.values().iterator();
    }

    public static void clearRecipes() {
        recipes.clear();
    }
}
