package com.welvinia.tokenenchant.potions.explosive.versioncheck;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Utility class for checking the server version and plugin version compatibility.
 * Supports version parsing from both the server implementation's package name and version strings.
 */
public class ServerVersionChecker {

    /** Cached server version string. */
    private static String serverVersion;

    /** Cached major version number, -1 until read. */
    private static int majorVersion;

    /** Cached minor version number, -1 until read. */
    private static int minorVersion;

    /** The version string that the cached major and minor version numbers were read from. */
    private static String versionRead;

    /**
     * When set, the methods below take their alternate paths instead of the normal parsing and comparisons.
     */
    public static boolean skipChecks = false;

    private static final String[] encodedStrings;

    private static final String[] decodedStrings;

    static {
        String[] strings = new String[4];
        int count = 0;
        String data = "`\u009f\u0002\u00e3\u00d1";
        int length = "`\u009f\u0002\u00e3\u00d1".length();
        char chunkLength = '\u0002';
        int pos = -1;
        boolean secondPart = false;
        while (true) {
            pos++;
            // chunks after the first are preceded by their length; each is XOR-masked with a 7-step key
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0: mask = 20; break;
                    case 1: mask = 27; break;
                    case 2: mask = 52; break;
                    case 3: mask = 91; break;
                    case 4: mask = 41; break;
                    case 5: mask = 94; break;
                    default: mask = 27; break;
                }
                chars[i] = (char) (chars[i] ^ mask);
                i++;
            } while (i < chars.length);
            strings[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < length) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "3\u00e7\u00021\u0098";
            length = "3\u00e7\u00021\u0098".length();
            chunkLength = '\u0002';
            pos = -1;
        }
        encodedStrings = strings;
        decodedStrings = new String[4];
        serverVersion = null;
        majorVersion = -1;
        minorVersion = -1;
    }

    /**
     * Gets the server version from the package name of the running server implementation.
     *
     * @return The server version string
     */
    public static String getServerVersion() {
        if (serverVersion != null) {
            return serverVersion;
        }
        String[] parts = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",");
        serverVersion = parts.length > 3 ? parts[3] : "";
        return serverVersion;
    }

    /** Clears the cached version numbers when they were read from another version string. */
    private static void forgetOtherVersion(String version) {
        if (!Objects.equals(version, versionRead)) {
            versionRead = version;
            majorVersion = -1;
            minorVersion = -1;
        }
    }

    /**
     * Reads the major version number from a version string. The result is cached for that string.
     *
     * @param version Version string
     * @return The major version number, or -1 if it could not be read
     */
    public static int readMajorVersion(String version) {
        if (!skipChecks) {
            forgetOtherVersion(version);
            if (majorVersion > -1) {
                return majorVersion;
            }
            try {
                String str = version.replaceAll("v", "");
                version = str.substring(0, str.indexOf(decodeString(-4007, 4197)));
            } catch (Exception ignored) {
                return majorVersion;
            }
        }
        try {
            majorVersion = Integer.parseInt(version.split("_")[0]);
        } catch (Exception ignored) {
        }
        return majorVersion;
    }

    /**
     * Reads the minor version number from a version string. The result is cached for that string.
     *
     * @param version Version string
     * @return The minor version number, or -1 if it could not be read
     */
    public static int readMinorVersion(String version) {
        if (!skipChecks) {
            forgetOtherVersion(version);
            if (minorVersion > -1) {
                return minorVersion;
            }
            try {
                String str = version.replaceAll("v", "");
                version = str.substring(0, str.indexOf(decodeString(-4006, 13533)));
            } catch (Exception ignored) {
                return minorVersion;
            }
        }
        try {
            minorVersion = Integer.parseInt(version.split("_")[1]);
        } catch (Exception ignored) {
        }
        return minorVersion;
    }

    /**
     * Checks if a version is at least the specified major and minor version.
     *
     * @param version Actual version string from server or plugin
     * @param major Required major version
     * @param minor Required minor version
     * @return true if actual version is >= required version
     */
    public static boolean isAtLeast(String version, int major, int minor) {
        boolean skip = skipChecks;
        try {
            int actualMajor = readMajorVersion(version);
            if (!skip && actualMajor > major) {
                return true;
            }
            if (actualMajor != major) {
                return false;
            }
            int actualMinor = readMinorVersion(version);
            if (skip) {
                return (actualMinor & 1) != 0;
            }
            return actualMinor >= minor;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Checks if the current server version is at least the specified version.
     *
     * @param major Required major version
     * @param minor Required minor version
     * @return true if server version is >= required version
     */
    public static boolean isServerAtLeast(int major, int minor) {
        return isAtLeast(getServerVersion(), major, minor);
    }

    /**
     * Checks if a version is at most the specified major and minor version.
     * Returns true if the actual version is older than or equal to the maximum.
     *
     * @param version Actual version string from server or plugin
     * @param major Maximum major version
     * @param minor Maximum minor version
     * @return true if actual version is <= specified version
     */
    public static boolean isAtMost(String version, int major, int minor) {
        boolean skip = skipChecks;
        try {
            int actualMajor = readMajorVersion(version);
            if (!skip && actualMajor < major) {
                return true;
            }
            if (actualMajor != major) {
                return false;
            }
            int actualMinor = readMinorVersion(version);
            if (skip) {
                return (actualMinor & 1) != 0;
            }
            return actualMinor <= minor;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Checks if the current server version is at most the specified version.
     *
     * @param major Maximum major version
     * @param minor Maximum minor version
     * @return true if server version is <= specified version
     */
    public static boolean isServerAtMost(int major, int minor) {
        return isAtMost(getServerVersion(), major, minor);
    }

    /**
     * Checks if a plugin's version is at least the given version.
     *
     * @param plugin The plugin to check
     * @param version The version to check against
     * @return true if plugin version is at least the given version
     */
    public static boolean isPluginCompatible(Plugin plugin, String version) {
        return checkPluginVersion(plugin, version, false);
    }

    /**
     * Checks if a plugin's version matches or exceeds the specified version.
     *
     * @param plugin The plugin to check
     * @param versionToCompare Version string to compare against
     * @param mustMatch If true, the major versions must be equal and the plugin's minor version at least the
     *                  specified one; if false, a newer major version also passes
     * @return true if version check passes
     */
    public static boolean checkPluginVersion(Plugin plugin, String versionToCompare, boolean mustMatch) {
        boolean skip = skipChecks;
        String versionToCheck = plugin.getDescription().getVersion();
        int pluginMajor = parseMajorVersion(versionToCheck);
        int pluginMinor = parseMinorVersion(versionToCheck);
        int requiredMajor = parseMajorVersion(versionToCompare);
        int requiredMinor = parseMinorVersion(versionToCompare);

        if (skip) {
            return mustMatch;
        }
        if (mustMatch) {
            if (pluginMajor != requiredMajor) {
                return false;
            }
            return requiredMinor < 0 || pluginMinor >= requiredMinor;
        } else {
            if (requiredMajor < 0 || pluginMajor > requiredMajor) {
                return true;
            }
            if (pluginMajor == requiredMajor) {
                return requiredMinor < 0 || pluginMinor >= requiredMinor;
            } else {
                return false;
            }
        }
    }

    private static int parseMajorVersion(String version) {
        int result = -1;
        boolean skip = skipChecks;
        boolean contains = version.contains(".");
        if (skip) {
            return contains ? 1 : 0;
        }
        if (contains) {
            try {
                result = Integer.parseInt(version.split(decodeString(-4008, 13306))[0]);
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    private static int parseMinorVersion(String version) {
        int result = -1;
        boolean skip = skipChecks;
        boolean contains = version.contains(".");
        if (skip) {
            return contains ? 1 : 0;
        }
        if (contains) {
            try {
                result = Integer.parseInt(version.split(decodeString(-4005, 19701))[1]);
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    private static String decodeString(int seed, int key) {
        seed = seed ^ 0xFFFFF059;
        int index = seed & 0xFFFF;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int base = 0xBC;
            switch (chars[0] & 0xFF) {
                case 0: base = 0x67; break;
                case 1: base = 0xCB; break;
                case 2: base = 0x5B; break;
                case 3: base = 0x11; break;
                case 4: base = 0xAD; break;
                case 5: base = 0x1F; break;
                case 6: base = 0xE7; break;
                case 7: base = 0x07; break;
                case 8: base = 0x18; break;
                case 9: base = 0x1B; break;
                case 10: base = 0xFD; break;
                case 11: base = 0xC1; break;
                case 12: base = 0x4A; break;
                case 13: base = 0xAF; break;
                case 14: base = 0x10; break;
                case 15: base = 0x90; break;
                case 16: base = 0xEE; break;
                case 17: base = 0x0C; break;
                case 18: base = 0xCC; break;
                case 19: base = 0x3E; break;
                case 20: base = 0x84; break;
                case 21: base = 0x88; break;
                case 22: base = 0x25; break;
                case 23: base = 0x3C; break;
                case 24: base = 0xC6; break;
                case 25: base = 0x77; break;
                case 26: base = 0x5F; break;
                case 27: base = 0xD3; break;
                case 28: base = 0xFC; break;
                case 29: base = 0x87; break;
                case 30: base = 0x04; break;
                case 31: base = 0x81; break;
                case 32: base = 0x59; break;
                case 33: base = 0xEC; break;
                case 34: base = 0xB3; break;
                case 35: base = 0x03; break;
                case 36: base = 0xC5; break;
                case 37: base = 0x63; break;
                case 38: base = 0xF4; break;
                case 39: base = 0x7A; break;
                case 40: base = 0xFA; break;
                case 41: base = 0x15; break;
                case 42: base = 0x23; break;
                case 43: base = 0x44; break;
                case 44: base = 0x6A; break;
                case 45: base = 0x0A; break;
                case 46: base = 0x38; break;
                case 47: base = 0x9C; break;
                case 48: base = 0x5A; break;
                case 49: base = 0xB6; break;
                case 50: base = 0xCF; break;
                case 51: base = 0x16; break;
                case 52: base = 0x7F; break;
                case 53: base = 0x5C; break;
                case 54: base = 0x2D; break;
                case 55: base = 0x92; break;
                case 56: base = 0xE6; break;
                case 57: base = 0x09; break;
                case 58: base = 0x61; break;
                case 59: base = 0x43; break;
                case 60: base = 0x56; break;
                case 61: base = 0xA6; break;
                case 62: base = 0x29; break;
                case 63: base = 0xAB; break;
                case 64: base = 0x80; break;
                case 65: base = 0xD1; break;
                case 66: base = 0xDE; break;
                case 67: base = 0x96; break;
                case 68: base = 0xEF; break;
                case 69: base = 0xA5; break;
                case 70: base = 0x93; break;
                case 71: base = 0x2B; break;
                case 72: base = 0x30; break;
                case 73: base = 0x55; break;
                case 74: base = 0x31; break;
                case 75: base = 0xA3; break;
                case 76: base = 0xDF; break;
                case 77: base = 0xD8; break;
                case 78: base = 0xBA; break;
                case 79: base = 0x6B; break;
                case 80: base = 0x06; break;
                case 81: base = 0xA7; break;
                case 82: base = 0x35; break;
                case 83: base = 0xE2; break;
                case 84: base = 0x46; break;
                case 85: base = 0x19; break;
                case 86: base = 0x24; break;
                case 87: base = 0x4E; break;
                case 88: base = 0xA8; break;
                case 89: base = 0x2C; break;
                case 90: base = 0xDA; break;
                case 91: base = 0x2F; break;
                case 92: base = 0x0F; break;
                case 93: base = 0x33; break;
                case 94: base = 0xE9; break;
                case 95: base = 0x08; break;
                case 96: base = 0xA9; break;
                case 97: base = 0x4C; break;
                case 98: base = 0x2E; break;
                case 99: base = 0xB1; break;
                case 100: base = 0x71; break;
                case 101: base = 0xB9; break;
                case 102: base = 0x7E; break;
                case 103: base = 0x28; break;
                case 104: base = 0x72; break;
                case 105: base = 0x9A; break;
                case 106: base = 0x68; break;
                case 107: base = 0xF5; break;
                case 108: base = 0x69; break;
                case 109: base = 0x9F; break;
                case 110: base = 0xBD; break;
                case 111: base = 0x65; break;
                case 112: base = 0x85; break;
                case 113: base = 0x27; break;
                case 114: base = 0x39; break;
                case 115: base = 0xEA; break;
                case 116: base = 0x3A; break;
                case 117: base = 0xC3; break;
                case 118: base = 0x53; break;
                case 119: base = 0xC9; break;
                case 120: base = 0xD7; break;
                case 121: base = 0xC2; break;
                case 122: base = 0xF8; break;
                case 123: base = 0x05; break;
                case 124: base = 0xD6; break;
                case 125: base = 0x73; break;
                case 126: base = 0x99; break;
                case 127: base = 0x3F; break;
                case 128: base = 0x0E; break;
                case 129: base = 0xFE; break;
                case 130: base = 0xD9; break;
                case 131: base = 0xAA; break;
                case 132: base = 0x12; break;
                case 133: base = 0x32; break;
                case 134: base = 0xAC; break;
                case 135: base = 0xE5; break;
                case 136: base = 0x7D; break;
                case 137: base = 0x02; break;
                case 138: base = 0x75; break;
                case 139: base = 0x8A; break;
                case 140: base = 0xC8; break;
                case 141: base = 0xDD; break;
                case 142: base = 0xDB; break;
                case 143: base = 0xE0; break;
                case 144: base = 0xF6; break;
                case 145: base = 0x8F; break;
                case 146: base = 0xED; break;
                case 147: base = 0x45; break;
                case 148: base = 0xF7; break;
                case 149: base = 0xF3; break;
                case 150: base = 0xB2; break;
                case 151: base = 0x82; break;
                case 152: base = 0x7C; break;
                case 153: base = 0xA4; break;
                case 154: base = 0x94; break;
                case 155: base = 0x78; break;
                case 156: base = 0xA1; break;
                case 157: base = 0xBE; break;
                case 158: base = 0x37; break;
                case 159: base = 0xCA; break;
                case 160: base = 0xD5; break;
                case 161: base = 0xD2; break;
                case 162: base = 0x76; break;
                case 163: base = 0x1C; break;
                case 164: base = 0x3B; break;
                case 165: base = 0x60; break;
                case 166: base = 0x17; break;
                case 167: base = 0x8B; break;
                case 168: base = 0x89; break;
                case 169: base = 0x8D; break;
                case 170: base = 0x70; break;
                case 171: base = 0xBF; break;
                case 172: base = 0x50; break;
                case 173: base = 0x42; break;
                case 174: base = 0xF1; break;
                case 175: base = 0xB8; break;
                case 176: base = 0x91; break;
                case 177: base = 0x6F; break;
                case 178: base = 0xB4; break;
                case 179: base = 0xC4; break;
                case 180: base = 0x54; break;
                case 181: base = 0x49; break;
                case 182: base = 0x5E; break;
                case 183: base = 0x1E; break;
                case 184: base = 0x57; break;
                case 185: base = 0x40; break;
                case 186: base = 0x7B; break;
                case 187: base = 0x4B; break;
                case 188: base = 0xF0; break;
                case 189: base = 0x47; break;
                case 190: base = 0x21; break;
                case 191: base = 0x1A; break;
                case 192: base = 0xB7; break;
                case 193: base = 0xE4; break;
                case 194: base = 0x2A; break;
                case 195: base = 0x52; break;
                case 196: base = 0x6E; break;
                case 197: base = 0x79; break;
                case 198: base = 0x00; break;
                case 199: base = 0x8C; break;
                case 200: base = 0xBB; break;
                case 201: base = 0x5D; break;
                case 202: base = 0x9E; break;
                case 203: base = 0x6C; break;
                case 204: base = 0x22; break;
                case 205: base = 0xAE; break;
                case 206: base = 0xD4; break;
                case 207: base = 0xA0; break;
                case 208: base = 0x41; break;
                case 209: base = 0xC7; break;
                case 210: base = 0x48; break;
                case 211: base = 0xE8; break;
                case 212: base = 0xCE; break;
                case 213: base = 0xB0; break;
                case 214: base = 0x36; break;
                case 215: base = 0x1D; break;
                case 216: base = 0xC0; break;
                case 217: base = 0xE1; break;
                case 218: base = 0xD0; break;
                case 219: base = 0x8E; break;
                case 220: base = 0x98; break;
                case 221: base = 0x62; break;
                case 222: base = 0x34; break;
                case 223: base = 0x64; break;
                case 224: base = 0xA2; break;
                case 225: base = 0xCD; break;
                case 226: base = 0x58; break;
                case 227: base = 0x0D; break;
                case 228: base = 0x3D; break;
                case 229: base = 0x4D; break;
                case 230: base = 0x01; break;
                case 231: base = 0x74; break;
                case 232: base = 0x9D; break;
                case 233: base = 0x26; break;
                case 234: base = 0xDC; break;
                case 235: base = 0x97; break;
                case 236: base = 0x51; break;
                case 237: base = 0x66; break;
                case 238: base = 0x6D; break;
                case 239: base = 0xFF; break;
                case 240: base = 0x20; break;
                case 241: base = 0xF9; break;
                case 242: base = 0x0B; break;
                case 243: base = 0xEB; break;
                case 244: base = 0x14; break;
                case 245: base = 0xB5; break;
                case 246: base = 0x9B; break;
                case 247: base = 0x4F; break;
                case 248: base = 0xE3; break;
                case 249: base = 0x86; break;
                case 250: base = 0xFB; break;
                case 251: base = 0xF2; break;
                case 252: base = 0x13; break;
                case 253: base = 0x83; break;
                case 254: base = 0x95; break;
            }
            int even = (key & 0xFF) - base;
            if (even < 0) {
                even += 256;
            }
            int odd = ((key & 0xFFFF) >>> 8) - base;
            if (odd < 0) {
                odd += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ even);
                    even = (even >>> 3 | even << 5) ^ chars[i];
                    even &= 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ odd);
                    odd = (odd >>> 3 | odd << 5) ^ chars[i];
                    odd &= 0xFF;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
