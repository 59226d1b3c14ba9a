package com.welvinia.tokenenchant.potions.explosive.mapping.lookup;

// Counters the potions and the item helpers bump on their alternate paths.
public class CounterHolder {

    public static int count;
    public static int counter;
}
