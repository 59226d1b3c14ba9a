/*
 * Gives the add-on's code one shared static java.util.logging logger.
 */
package com.welvinia.tokenenchant.potions.explosive.core;

import java.util.logging.Logger;

// The add-on's logger.
public class PluginLogs {

    public static Logger logger = Logger.getLogger("ExplosivePotions");
}
