// A stand-in for the Bukkit API: a recipe cooked in a smoker.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class SmokingRecipe extends CookingRecipe {
    public SmokingRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) {
        super(key, result, input, experience, cookingTime);
    }
}
