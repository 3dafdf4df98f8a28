/*
 * Maps item names to fuel burn durations and resolves those names to Bukkit materials and item
 * stacks. Lookups by name go through requestFuel, which scans the constants and remembers each hit
 * in the shared static cachedSearch map. fromString tries the exact constant name first and then
 * falls back to requestFuel, and fromMaterial does the same starting from a Material.
 * parseMaterial and parseItem resolve the stored name against the running server with
 * Material.matchMaterial, so an entry can exist here yet not resolve at runtime.
 */
package vpd.bowandaero12.furnacelv.utils;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Each constant pairs a material name with a duration, and lookups match on the stored name rather
 * than the constant name. Durations compare directly: one COAL_BLOCK at 16000 equals ten COAL at
 * 1600 each.
 */
public enum Fuels {
        BLACK_STAINED_GLASS_PANE("BLACK_STAINED_GLASS_PANE", 15),
        LAVA_BUCKET("LAVA_BUCKET", 20000),
        COAL_BLOCK("COAL_BLOCK", 16000),
        DRIED_KELP_BLOCK("DRIED_KELP_BLOCK", 4000),
        BLAZE_ROD("BLAZE_ROD", 2400),
        COAL("COAL", 1600),
        CHARCOAL("CHARCOAL", 1600),
        OAK_BOAT("OAK_BOAT", 400),
        BIRCH_BOAT("BIRCH_BOAT", 400),
        ACACIA_BOAT("ACACIA_BOAT", 400),
        JUNGLE_BOAT("JUNGLE_BOAT", 400),
        SPRUCE_BOAT("SPRUCE_BOAT", 400),
        DARK_OAK_BOAT("DARK_OAK_BOAT", 400),
        OAK_LOG("OAK_LOG", 300),
        SPRUCE_LOG("SPRUCE_LOG", 300),
        BIRCH_LOG("BIRCH_LOG", 300),
        JUNGLE_LOG("JUNGLE_LOG", 300),
        ACACIA_LOG("ACACIA_LOG", 300),
        DARK_OAK_LOG("DARK_OAK_LOG", 300),
        OAK_WOOD("OAK_WOOD", 300),
        SPRUCE_WOOD("SPRUCE_WOOD", 300),
        BIRCH_WOOD("BIRCH_WOOD", 300),
        JUNGLE_WOOD("JUNGLE_WOOD", 300),
        ACACIA_WOOD("ACACIA_WOOD", 300),
        DARK_OAK_WOOD("DARK_OAK_WOOD", 300),
        OAK_PRESSURE_PLATE("OAK_PRESSURE_PLATE", 300),
        SPRUCE_PRESSURE_PLATE("SPRUCE_PRESSURE_PLATE", 300),
        BIRCH_PRESSURE_PLATE("BIRCH_PRESSURE_PLATE", 300),
        JUNGLE_PRESSURE_PLATE("JUNGLE_PRESSURE_PLATE", 300),
        ACACIA_PRESSURE_PLATE("ACACIA_PRESSURE_PLATE", 300),
        DARK_OAK_PRESSURE_PLATE("DARK_OAK_PRESSURE_PLATE", 300),
        OAK_FENCE("OAK_FENCE", 300),
        BIRCH_FENCE("BIRCH_FENCE", 300),
        ACACIA_FENCE("ACACIA_FENCE", 300),
        SPRUCE_FENCE("SPRUCE_FENCE", 300),
        JUNGLE_FENCE("JUNGLE_FENCE", 300),
        DARK_OAK_FENCE("DARK_OAK_FENCE", 300),
        OAK_FENCE_GATE("OAK_FENCE_GATE", 300),
        BIRCH_FENCE_GATE("BIRCH_FENCE_GATE", 300),
        JUNGLE_FENCE_GATE("JUNGLE_FENCE_GATE", 300),
        ACACIA_FENCE_GATE("ACACIA_FENCE_GATE", 300),
        SPRUCE_FENCE_GATE("SPRUCE_FENCE_GATE", 300),
        DARK_OAK_FENCE_GATE("DARK_OAK_FENCE_GATE", 300),
        OAK_STAIRS("OAK_STAIRS", 300),
        BIRCH_STAIRS("BIRCH_STAIRS", 300),
        SPRUCE_STAIRS("SPRUCE_STAIRS", 300),
        JUNGLE_STAIRS("JUNGLE_STAIRS", 300),
        DARK_OAK_STAIRS("DARK_OAK_STAIRS", 300),
        ACACIA_STAIRS("ACACIA_STAIRS", 300),
        OAK_TRAPDOOR("OAK_TRAPDOOR", 300),
        SPRUCE_TRAPDOOR("SPRUCE_TRAPDOOR", 300),
        BIRCH_TRAPDOOR("BIRCH_TRAPDOOR", 300),
        JUNGLE_TRAPDOOR("JUNGLE_TRAPDOOR", 300),
        ACACIA_TRAPDOOR("ACACIA_TRAPDOOR", 300),
        DARK_OAK_TRAPDOOR("DARK_OAK_TRAPDOOR", 300),
        CRAFTING_TABLE("CRAFTING_TABLE", 300),
        BOOKSHELF("BOOKSHELF", 300),
        CHEST("CHEST", 300),
        TRAPPED_CHEST("TRAPPED_CHEST", 300),
        DAYLIGHT_DETECTOR("DAYLIGHT_DETECTOR", 300),
        JUKEBOX("JUKEBOX", 300),
        NOTE_BLOCK("NOTE_BLOCK", 300),
        BROWN_MUSHROOM_BLOCK("BROWN_MUSHROOM_BLOCK", 300),
        RED_MUSHROOM_BLOCK("RED_MUSHROOM_BLOCK", 300),
        BLACK_BANNER("BLACK_BANNER", 300),
        RED_BANNER("RED_BANNER", 300),
        GREEN_BANNER("GREEN_BANNER", 300),
        BROWN_BANNER("BROWN_BANNER", 300),
        PURPLE_BANNER("PURPLE_BANNER", 300),
        CYAN_BANNER("CYAN_BANNER", 300),
        LIGHT_GRAY_BANNER("LIGHT_GRAY_BANNER", 300),
        GRAY_BANNER("GRAY_BANNER", 300),
        PINK_BANNER("PINK_BANNER", 300),
        LIME_BANNER("LIME_BANNER", 300),
        BLUE_BANNER("BLUE_BANNER", 300),
        LIGHT_BLUE_BANNER("LIGHT_BLUE_BANNER", 300),
        MAGENTA_BANNER("MAGENTA_BANNER", 300),
        ORANGE_BANNER("ORANGE_BANNER", 300),
        WHITE_BANNER("WHITE_BANNER", 300),
        BOW("BOW", 300),
        FISHING_ROD("FISHING_ROD", 300),
        LADDER("LADDER", 300),
        WOODEN_SHOVEL("WOODEN_SHOVEL", 200),
        WOODEN_HOE("WOODEN_HOE", 200),
        WOODEN_AXE("WOODEN_AXE", 200),
        WOODEN_SWORD("WOODEN_SWORD", 200),
        SIGN("SIGN", 200),
        OAK_DOOR("OAK_DOOR", 200),
        SPRUCE_DOOR("SPRUCE_DOOR", 200),
        BIRCH_DOOR("BIRCH_DOOR", 200),
        JUNGLE_DOOR("JUNGLE_DOOR", 200),
        ACACIA_DOOR("ACACIA_DOOR", 200),
        DARK_OAK_DOOR("DARK_OAK_DOOR", 200),
        WOODEN_PICKAXE("WOODEN_PICKAXE", 200),
        OAK_SLAB("OAK_SLAB", 150),
        SPRUCE_SLAB("SPRUCE_SLAB", 150),
        BIRCH_SLAB("BIRCH_SLAB", 150),
        JUNGLE_SLAB("JUNGLE_SLAB", 150),
        ACACIA_SLAB("ACACIA_SLAB", 150),
        DARK_OAK_SLAB("DARK_OAK_SLAB", 150),
        BOWL("BOWL", 100),
        STICK("STICK", 100),
        OAK_BUTTON("OAK_BUTTON", 100),
        SPRUCE_BUTTON("SPRUCE_BUTTON", 100),
        BIRCH_BUTTON("BIRCH_BUTTON", 100),
        JUNGLE_BUTTON("JUNGLE_BUTTON", 100),
        ACACIA_BUTTON("ACACIA_BUTTON", 100),
        DARK_OAK_BUTTON("DARK_OAK_BUTTON", 100),
        OAK_SAPLING("OAK_SAPLING", 100),
        SPRUCE_SAPLING("SPRUCE_SAPLING", 100),
        BIRCH_SAPLING("BIRCH_SAPLING", 100),
        JUNGLE_SAPLING("JUNGLE_SAPLING", 100),
        ACACIA_SAPLING("ACACIA_SAPLING", 100),
        DARK_OAK_SAPLING("DARK_OAK_SAPLING", 100),
        WHITE_WOOL("WHITE_WOOL", 100),
        ORANGE_WOOL("ORANGE_WOOL", 100),
        MAGENTA_WOOL("MAGENTA_WOOL", 100),
        LIGHT_BLUE_WOOL("LIGHT_BLUE_WOOL", 100),
        YELLOW_WOOL("YELLOW_WOOL", 100),
        LIME_WOOL("LIME_WOOL", 100),
        PINK_WOOL("PINK_WOOL", 100),
        GRAY_WOOL("GRAY_WOOL", 100),
        LIGHT_GRAY_WOOL("LIGHT_GRAY_WOOL", 100),
        CYAN_WOOL("CYAN_WOOL", 100),
        PURPLE_WOOL("PURPLE_WOOL", 100),
        BLUE_WOOL("BLUE_WOOL", 100),
        BROWN_WOOL("BROWN_WOOL", 100),
        GREEN_WOOL("GREEN_WOOL", 100),
        RED_WOOL("RED_WOOL", 100),
        BLACK_WOOL("BLACK_WOOL", 100),
        WHITE_CARPET("WHITE_CARPET", 67),
        ORANGE_CARPET("ORANGE_CARPET", 67),
        MAGENTA_CARPET("MAGENTA_CARPET", 67),
        LIGHT_BLUE_CARPET("LIGHT_BLUE_CARPET", 67),
        YELLOW_CARPET("YELLOW_CARPET", 67),
        LIME_CARPET("LIME_CARPET", 67),
        PINK_CARPET("PINK_CARPET", 67),
        GRAY_CARPET("GRAY_CARPET", 67),
        LIGHT_GRAY_CARPET("LIGHT_GRAY_CARPET", 67),
        CYAN_CARPET("CYAN_CARPET", 67),
        PURPLE_CARPET("PURPLE_CARPET", 67),
        BLUE_CARPET("BLUE_CARPET", 67),
        BROWN_CARPET("BROWN_CARPET", 67),
        GREEN_CARPET("GREEN_CARPET", 67),
        RED_CARPET("RED_CARPET", 67),
        BLACK_CARPET("BLACK_CARPET", 67);

        /**
         * Upper-case material name used for name matching, both in requestFuel and in
         * Material.matchMaterial.
         */
        String material;
        int duration;

        /**
         * Filled lazily by requestFuel and keyed by the stored upper-case name. It is shared by
         * every caller, and only successful lookups are stored.
         */
        static HashMap<String, Fuels> cachedSearch = new HashMap<String, Fuels>();

        Fuels(String material, int duration) {
            this.material = material;
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }

        /**
         * Returns null when the running server has no material with this name.
         */
        public ItemStack parseItem() {
            // matchMaterial returns null when no material of that name exists, which this method
            // passes on to the caller instead of building a stack.
            Material mat = Material.matchMaterial(material);
            return mat == null ? null : new ItemStack(mat);
        }

        public static boolean isNewVersion() {
            return true;
        }

        /**
         * Matching ignores case because the name is upper-cased before both the cache check and
         * the scan. For example, "coal" becomes "COAL"; the first call scans values() and caches
         * COAL, and later calls return straight from the map. A name that matches nothing returns
         * null without being cached, so each repeat rescans all constants. A null name throws
         * NullPointerException from toUpperCase.
         */
        public static Fuels requestFuel(String name, byte data) {
            if(cachedSearch.containsKey(name.toUpperCase()))
                return cachedSearch.get(name.toUpperCase());
            // Declaration order decides the scan, and the first constant whose stored name equals
            // the upper-cased input wins.
            for (Fuels fuel : Fuels.values())
                if (name.toUpperCase().equals(fuel.material)) {
                    // The key is fuel.material, which equals the upper-cased input here, so the
                    // containsKey check above will find it next time.
                    cachedSearch.put(fuel.material, fuel);
                    return fuel;
                }
            return null;
        }


        /**
         * Compares the stack's type by identity with the resolved Material. When the stored name
         * does not resolve on this server, parseMaterial yields null and the comparison is against
         * null. A null comp throws NullPointerException.
         */
        public boolean isSameMaterial(ItemStack comp) {
            return comp.getType() == this.parseMaterial();
        }


        /**
         * Reads only the argument, never this constant's fields, so the result is the same
         * whichever constant it is called on.
         */
        public Fuels fromMaterial(Material mat) {
            try {
                // Material.toString gives the enum constant name, so a material whose name equals
                // a constant name returns here without scanning.
                return Fuels.valueOf(mat.toString());
            } catch (IllegalArgumentException e) {
                // Fallback that compares the stored name strings one by one, and returns null when
                // none equals the material's name.
                for (Fuels fuel : Fuels.values()) {
                    if (fuel.material.equals(mat.toString()))
                        return fuel;
                }
                return null;
            }
        }

        /**
         * valueOf needs the exact constant name, so "COAL" returns here while "coal" throws and
         * goes through requestFuel, which upper-cases it. A null key throws NullPointerException
         * from valueOf, which this catch does not handle.
         */
        public static Fuels fromString(String key) {
            try {
                return Fuels.valueOf(key);
            } catch (IllegalArgumentException e) {
                // The byte argument is passed as zero, and requestFuel reads only the name.
                return requestFuel(key, (byte) 0);
            }
        }

        /**
         * Only the five wooden tools listed give true, and every other constant gives false. The
         * check uses the argument rather than this, and switching on toString of a null argument
         * throws NullPointerException.
         */
        public boolean isDamageable(Fuels type) {
            switch (type.toString()) {
                case "WOODEN_SWORD":
                case "WOODEN_AXE":
                case "WOODEN_PICKAXE":
                case "WOODEN_SHOVEL":
                case "WOODEN_HOE":
                    return true;
                default:
                    return false;
            }
        }

        public Material parseMaterial() {

            // The lookup runs on each call with no caching, and it returns null when the server
            // has no material of that name.
            return Material.matchMaterial(material);

        }
    }
