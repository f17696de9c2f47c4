// A stand-in for the Bukkit API: a crafting recipe laid out in rows of characters.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe extends Recipe {
    private String[] rows;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapedRecipe shape(String... rows) {
        this.rows = rows.clone();
        return this;
    }

    /**
     * Bukkit rejects a symbol that is not in the shape, but this stub stores any key.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    public Map<Character, Material> getIngredientMap() {
        return ingredients;
    }
}
