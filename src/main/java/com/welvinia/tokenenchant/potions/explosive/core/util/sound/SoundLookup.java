package com.welvinia.tokenenchant.potions.explosive.core.util.sound;

import org.bukkit.Sound;

// Finds a sound by name; null when this server has no such sound.
public class SoundLookup {

    public static Sound getSound(String name) {
        try {
            return Sound.valueOf(name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}
