/*
 * Pins the lookups of the Fuels table: by name in any case with null for an unknown name,
 * conversion to a material or an item, and which entries count as damageable.
 */
package vpd.bowandaero12.furnacelv.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class FuelsTest {

    @Test
    void lookupByNameInAnyCase() {
        assertEquals(Fuels.COAL_BLOCK, Fuels.fromString("COAL_BLOCK"));
        assertEquals(Fuels.COAL_BLOCK, Fuels.fromString("coal_block"));
        // requestFuel with a byte of 0 finds the same entry as fromString does for a mixed-case
        // name.
        assertEquals(Fuels.COAL_BLOCK, Fuels.requestFuel("Coal_Block", (byte) 0));
        assertNull(Fuels.fromString("diamond"));
        assertEquals(16000, Fuels.COAL_BLOCK.getDuration());
    }

    @Test
    void materialAndItem() {
        assertEquals(Material.BOWL, Fuels.BOWL.parseMaterial());
        assertEquals(Material.BOWL, Fuels.BOWL.parseItem().getType());
        // SIGN yields no item, while BOWL yields one of its material.
        assertNull(Fuels.SIGN.parseItem());
        assertTrue(Fuels.BOWL.isSameMaterial(new ItemStack(Material.BOWL)));
        assertFalse(Fuels.BOWL.isSameMaterial(new ItemStack(Material.STICK)));
        // The answer follows the argument, not the receiver: called on BOWL, STICK gives STICK,
        // and a material with no entry gives null.
        assertEquals(Fuels.STICK, Fuels.BOWL.fromMaterial(Material.STICK));
        assertNull(Fuels.BOWL.fromMaterial(Material.SUNFLOWER));
    }

    @Test
    void onlyWoodenToolsAreDamageable() {
        // Here too the argument decides: WOODEN_PICKAXE passed in counts as damageable even when
        // asked of COAL, while BOW does not even when asked of WOODEN_PICKAXE.
        assertTrue(Fuels.COAL.isDamageable(Fuels.WOODEN_PICKAXE));
        assertFalse(Fuels.WOODEN_PICKAXE.isDamageable(Fuels.BOW));
    }
}
