/*
 * Checks that enabling the plug-in registers each recipe with the expected kind, key, result,
 * input, experience and cooking time, and that config.yml decides which recipes appear. Before
 * each test the static recipe registry is cleared. Then enabled() starts the plug-in from the test
 * class path, using the temporary folder as the plugins directory, and reads the registry back in
 * insertion order. The helpers look a recipe up by key in the extrarecipes namespace and check its
 * kind and result in one step. The config tests compare the saved file with the bundled resource.
 */
package zk.classy.extrarecipes;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test enables the plug-in the way the stand-in server does, from the test class path.
class ExtraRecipesTest {
    /**
     * JUnit gives each test a new empty directory. StandInServer.enable puts the data folder at
     * <plugins>/<name>, which savedConfig expects to be ExtraRecipes.
     */
    @TempDir
    File plugins;

    @BeforeEach
    void clearRegistry() {
        // The registry is static and keeps the first recipe for a taken key, so recipes left over
        // from an earlier test would skew counts and lookups.
        Bukkit.clearRecipes();
    }

    private List<Recipe> enabled() throws Exception {
        StandInServer.enable(getClass().getClassLoader(), plugins);
        List<Recipe> recipes = new ArrayList<>();
        // The iterator follows the order the recipes were added, which shapedCrafting relies on.
        Bukkit.recipeIterator().forEachRemaining(recipes::add);
        return recipes;
    }

    private Path savedConfig() {
        return plugins.toPath().resolve("ExtraRecipes/config.yml");
    }

    private byte[] bundledConfig() throws Exception {
        // This is the same loader and resource that JavaPlugin uses for its defaults.
        return getClass().getClassLoader().getResourceAsStream("config.yml").readAllBytes();
    }

    private static <T extends Recipe> T recipe(Class<T> kind, String key, int amount, Material result) {
        T recipe = assertInstanceOf(kind, Bukkit.getRecipe(new NamespacedKey("extrarecipes", key)), key);
        // Amount and type are compared as one string, such as "8 IRON_INGOT", so a failure shows
        // both values.
        assertEquals(amount + " " + result, recipe.getResult().getAmount() + " " + recipe.getResult().getType());
        return recipe;
    }

    private static void assertCooked(Class<? extends CookingRecipe> kind, String key, Material input, int amount,
            Material result, float experience, int ticks) {
        CookingRecipe recipe = recipe(kind, key, amount, result);
        // The experience is boxed as a Float, so a whole number such as 9 for gold compares as
        // 9.0f.
        assertEquals(List.of(input, experience, ticks), List.of(recipe.getInput(), recipe.getExperience(), recipe.getCookingTime()));
    }

    @Test
    void freshFolderGetsAllRecipesAndTheBundledConfig() throws Exception {
        // The 23 recipes are 4 furnace, 3 blast furnace, 1 smoker, 1 campfire, 3 shapeless and 11
        // shaped.
        assertEquals(23, enabled().size());
        // The folder starts empty, so the saved file must be an exact byte copy of the bundled
        // config.
        assertArrayEquals(bundledConfig(), Files.readAllBytes(savedConfig()));
    }

    @Test
    void furnace() throws Exception {
        enabled();
        assertCooked(FurnaceRecipe.class, "raw_iron_block_furnace_key", RAW_IRON_BLOCK, 8, IRON_INGOT, 6.3f, 900);
        assertCooked(FurnaceRecipe.class, "raw_gold_block_furnace_key", RAW_GOLD_BLOCK, 8, GOLD_INGOT, 9, 900);
        assertCooked(FurnaceRecipe.class, "raw_copper_block_furnace_key", RAW_COPPER_BLOCK, 8, COPPER_INGOT, 6.3f, 900);
        assertCooked(FurnaceRecipe.class, "leather_furnace_key", ROTTEN_FLESH, 1, LEATHER, 0.5f, 200);
    }

    @Test
    void blastFurnace() throws Exception {
        enabled();
        assertCooked(BlastingRecipe.class, "raw_iron_block_blast_furnace_key", RAW_IRON_BLOCK, 8, IRON_INGOT, 6.3f, 450);
        assertCooked(BlastingRecipe.class, "raw_gold_block_blast_furnace_key", RAW_GOLD_BLOCK, 8, GOLD_INGOT, 9, 450);
        assertCooked(BlastingRecipe.class, "raw_copper_block_blast_furnace_key", RAW_COPPER_BLOCK, 8, COPPER_INGOT, 6.3f, 450);
    }

    @Test
    void smokerAndCampfire() throws Exception {
        enabled();
        assertCooked(SmokingRecipe.class, "leather_smoker_key", ROTTEN_FLESH, 1, LEATHER, 1, 100);
        assertCooked(CampfireRecipe.class, "leather_campfire_key", ROTTEN_FLESH, 1, LEATHER, 1, 100);
    }

    @Test
    void shapelessCrafting() throws Exception {
        enabled();
        assertEquals(Collections.nCopies(9, ROTTEN_FLESH),
                recipe(ShapelessRecipe.class, "leather_crafting_table_key", 1, LEATHER).getIngredientList());
        assertEquals(List.of(BLUE_ICE),
                recipe(ShapelessRecipe.class, "blue_ice_unpack_crafting_table_key", 9, PACKED_ICE).getIngredientList());
        assertEquals(List.of(PACKED_ICE),
                recipe(ShapelessRecipe.class, "packed_ice_unpack_crafting_table_key", 9, ICE).getIngredientList());
    }

    @Test
    void shapedCrafting() throws Exception {
        List<Material> results = enabled().stream().filter(ShapedRecipe.class::isInstance)
                .map(recipe -> recipe.getResult().getAmount() == 1 ? recipe.getResult().getType() : null).toList();
        assertEquals(List.of(COBWEB, SADDLE, NAME_TAG, LEATHER_HORSE_ARMOR, IRON_HORSE_ARMOR, GOLDEN_HORSE_ARMOR,
                DIAMOND_HORSE_ARMOR, CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS), results);
        ShapedRecipe saddle = recipe(ShapedRecipe.class, "saddle_crafting_table_key", 1, SADDLE);
        assertArrayEquals(new String[] {"111", "121", " 3 "}, saddle.getShape());
        // Map.of equals any map with the same entries, so the insertion order of the ingredient
        // map does not matter here.
        assertEquals(Map.of('1', LEATHER, '2', STRING, '3', IRON_INGOT), saddle.getIngredientMap());
    }

    @Test
    void flagsSetToFalseLeaveTheirRecipesOutAndAnAbsentFlagTakesTheBundledDefault() throws Exception {
        // Each replace needs that exact text in the bundled config, or it changes nothing.
        // Removing the cobweb line, newline included, makes getBoolean fall back to the bundled
        // default.
        String text = new String(bundledConfig()).replace("saddle_crafting_table: true", "saddle_crafting_table: false")
                .replace("leather_smoker: true", "leather_smoker: false").replace("cobweb_crafting_table: true\n", "");
        Files.createDirectories(savedConfig().getParent());
        Files.writeString(savedConfig(), text);
        List<String> keys = enabled().stream().map(recipe -> recipe.getKey().key()).toList();
        // 23 recipes less the 2 that are switched off leaves 21. Cobweb stays because its default
        // is true.
        assertEquals(21, keys.size());
        assertFalse(keys.contains("saddle_crafting_table_key") || keys.contains("leather_smoker_key"));
        assertTrue(keys.contains("cobweb_crafting_table_key"));
        // An existing config must be left as written and not overwritten with the bundled one.
        assertEquals(text, Files.readString(savedConfig()));
    }
}
