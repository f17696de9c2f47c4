/*
 * Registers extra smelting, smoking, campfire and crafting recipes with the server when the plugin
 * is enabled. Each recipe has its own boolean flag in the plugin's config.yml. The single method
 * loads the configuration first. For each recipe it then builds the result stack, creates the
 * recipe under a key namespaced to this plugin, and passes it to Bukkit.addRecipe only if its flag
 * reads true. Every recipe object is built whether or not it is enabled, so a false flag just
 * leaves that recipe unregistered. Nothing here re-reads the flags after enable.
 */
package zk.classy.extrarecipes;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.BlastingRecipe;
import org.bukkit.inventory.CampfireRecipe;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.SmokingRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates this JavaPlugin subclass and calls onEnable; all recipe setup happens in that
 * one call.
 */
public final class ExtraRecipes extends JavaPlugin {
    @Override
    public void onEnable() {
        // Asks that keys present in the bundled default config but missing from the loaded file be
        // filled from the defaults. A flag missing from both reads as false in the getBoolean
        // checks below, so its recipe is skipped.
        getConfig().options().copyDefaults(true);
        // Reads config.yml from the plugin's data folder and attaches the bundled config.yml as
        // its defaults, so every getBoolean below sees the file's values.
        reloadConfig();
        // Writes the bundled config.yml into the data folder only when no file exists there. An
        // edited file is kept, and on first run a fresh copy with the default flags is created.
        saveDefaultConfig();

        // The raw block recipes yield 8 ingots per block. The count lives on the result stack, so
        // setAmount must run before the stack is passed to the recipe constructor.
        ItemStack raw_iron_block_furnace_stack = new ItemStack(Material.IRON_INGOT);
        raw_iron_block_furnace_stack.setAmount(8);
        // The arguments are key, result, input, experience and cook time in ticks. 900 ticks is 45
        // seconds at 20 ticks per second. One raw block yields the 8-ingot stack set above.
        FurnaceRecipe raw_iron_block_furnace = new FurnaceRecipe(new NamespacedKey(this, "raw_iron_block_furnace_key"), raw_iron_block_furnace_stack, Material.RAW_IRON_BLOCK, 6.3f, 900);
        // The recipe is only added to the server when its flag is true. The key string and the
        // config flag name are separate, so renaming one does not change the other.
        if (getConfig().getBoolean("raw_iron_block_furnace")) Bukkit.addRecipe(raw_iron_block_furnace);

        ItemStack raw_gold_block_furnace_stack = new ItemStack(Material.GOLD_INGOT);
        raw_gold_block_furnace_stack.setAmount(8);
        // Same timing and yield as the iron recipe, but 9 experience instead of 6.3. The int
        // literal widens to the float parameter.
        FurnaceRecipe raw_gold_block_furnace = new FurnaceRecipe(new NamespacedKey(this, "raw_gold_block_furnace_key"), raw_gold_block_furnace_stack, Material.RAW_GOLD_BLOCK, 9, 900);
        if (getConfig().getBoolean("raw_gold_block_furnace")) Bukkit.addRecipe(raw_gold_block_furnace);

        ItemStack raw_copper_block_furnace_stack = new ItemStack(Material.COPPER_INGOT);
        raw_copper_block_furnace_stack.setAmount(8);
        FurnaceRecipe raw_copper_block_furnace = new FurnaceRecipe(new NamespacedKey(this, "raw_copper_block_furnace_key"), raw_copper_block_furnace_stack, Material.RAW_COPPER_BLOCK, 6.3f, 900);
        if (getConfig().getBoolean("raw_copper_block_furnace")) Bukkit.addRecipe(raw_copper_block_furnace);

        ItemStack leather_furnace_stack = new ItemStack(Material.LEATHER);
        leather_furnace_stack.setAmount(1);
        // One rotten flesh smelts into one leather in 200 ticks, which is 10 seconds, giving 0.5
        // experience. Its flag is rotten_flesh_to_leather_furnace, not the key name.
        FurnaceRecipe leather_furnace = new FurnaceRecipe(new NamespacedKey(this, "leather_furnace_key"), leather_furnace_stack, Material.ROTTEN_FLESH, 0.5f, 200);
        if (getConfig().getBoolean("rotten_flesh_to_leather_furnace")) Bukkit.addRecipe(leather_furnace);

        // Blast

        ItemStack raw_iron_block_blast_furnace_stack = new ItemStack(Material.IRON_INGOT);
        raw_iron_block_blast_furnace_stack.setAmount(8);
        // The blast furnace versions take 450 ticks, which is 22.5 seconds, half the 900 of the
        // furnace recipes above. Input, 8-ingot yield and experience are unchanged.
        BlastingRecipe raw_iron_block_blast_furnace = new BlastingRecipe(new NamespacedKey(this, "raw_iron_block_blast_furnace_key"), raw_iron_block_blast_furnace_stack, Material.RAW_IRON_BLOCK, 6.3f, 450);
        if (getConfig().getBoolean("raw_iron_block_blast_furnace")) Bukkit.addRecipe(raw_iron_block_blast_furnace);

        ItemStack raw_gold_block_blast_furnace_stack = new ItemStack(Material.GOLD_INGOT);
        raw_gold_block_blast_furnace_stack.setAmount(8);
        BlastingRecipe raw_gold_block_blast_furnace = new BlastingRecipe(new NamespacedKey(this, "raw_gold_block_blast_furnace_key"), raw_gold_block_blast_furnace_stack, Material.RAW_GOLD_BLOCK, 9, 450);
        if (getConfig().getBoolean("raw_gold_block_blast_furnace")) Bukkit.addRecipe(raw_gold_block_blast_furnace);

        ItemStack raw_copper_block_blast_furnace_stack = new ItemStack(Material.COPPER_INGOT);
        raw_copper_block_blast_furnace_stack.setAmount(8);
        BlastingRecipe raw_copper_block_blast_furnace = new BlastingRecipe(new NamespacedKey(this, "raw_copper_block_blast_furnace_key"), raw_copper_block_blast_furnace_stack, Material.RAW_COPPER_BLOCK, 6.3f, 450);
        if (getConfig().getBoolean("raw_copper_block_blast_furnace")) Bukkit.addRecipe(raw_copper_block_blast_furnace);

        // Smoker

        ItemStack leather_smoker_stack = new ItemStack(Material.LEATHER);
        leather_smoker_stack.setAmount(1);
        // The smoker turns one rotten flesh into one leather in 100 ticks, which is 5 seconds,
        // half the furnace's 200, for 1 experience.
        SmokingRecipe leather_smoker = new SmokingRecipe(new NamespacedKey(this, "leather_smoker_key"), leather_smoker_stack, Material.ROTTEN_FLESH, 1, 100);
        if (getConfig().getBoolean("rotten_flesh_to_leather_smoker")) Bukkit.addRecipe(leather_smoker);

        // Campfire

        ItemStack leather_campfire_stack = new ItemStack(Material.LEATHER);
        leather_campfire_stack.setAmount(1);
        // The campfire uses the same input, output, experience and 100-tick time as the smoker
        // recipe, under its own key and flag.
        CampfireRecipe leather_campfire = new CampfireRecipe(new NamespacedKey(this, "leather_campfire_key"), leather_campfire_stack, Material.ROTTEN_FLESH, 1, 100);
        if (getConfig().getBoolean("rotten_flesh_to_leather_campfire")) Bukkit.addRecipe(leather_campfire);

        // Crafting Table

        ShapelessRecipe leather_crafting_table = new ShapelessRecipe(new NamespacedKey(this, "leather_crafting_table_key"), new ItemStack(Material.LEATHER, 1));
        // Nine rotten flesh fill all nine slots of a 3x3 grid, so this recipe can only be made at
        // a crafting table, never in the 2x2 inventory grid. It costs 9 flesh per leather, where
        // the cooking recipes above cost 1.
        leather_crafting_table.addIngredient(9, Material.ROTTEN_FLESH);
        if (getConfig().getBoolean("rotten_flesh_to_leather_crafting_table")) Bukkit.addRecipe(leather_crafting_table);

        ShapelessRecipe blue_ice_unpack_crafting_table = new ShapelessRecipe(new NamespacedKey(this, "blue_ice_unpack_crafting_table_key"), new ItemStack(Material.PACKED_ICE, 9));
        // One blue ice unpacks into 9 packed ice. A single-ingredient shapeless recipe fits any
        // grid, including the inventory's 2x2.
        blue_ice_unpack_crafting_table.addIngredient(1, Material.BLUE_ICE);
        if (getConfig().getBoolean("blue_ice_unpack_crafting_table")) Bukkit.addRecipe(blue_ice_unpack_crafting_table);

        ShapelessRecipe packed_ice_unpack_crafting_table = new ShapelessRecipe(new NamespacedKey(this, "packed_ice_unpack_crafting_table_key"), new ItemStack(Material.ICE, 9));
        // One packed ice unpacks into 9 ice, so one blue ice can go down through both recipes to
        // 81 ice.
        packed_ice_unpack_crafting_table.addIngredient(1, Material.PACKED_ICE);
        if (getConfig().getBoolean("packed_ice_unpack_crafting_table")) Bukkit.addRecipe(packed_ice_unpack_crafting_table);

        ShapedRecipe cobweb_crafting_table = new ShapedRecipe(new NamespacedKey(this, "cobweb_crafting_table_key"), new ItemStack(Material.COBWEB, 1));
        // Shape rows run top to bottom, and a space is an empty slot. This X pattern uses 5 string
        // per cobweb.
        cobweb_crafting_table.shape("1 1", " 1 ", "1 1");
        cobweb_crafting_table.setIngredient('1', Material.STRING);
        if (getConfig().getBoolean("cobweb_crafting_table")) Bukkit.addRecipe(cobweb_crafting_table);

        ShapedRecipe saddle_crafting_table = new ShapedRecipe(new NamespacedKey(this, "saddle_crafting_table_key"), new ItemStack(Material.SADDLE, 1));
        // Five leather form the top two rows with one string in the centre, and one iron ingot
        // sits below the middle.
        saddle_crafting_table.shape("111", "121", " 3 ");
        saddle_crafting_table.setIngredient('1', Material.LEATHER);
        saddle_crafting_table.setIngredient('2', Material.STRING);
        saddle_crafting_table.setIngredient('3', Material.IRON_INGOT);
        if (getConfig().getBoolean("saddle_crafting_table")) Bukkit.addRecipe(saddle_crafting_table);

        ShapedRecipe name_tag_crafting_table = new ShapedRecipe(new NamespacedKey(this, "name_tag_crafting_table_key"), new ItemStack(Material.NAME_TAG, 1));
        // Two paper run diagonally up from the bottom-left corner, and two iron ingots sit in the
        // right column above them.
        name_tag_crafting_table.shape("  2", " 12", "1  ");
        name_tag_crafting_table.setIngredient('1', Material.PAPER);
        name_tag_crafting_table.setIngredient('2', Material.IRON_INGOT);
        if (getConfig().getBoolean("name_tag_crafting_table")) Bukkit.addRecipe(name_tag_crafting_table);

        ShapedRecipe leather_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "leather_horse_armour_crafting_table_key"), new ItemStack(Material.LEATHER_HORSE_ARMOR, 1));
        // Six leather with one string at bottom centre. The top-left two slots stay empty.
        leather_horse_armour_crafting_table.shape("  1", "111", "121");
        leather_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        leather_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        if (getConfig().getBoolean("leather_horse_armour_crafting_table")) Bukkit.addRecipe(leather_horse_armour_crafting_table);

        ShapedRecipe iron_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "iron_horse_armour_crafting_table_key"), new ItemStack(Material.IRON_HORSE_ARMOR, 1));
        // Five of the metal marked '3' form the outline, with one leather in the centre and one
        // string at bottom centre. The gold and diamond recipes reuse this pattern and change only
        // the material for '3'.
        iron_horse_armour_crafting_table.shape("  3", "313", "323");
        iron_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        iron_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        iron_horse_armour_crafting_table.setIngredient('3', Material.IRON_INGOT);
        if (getConfig().getBoolean("iron_horse_armour_crafting_table")) Bukkit.addRecipe(iron_horse_armour_crafting_table);

        ShapedRecipe golden_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "golden_horse_armour_crafting_table_key"), new ItemStack(Material.GOLDEN_HORSE_ARMOR, 1));
        golden_horse_armour_crafting_table.shape("  3", "313", "323");
        golden_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        golden_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        golden_horse_armour_crafting_table.setIngredient('3', Material.GOLD_INGOT);
        if (getConfig().getBoolean("golden_horse_armour_crafting_table")) Bukkit.addRecipe(golden_horse_armour_crafting_table);

        ShapedRecipe diamond_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "diamond_horse_armour_crafting_table_key"), new ItemStack(Material.DIAMOND_HORSE_ARMOR, 1));
        // Same layout as the iron and gold versions, with diamonds as the five outline items.
        diamond_horse_armour_crafting_table.shape("  3", "313", "323");
        diamond_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        diamond_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        diamond_horse_armour_crafting_table.setIngredient('3', Material.DIAMOND);
        if (getConfig().getBoolean("diamond_horse_armour_crafting_table")) Bukkit.addRecipe(diamond_horse_armour_crafting_table);

        ShapedRecipe chain_mail_helmet_crafting_table = new ShapedRecipe(new NamespacedKey(this, "chain_mail_helmet_crafting_table_key"), new ItemStack(Material.CHAINMAIL_HELMET, 1));
        // Five chain in a helmet outline: a full top row and the two outer slots of the middle
        // row.
        chain_mail_helmet_crafting_table.shape("111", "1 1", "   ");
        chain_mail_helmet_crafting_table.setIngredient('1', Material.CHAIN);
        if (getConfig().getBoolean("chain_mail_helmet_crafting_table")) Bukkit.addRecipe(chain_mail_helmet_crafting_table);

        // The key string contains plate_plate and differs from the
        // chain_mail_chest_plate_crafting_table flag checked below. The key identifies the recipe
        // to the server, and the flag only decides whether it is added.
        ShapedRecipe chain_mail_chest_plate_crafting_table = new ShapedRecipe(new NamespacedKey(this, "chain_mail_chest_plate_plate_crafting_table_key"), new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
        // Eight chain, with only the top centre slot left empty.
        chain_mail_chest_plate_crafting_table.shape("1 1", "111", "111");
        chain_mail_chest_plate_crafting_table.setIngredient('1', Material.CHAIN);
        if (getConfig().getBoolean("chain_mail_chest_plate_crafting_table")) Bukkit.addRecipe(chain_mail_chest_plate_crafting_table);

        ShapedRecipe chain_mail_leggings_crafting_table = new ShapedRecipe(new NamespacedKey(this, "chain_mail_leggings_crafting_table_key"), new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
        // Seven chain: a full top row and the two outer columns below it.
        chain_mail_leggings_crafting_table.shape("111", "1 1", "1 1");
        chain_mail_leggings_crafting_table.setIngredient('1', Material.CHAIN);
        if (getConfig().getBoolean("chain_mail_leggings_crafting_table")) Bukkit.addRecipe(chain_mail_leggings_crafting_table);

        ShapedRecipe chain_mail_boots_crafting_table = new ShapedRecipe(new NamespacedKey(this, "chain_mail_boots_crafting_table_key"), new ItemStack(Material.CHAINMAIL_BOOTS, 1));
        // Four chain in the outer slots of the lower two rows, with the top row empty.
        chain_mail_boots_crafting_table.shape("   ", "1 1", "1 1");
        chain_mail_boots_crafting_table.setIngredient('1', Material.CHAIN);
        if (getConfig().getBoolean("chain_mail_boots_crafting_table")) Bukkit.addRecipe(chain_mail_boots_crafting_table);
    }
}
