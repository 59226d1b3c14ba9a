/*
 * Checks that NameMapper returns each input unchanged when asked for these names: an object
 * descriptor, an array descriptor in both slash and dotted form, a primitive array, two method
 * names (one given a null owner and parameter list) and a field name.
 */
package com.welvinia.tokenenchant.potions.explosive.mapping.lookup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class NameMapperTest {

    @Test
    void unmappedNamesAnswerThemselves() {
        assertEquals("Lorg/bukkit/entity/Player;", NameMapper.mapDescriptor("Lorg/bukkit/entity/Player;"));
        assertEquals("[Lorg.bukkit.Material;", NameMapper.mapDescriptor("[Lorg.bukkit.Material;"));
        assertEquals("[I", NameMapper.mapDescriptor("[I"));
        assertEquals("playSound", NameMapper.mapMethodName("playSound", Player.class, new Class[] {String.class}));
        assertEquals("getName", NameMapper.mapMethodName("getName", null, null));
        assertEquals("name", NameMapper.mapFieldName(Player.class, "name"));
    }
}
