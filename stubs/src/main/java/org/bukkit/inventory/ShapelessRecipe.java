// A stand-in for the Bukkit API: a crafting recipe whose ingredients may lie anywhere in the grid.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe extends Recipe {
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        ingredients.addAll(Collections.nCopies(count, ingredient));
        return this;
    }

    public List<Material> getIngredientList() {
        return ingredients;
    }
}
