// A stand-in for the Bukkit API: one input cooked into the result, shared by the furnace kinds.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public abstract class CookingRecipe extends Recipe {
    private final Material input;
    private final float experience;
    private final int cookingTime;

    protected CookingRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) {
        super(key, result);
        this.input = input;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public Material getInput() {
        return input;
    }

    public float getExperience() {
        return experience;
    }

    public int getCookingTime() {
        return cookingTime;
    }
}
