/*
 * Tests ServerVersionChecker with the CraftServer stub as the Bukkit server, whose package gives
 * v1_15_R1. Server comparisons are probed on both sides of 1.15, and reading other version strings
 * must leave the cached server version alone. A server outside that package fails the check.
 * Plugin checks compare a lambda-built plugin's version with a required one, either as a minimum
 * or with the major pinned.
 */
package com.welvinia.tokenenchant.potions.explosive.versioncheck;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_15_R1.CraftServer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerVersionCheckerTest {

    @BeforeAll
    static void startServer() {
        new CraftServer();
    }

    private static Plugin plugin(String version) {
        return () -> new PluginDescriptionFile("TokenEnchant", version);
    }

    @Test
    void serverVersionIsReadFromTheServerPackage() {
        assertEquals("v1_15_R1", ServerVersionChecker.getServerVersion());
    }

    @Test
    void serverComparisonsUseMajorThenMinor() {
        assertTrue(ServerVersionChecker.isServerAtLeast(1, 15));
        assertFalse(ServerVersionChecker.isServerAtLeast(1, 16));
        // 0.99 is below 1.15 because its major 0 is smaller, whatever the minor.
        assertTrue(ServerVersionChecker.isServerAtLeast(0, 99));
        assertFalse(ServerVersionChecker.isServerAtLeast(2, 0));
        assertTrue(ServerVersionChecker.isServerAtMost(1, 15));
        assertFalse(ServerVersionChecker.isServerAtMost(1, 7));
        assertTrue(ServerVersionChecker.isServerAtMost(2, 0));
        assertFalse(ServerVersionChecker.isServerAtMost(0, 99));
    }

    @Test
    void eachVersionStringIsReadForItself() {
        assertTrue(ServerVersionChecker.isServerAtLeast(1, 15));
        // The server checks on either side of these must still answer for 1.15, so reading v1_8_R3
        // must not replace the cached server version.
        assertFalse(ServerVersionChecker.isAtLeast("v1_8_R3", 1, 9));
        assertTrue(ServerVersionChecker.isAtMost("v1_8_R3", 1, 8));
        assertTrue(ServerVersionChecker.isServerAtLeast(1, 15));
    }

    @Test
    void aServerPackageWithoutAVersionGivesNoVersion() throws Exception {
        Field cached = ServerVersionChecker.class.getDeclaredField("serverVersion");
        cached.setAccessible(true);
        Server server = Bukkit.getServer();
        Bukkit.setServer((Server) Proxy.newProxyInstance(Server.class.getClassLoader(), new Class<?>[] {Server.class},
                (proxy, method, args) -> null));
        // Clearing the private cache makes the next call read the proxy server instead.
        cached.set(null, null);
        try {
            assertFalse(ServerVersionChecker.isServerAtLeast(1, 13));
        } finally {
            Bukkit.setServer(server);
            // Restoring the server and clearing the cache again lets later tests, in any order,
            // read v1_15_R1 afresh.
            cached.set(null, null);
        }
    }

    @Test
    void pluginVersionAtLeastAcceptsNewerMajorAndComparesMinorOnSameMajor() {
        // 3.0 passes a 2.5 minimum on its larger major alone; 1.9 fails on its smaller one.
        assertTrue(ServerVersionChecker.isPluginCompatible(plugin("3.0"), "2.5"));
        assertFalse(ServerVersionChecker.isPluginCompatible(plugin("1.9"), "2.5"));
        assertTrue(ServerVersionChecker.checkPluginVersion(plugin("2.5"), "2.5", false));
        assertFalse(ServerVersionChecker.checkPluginVersion(plugin("2.4"), "2.5", false));
    }

    @Test
    void pluginVersionMustMatchRequiresEqualMajor() {
        // With the major pinned, 3.0 is refused even though it is newer; 2.4 still fails on its
        // minor.
        assertFalse(ServerVersionChecker.checkPluginVersion(plugin("3.0"), "2.5", true));
        assertTrue(ServerVersionChecker.checkPluginVersion(plugin("2.5"), "2.5", true));
        assertFalse(ServerVersionChecker.checkPluginVersion(plugin("2.4"), "2.5", true));
    }
}
