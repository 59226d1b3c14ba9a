package com.welvinia.tokenenchant.potions.explosive.core.util.entity;

import org.bukkit.entity.EntityType;

// The name an entity type is stored under in a spawner's tag, the one EntityType.valueOf reads back.
public class EntityNames {

    public static String getName(EntityType type) {
        return type.name();
    }
}
