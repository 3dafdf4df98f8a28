/*
 * Every material stacks to 64 here, where Bukkit uses each material's own maximum, such as 16 or
 * 1.
 */
package org.bukkit.inventory;

import java.util.HashMap;

/** Stand-in for Bukkit's PlayerInventory, not the real API: 36 slots of up to 64 items. */
public class PlayerInventory {

    private static final int MAX_STACK = 64;

    private final ItemStack[] slots = new ItemStack[36];

    /**
     * Tops up similar stacks, then fills empty slots. Returns what did not fit, keyed by the
     * index of its argument.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int left = items[i].getAmount();
            for (int s = 0; s < slots.length && left > 0; s++) {
                if (slots[s] != null && slots[s].isSimilar(items[i])) {
                    int added = Math.min(left, MAX_STACK - slots[s].getAmount());
                    slots[s].setAmount(slots[s].getAmount() + added);
                    left -= added;
                }
            }
            for (int s = 0; s < slots.length && left > 0; s++) {
                if (slots[s] == null) {
                    slots[s] = items[i].clone();
                    slots[s].setAmount(Math.min(left, MAX_STACK));
                    left -= slots[s].getAmount();
                }
            }
            if (left > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(left);
                leftover.put(i, rest);
            }
        }
        return leftover;
    }

    /** A copy of the slots; an empty slot is null. */
    public ItemStack[] getContents() {
        return slots.clone();
    }
}
