// Stand-in for TokenEnchant's API (not the real plugin): an active potion, by name and level.
package com.welvinia.tokenenchant.api;

public class EnchantInfo {

    private final String realName;
    private final int level;

    public EnchantInfo(String realName, int level) {
        this.realName = realName;
        this.level = level;
    }

    public String getRealName() {
        return realName;
    }

    public int getLevel() {
        return level;
    }
}
