// Stand-in for the Bukkit API (not the real server): a player's 36 slots and the item in the main hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unlike Bukkit's, caps every stack at 64 whatever the material, and getContents returns only
 * filled stacks as a list, not an array of all slots with null for empty ones.
 */
public class PlayerInventory {

    private static final int SIZE = 36;
    private static final int MAX_STACK = 64;

    private final List<ItemStack> contents = new ArrayList<>();
    private ItemStack itemInMainHand;

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        this.itemInMainHand = item;
    }

    /** Adds the items, filling similar stacks first; what does not fit is handed back by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (ItemStack stack : contents) {
                if (amount > 0 && stack.isSimilar(items[i]) && stack.getAmount() < MAX_STACK) {
                    int moved = Math.min(amount, MAX_STACK - stack.getAmount());
                    stack.setAmount(stack.getAmount() + moved);
                    amount -= moved;
                }
            }
            while (amount > 0 && contents.size() < SIZE) {
                ItemStack stack = items[i].clone();
                stack.setAmount(Math.min(amount, MAX_STACK));
                contents.add(stack);
                amount -= stack.getAmount();
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                leftover.put(i, rest);
            }
        }
        return leftover;
    }

    public void remove(ItemStack item) {
        contents.removeIf(stack -> stack.equals(item));
        if (item.equals(itemInMainHand)) {
            itemInMainHand = null;
        }
    }

    public List<ItemStack> getContents() {
        return new ArrayList<>(contents);
    }
}
