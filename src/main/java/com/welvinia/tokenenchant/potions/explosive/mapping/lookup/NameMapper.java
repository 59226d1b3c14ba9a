/*
 * Translates class descriptors, method names and field names through a table keyed by MD5 hashes
 * of lookup keys, and answers the input unchanged when no entry matches or anything fails. Each
 * public method builds a key from slash-separated class names joined by the separator and hands it
 * to lookupDigest. lookupDigest hashes the key, finds the stored string in hashedNames, and
 * recovers the name by XOR with a second MD5 of key plus salt. Member lookups that miss on the
 * owner retry each supertype from getSupertypeChain. Hits and misses are kept in static caches,
 * and the one shared MessageDigest is reset before each use.
 */
package com.welvinia.tokenenchant.potions.explosive.mapping.lookup;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public class NameMapper {

	private static int status;
	/**
	 * Appended to the key before the second hash in xorWithDigest, so it changes the XOR stream
	 * but not the table key.
	 */
	private static String salt;
	/**
	 * Both hashes encode their input with this charset, so table entries only match keys hashed
	 * under the same encoding.
	 */
	private static String charsetName;
	/**
	 * Stays null if MD5 cannot be obtained, and then each public method returns its input without
	 * touching the tables.
	 */
	private static MessageDigest digest;
	/**
	 * Maps the signed BigInteger value of a key's MD5 digest to the stored, still-masked name;
	 * parseEntries fills it.
	 */
	private static HashMap hashedNames;
	/**
	 * Consulted by mapClassName before a parameter type's own name, so an entry here changes the
	 * method keys built for that type.
	 */
	private static HashMap classNameOverrides;
	private static final boolean debug = false;
	/**
	 * Joins owner, member name and parameter types in keys. Class keys end with it and field keys
	 * do not, so "a/B:" and "a/B:f" differ.
	 */
	private static String separator;
	/**
	 * Key to resolved name, or the empty literal for a key already found to have no entry, so each
	 * key is hashed at most once.
	 */
	private static HashMap resolvedCache;
	/**
	 * Class name to the supertype path list built by collectSupertypes.
	 */
	private static HashMap hierarchyCache;
	/**
	 * Indexed by the slot computed in decodeString; decodedCache holds the decoded string for the
	 * same index.
	 */
	private static final String[] encodedTable;
	private static final String[] decodedCache;

	// Nothing in this build is renamed: no entries are added, so every lookup answers the name it was given.
	static {
		encodedTable = new String[0];
		decodedCache = new String[0];
		salt = "";
		charsetName = "UTF-8";
		separator = ":";
		hashedNames = new HashMap();
		classNameOverrides = new HashMap();
		resolvedCache = new HashMap();
		hierarchyCache = new HashMap();
		// A failed MD5 lookup is dropped here and leaves digest null, which turns every public
		// method into a pass-through.
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (Exception ignored) {
		}
	}

	private static void addDefaultEntries(HashMap map) {
		// Each call decodes one table slot with its seed and feeds the text to parseEntries, so
		// all six runs land in the same map.
		parseEntries(map, decodeString(11593, 19183));
		parseEntries(map, decodeString(11594, 2266));
		parseEntries(map, decodeString(11592, 2784));
		parseEntries(map, decodeString(11597, 25397));
		parseEntries(map, decodeString(11596, -7371));
		parseEntries(map, decodeString(11595, 30017));
	}

	private static void addSecondEntries(HashMap map) {
	}

	private static void addThirdEntries(HashMap map) {
	}

	private static void addFourthEntries(HashMap map) {
	}

	private static void addFifthEntries(HashMap map) {
	}

	private static void addSixthEntries(HashMap map) {
	}

	private static void addSeventhEntries(HashMap map) {
	}

	private static void addEighthEntries(HashMap map) {
	}

	private static void addNinthEntries(HashMap map) {
	}

	private static void addTenthEntries(HashMap map) {
	}

	private static void addEleventhEntries(HashMap map) {
	}

	// Each entry is a length-prefixed original name followed by a length-prefixed base-36 hash.
	private static void parseEntries(HashMap map, String source) {
		// Because this is a do-while, at least one entry is read, and an empty source throws at
		// charAt(0).
		int offset = 0;
		int length = source.length();
		do {
			// The length prefix is one char, so a single name or hash can be up to 65535
			// characters long.
			int originalLen = source.charAt(offset++);
			String originalName = source.substring(offset, offset + originalLen);
			offset += originalName.length();
			int hashedLen = source.charAt(offset++);
			String hashedName = source.substring(offset, offset + hashedLen);
			offset += hashedName.length();
			// Example: the text of char 3, "abc", char 2, "zz" gives key 35*36+35 = 1295 mapped to
			// "abc". A repeated hash replaces the earlier entry.
			map.put(new BigInteger(hashedName, 36), originalName);
		} while (offset < length);
	}

	public static String mapDescriptor(String descriptor) {
		if (digest != null) {
			try {
				// The last '[' plus one is the array depth. For "[[Ljava/lang/String;" lastIndexOf
				// gives 1, so the depth is 2 and the tail is "Ljava/lang/String;".
				int arrayDepth = descriptor.lastIndexOf("[") + 1;
				String tail = descriptor.substring(arrayDepth);
				// Primitive arrays such as "[I" leave a one-character tail and are returned as is.
				// A bare "I" has depth 0 and is still looked up as "I:".
				if (arrayDepth > 0 && tail.length() == 1) {
					return descriptor;
				}
				boolean isObject = false;
				// The 'L' and ';' are stripped only when both are present, so a plain class name
				// without them is also accepted.
				if (tail.charAt(0) == 'L' && tail.charAt(tail.length() - 1) == ';') {
					isObject = true;
					tail = tail.substring(1, tail.length() - 1);
				}
				// Dotted names are switched to slashes for the key and back for the result, so the
				// caller gets its own notation back.
				boolean hasDot = tail.indexOf('.') > -1;
				if (hasDot)
					tail = tail.replace('.', '/');
				// Class keys end with the separator, so "a/B" is looked up as "a/B:".
				String lookupKey = tail + separator;
				String mapped = lookupDigest(lookupKey);
				if (mapped == null) {
					return descriptor;
				}
				if (hasDot)
					mapped = mapped.replace('/', '.');
				StringBuilder builder = new StringBuilder();
				// Rebuilds the descriptor around the mapped name: the same number of '[' and the
				// 'L' and ';' only if they were stripped.
				for (int i = 0; i < arrayDepth; i++) {
					builder.append('[');
				}
				if (isObject)
					builder.append('L');
				builder.append(mapped);
				if (isObject)
					builder.append(';');
				return builder.toString();
			} catch (Throwable ignored) {
				return descriptor;
			}
		}
		return descriptor;
	}

	public static String mapMethodName(String methodName, Class owner, Class[] parameterTypes) {
		if (digest == null || owner == null)
			return methodName;
		try {
			// Example key for List.get(int): "java/util/List:get:int:". With no parameters it is
			// "java/util/List:size:", and a null array counts as none.
			String ownerName = owner.getName().replace('.', '/');
			StringBuilder builder = new StringBuilder();
			builder.append(separator).append(methodName).append(separator);
			if (parameterTypes != null && parameterTypes.length > 0) {
				for (int i = 0; i < parameterTypes.length; i++) {
					// Each parameter contributes its mapClassName form followed by the separator,
					// so the key ends with the separator. The return type is not part of the key.
					builder.append(mapClassName(parameterTypes[i])).append(separator);
				}
			}
			String suffix = builder.toString();
			String lookupKey = ownerName + suffix;
			String mapped = lookupDigest(lookupKey);
			if (mapped != null) {
				return mapped;
			}
			// The owner-free suffix is kept so the same member part can be tried after each
			// supertype name.
			mapped = lookupSupertypes(owner, suffix);
			return mapped == null ? methodName : mapped;
		} catch (Throwable ignored) {
			return methodName;
		}
	}

	public static String mapFieldName(Class owner, String fieldName) {
		if (!(digest == null || owner == null)) {
			try {
				String ownerName = owner.getName().replace('.', '/');
				StringBuilder builder = new StringBuilder();
				// Field keys have no trailing separator, so field "f" ("a/B:f") and a no-argument
				// method "f" ("a/B:f:") hash differently.
				builder.append(separator).append(fieldName);
				String suffix = builder.toString();
				String lookupKey = ownerName + suffix;
				String mapped = lookupDigest(lookupKey);
				if (mapped != null) {
					return mapped;
				}
				// An inherited field is found by repeating the suffix after each superclass and
				// interface name.
				mapped = lookupSupertypes(owner, suffix);
				return mapped == null ? fieldName : mapped;
			} catch (Throwable ignored) {
				return fieldName;
			}
		}
		return fieldName;
	}

	// An empty string in the cache marks a key that is known to have no mapping.
	private static String lookupDigest(String key) {
		String mapped = (String) resolvedCache.get(key);
		if (mapped == null) {
			// The digest is shared with xorWithDigest, so it is reset before hashing the key.
			digest.reset();
			try {
				digest.update(key.getBytes(charsetName));
			} catch (UnsupportedEncodingException ignored) {
			}
			byte[] digested = digest.digest();
			// BigInteger(byte[]) reads the 16 bytes as a signed two's-complement number. A digest
			// whose first byte is 0x80 or more gives a negative key, so its base-36 text in the
			// table starts with '-'.
			BigInteger bigInteger = new BigInteger(digested);
			mapped = (String) hashedNames.get(bigInteger);
			if (mapped != null) {
				// The stored value is masked, and xorWithDigest unmasks it with a hash of the same
				// key, so a matching hash alone does not yield the name.
				mapped = xorWithDigest(key, mapped);
				resolvedCache.put(key, mapped);
			} else {
				resolvedCache.put(key, "");
			}
		}
		// The == test matches the empty literal stored as the miss marker, because string literals
		// are interned to one object.
		if (mapped == "") {
			return null;
		}
		return mapped;
	}

	private static String xorWithDigest(String name, String obfuscated) {
		digest.reset();
		byte[] nameBytes = null;

		try {
			// The name plus salt is hashed here, and the resulting 16 bytes form the XOR stream.
			nameBytes = (new StringBuilder(name)).append(salt).toString().getBytes(charsetName);
		} catch (UnsupportedEncodingException ignored) {
		}

		digest.update(nameBytes);
		byte[] randomValues = digest.digest();
		char[] obfuscatedChars = obfuscated.toCharArray();
		StringBuilder builder = new StringBuilder(obfuscatedChars.length);
		for (int index = 0; index < obfuscatedChars.length; ++index) {
			int randomValue;
			// Both branches pick byte index % 16, so the 16 digest bytes repeat: character 17 uses
			// byte 1.
			if (index < randomValues.length - 1)
				randomValue = randomValues[index];
			else {
				randomValue = randomValues[index % randomValues.length];
			}
			// Digest bytes are signed, and the char cast sign-extends them. A byte of -2 becomes
			// 0xFFFE, so the XOR also flips the high bits of the character.
			builder.append((char) (obfuscatedChars[index] ^ (char) randomValue));
		}
		return builder.toString();
	}

	private static String lookupSupertypes(Class owner, String suffix) {
		ArrayList types = getSupertypeChain(owner);
		int size = types.size();
		// Supertypes are tried in chain order, and the first key with an entry wins; the owner
		// itself was already tried by the caller.
		for (int index = 0; index < size; index++) {
			String candidate = (String) types.get(index);
			String mapped = lookupDigest(candidate + suffix);
			if (mapped != null) {
				return mapped;
			}
		}
		return null;
	}

	private static String mapClassName(Class type) {
		if (classNameOverrides.containsKey(type)) {
			return (String) classNameOverrides.get(type);
		}
		// Class.getName gives "int" for primitives and "[Ljava.lang.String;" for arrays. With
		// slashes these become "int" and "[Ljava/lang/String;".
		return type.getName().replace('.', '/');
	}

	private static ArrayList getSupertypeChain(Class type) {
		String typeName = type.getName();
		ArrayList cached = (ArrayList) hierarchyCache.get(typeName);
		// The cached list is returned itself, not a copy, so every later lookup for this class
		// name sees the same list.
		if (cached != null) {
			return cached;
		}
		ArrayList chain = new ArrayList();
		HashMap visited = new HashMap();
		// A fresh visited map per build keeps an interface reached along two paths from appearing
		// twice.
		collectSupertypes(type, chain, visited);
		hierarchyCache.put(typeName, chain);
		return chain;
	}

	private static void collectSupertypes(Class owner, ArrayList result, HashMap visited) {
		// Depth-first: the superclass and all its ancestors come first, then this type's
		// interfaces. For C extends B implements I, the chain is B, java/lang/Object, I.
		Class superclass = owner.getSuperclass();
		if (superclass != null && !visited.containsKey(superclass)) {
			// Each type is added before recursing into it, so nearer supertypes come ahead of
			// their own ancestors.
			result.add(classPath(superclass));
			visited.put(superclass, superclass);
			collectSupertypes(superclass, result, visited);
		}
		// For an interface getSuperclass is null, so only its super-interfaces are followed.
		Class[] interfaces = owner.getInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			Class iface = interfaces[i];
			if (!visited.containsKey(iface)) {
				result.add(classPath(iface));
				visited.put(iface, iface);
				collectSupertypes(iface, result, visited);
			}
		}
	}

	private static String classPath(Class type) {
		// The same dot-to-slash form as mapClassName, but without consulting classNameOverrides.
		return type.getName().replace('.', '/');
	}

	// Decodes and caches an entry of the encoded string table.
	private static String decodeString(int slot, int seed) {
		// The slot is XORed with a fixed constant and masked to 16 bits to give the table index.
		int entry = slot ^ 0x2D49;
		entry &= 0xFFFF;
		// A slot is decoded only once; later calls return the cached string.
		if (decodedCache[entry] == null) {
			char[] chars = encodedTable[entry].toCharArray();
			int base;
			// The low byte of the still-encoded first character selects the base, before the loop
			// below changes that character.
			switch (chars[0] & 0xFF) {
				case 0:
					base = 245;
					break;
				case 1:
					base = 67;
					break;
				case 2:
					base = 226;
					break;
				case 3:
					base = 218;
					break;
				case 4:
					base = 11;
					break;
				case 5:
					base = 58;
					break;
				case 6:
					base = 21;
					break;
				case 7:
					base = 167;
					break;
				case 8:
					base = 255;
					break;
				case 9:
					base = 248;
					break;
				case 10:
					base = 2;
					break;
				case 11:
					base = 98;
					break;
				case 12:
					base = 180;
					break;
				case 13:
					base = 78;
					break;
				case 14:
					base = 123;
					break;
				case 15:
					base = 188;
					break;
				case 16:
					base = 34;
					break;
				case 17:
					base = 109;
					break;
				case 18:
					base = 125;
					break;
				case 19:
					base = 72;
					break;
				case 20:
					base = 74;
					break;
				case 21:
					base = 51;
					break;
				case 22:
					base = 208;
					break;
				case 23:
					base = 124;
					break;
				case 24:
					base = 23;
					break;
				case 25:
					base = 154;
					break;
				case 26:
					base = 113;
					break;
				case 27:
					base = 151;
					break;
				case 28:
					base = 246;
					break;
				case 29:
					base = 195;
					break;
				case 30:
					base = 134;
					break;
				case 31:
					base = 254;
					break;
				case 32:
					base = 200;
					break;
				case 33:
					base = 251;
					break;
				case 34:
					base = 94;
					break;
				case 35:
					base = 234;
					break;
				case 36:
					base = 105;
					break;
				case 37:
					base = 175;
					break;
				case 38:
					base = 70;
					break;
				case 39:
					base = 130;
					break;
				case 40:
					base = 79;
					break;
				case 41:
					base = 61;
					break;
				case 42:
					base = 222;
					break;
				case 43:
					base = 250;
					break;
				case 44:
					base = 142;
					break;
				case 45:
					base = 89;
					break;
				case 46:
					base = 242;
					break;
				case 47:
					base = 84;
					break;
				case 48:
					base = 181;
					break;
				case 49:
					base = 132;
					break;
				case 50:
					base = 118;
					break;
				case 51:
					base = 144;
					break;
				case 52:
					base = 183;
					break;
				case 53:
					base = 77;
					break;
				case 54:
					base = 91;
					break;
				case 55:
					base = 187;
					break;
				case 56:
					base = 122;
					break;
				case 57:
					base = 244;
					break;
				case 58:
					base = 247;
					break;
				case 59:
					base = 54;
					break;
				case 60:
					base = 231;
					break;
				case 61:
					base = 209;
					break;
				case 62:
					base = 56;
					break;
				case 63:
					base = 41;
					break;
				case 64:
					base = 43;
					break;
				case 65:
					base = 211;
					break;
				case 66:
					base = 166;
					break;
				case 67:
					base = 24;
					break;
				case 68:
					base = 120;
					break;
				case 69:
					base = 17;
					break;
				case 70:
					base = 71;
					break;
				case 71:
					base = 30;
					break;
				case 72:
					base = 136;
					break;
				case 73:
					base = 131;
					break;
				case 74:
					base = 96;
					break;
				case 75:
					base = 19;
					break;
				case 76:
					base = 219;
					break;
				case 77:
					base = 243;
					break;
				case 78:
					base = 229;
					break;
				case 79:
					base = 59;
					break;
				case 80:
					base = 148;
					break;
				case 81:
					base = 196;
					break;
				case 82:
					base = 7;
					break;
				case 83:
					base = 232;
					break;
				case 84:
					base = 206;
					break;
				case 85:
					base = 214;
					break;
				case 86:
					base = 10;
					break;
				case 87:
					base = 127;
					break;
				case 88:
					base = 171;
					break;
				case 89:
					base = 149;
					break;
				case 90:
					base = 190;
					break;
				case 91:
					base = 213;
					break;
				case 92:
					base = 252;
					break;
				case 93:
					base = 108;
					break;
				case 94:
					base = 73;
					break;
				case 95:
					base = 201;
					break;
				case 96:
					base = 217;
					break;
				case 97:
					base = 128;
					break;
				case 98:
					base = 145;
					break;
				case 99:
					base = 157;
					break;
				case 100:
					base = 238;
					break;
				case 101:
					base = 216;
					break;
				case 102:
					base = 14;
					break;
				case 103:
					base = 49;
					break;
				case 104:
					base = 26;
					break;
				case 105:
					base = 139;
					break;
				case 106:
					base = 240;
					break;
				case 107:
					base = 194;
					break;
				case 108:
					base = 3;
					break;
				case 109:
					base = 4;
					break;
				case 110:
					base = 57;
					break;
				case 111:
					base = 64;
					break;
				case 112:
					base = 202;
					break;
				case 113:
					base = 50;
					break;
				case 114:
					base = 46;
					break;
				case 115:
					base = 16;
					break;
				case 116:
					base = 20;
					break;
				case 117:
					base = 117;
					break;
				case 118:
					base = 191;
					break;
				case 119:
					base = 85;
					break;
				case 120:
					base = 36;
					break;
				case 121:
					base = 146;
					break;
				case 122:
					base = 47;
					break;
				case 123:
					base = 112;
					break;
				case 124:
					base = 179;
					break;
				case 125:
					base = 253;
					break;
				case 126:
					base = 140;
					break;
				case 127:
					base = 106;
					break;
				case 128:
					base = 75;
					break;
				case 129:
					base = 161;
					break;
				case 130:
					base = 160;
					break;
				case 131:
					base = 100;
					break;
				case 132:
					base = 143;
					break;
				case 133:
					base = 135;
					break;
				case 134:
					base = 102;
					break;
				case 135:
					base = 86;
					break;
				case 136:
					base = 66;
					break;
				case 137:
					base = 119;
					break;
				case 138:
					base = 18;
					break;
				case 139:
					base = 192;
					break;
				case 140:
					base = 55;
					break;
				case 141:
					base = 174;
					break;
				case 142:
					base = 223;
					break;
				case 143:
					base = 133;
					break;
				case 144:
					base = 29;
					break;
				case 145:
					base = 225;
					break;
				case 146:
					base = 103;
					break;
				case 147:
					base = 97;
					break;
				case 148:
					base = 69;
					break;
				case 149:
					base = 207;
					break;
				case 150:
					base = 155;
					break;
				case 151:
					base = 152;
					break;
				case 152:
					base = 31;
					break;
				case 153:
					base = 52;
					break;
				case 154:
					base = 203;
					break;
				case 155:
					base = 156;
					break;
				case 156:
					base = 87;
					break;
				case 157:
					base = 95;
					break;
				case 158:
					base = 150;
					break;
				case 159:
					base = 93;
					break;
				case 160:
					base = 205;
					break;
				case 161:
					base = 137;
					break;
				case 162:
					base = 115;
					break;
				case 163:
					base = 1;
					break;
				case 164:
					base = 172;
					break;
				case 165:
					base = 114;
					break;
				case 166:
					base = 241;
					break;
				case 167:
					base = 163;
					break;
				case 168:
					base = 48;
					break;
				case 169:
					base = 186;
					break;
				case 170:
					base = 236;
					break;
				case 171:
					base = 210;
					break;
				case 172:
					base = 249;
					break;
				case 173:
					base = 15;
					break;
				case 174:
					base = 141;
					break;
				case 175:
					base = 224;
					break;
				case 176:
					base = 37;
					break;
				case 177:
					base = 129;
					break;
				case 178:
					base = 182;
					break;
				case 179:
					base = 12;
					break;
				case 180:
					base = 176;
					break;
				case 181:
					base = 168;
					break;
				case 182:
					base = 32;
					break;
				case 183:
					base = 153;
					break;
				case 184:
					base = 170;
					break;
				case 185:
					base = 147;
					break;
				case 186:
					base = 5;
					break;
				case 187:
					base = 9;
					break;
				case 188:
					base = 99;
					break;
				case 189:
					base = 28;
					break;
				case 190:
					base = 193;
					break;
				case 191:
					base = 158;
					break;
				case 192:
					base = 233;
					break;
				case 193:
					base = 111;
					break;
				case 194:
					base = 159;
					break;
				case 195:
					base = 38;
					break;
				case 196:
					base = 178;
					break;
				case 197:
					base = 177;
					break;
				case 198:
					base = 215;
					break;
				case 199:
					base = 42;
					break;
				case 200:
					base = 45;
					break;
				case 201:
					base = 62;
					break;
				case 202:
					base = 88;
					break;
				case 203:
					base = 101;
					break;
				case 204:
					base = 204;
					break;
				case 205:
					base = 35;
					break;
				case 206:
					base = 199;
					break;
				case 207:
					base = 184;
					break;
				case 208:
					base = 220;
					break;
				case 209:
					base = 165;
					break;
				case 210:
					base = 162;
					break;
				case 211:
					base = 116;
					break;
				case 212:
					base = 6;
					break;
				case 213:
					base = 0;
					break;
				case 214:
					base = 228;
					break;
				case 215:
					base = 138;
					break;
				case 216:
					base = 81;
					break;
				case 217:
					base = 80;
					break;
				case 218:
					base = 239;
					break;
				case 219:
					base = 227;
					break;
				case 220:
					base = 90;
					break;
				case 221:
					base = 13;
					break;
				case 222:
					base = 27;
					break;
				case 223:
					base = 53;
					break;
				case 224:
					base = 164;
					break;
				case 225:
					base = 235;
					break;
				case 226:
					base = 65;
					break;
				case 227:
					base = 82;
					break;
				case 228:
					base = 212;
					break;
				case 229:
					base = 44;
					break;
				case 230:
					base = 221;
					break;
				case 231:
					base = 33;
					break;
				case 232:
					base = 25;
					break;
				case 233:
					base = 83;
					break;
				case 234:
					base = 189;
					break;
				case 235:
					base = 68;
					break;
				case 236:
					base = 197;
					break;
				case 237:
					base = 60;
					break;
				case 238:
					base = 104;
					break;
				case 239:
					base = 8;
					break;
				case 240:
					base = 185;
					break;
				case 241:
					base = 237;
					break;
				case 242:
					base = 126;
					break;
				case 243:
					base = 230;
					break;
				case 244:
					base = 76;
					break;
				case 245:
					base = 92;
					break;
				case 246:
					base = 39;
					break;
				case 247:
					base = 22;
					break;
				case 248:
					base = 173;
					break;
				case 249:
					base = 121;
					break;
				case 250:
					base = 107;
					break;
				case 251:
					base = 198;
					break;
				case 252:
					base = 110;
					break;
				case 253:
					base = 63;
					break;
				case 254:
					base = 169;
					break;
				default:
					base = 40;
					break;
			}
			// keyA is the seed's low byte minus base, wrapped into 0..255. A low byte of 10 with
			// base 20 gives -10 + 256 = 246.
			int keyA = (seed & 0xFF) - base;
			if (keyA < 0)
				keyA += 256;
			// keyB is built the same way from the seed's second byte.
			int keyB = ((seed & 0xFFFF) >>> 8) - base;
			if (keyB < 0)
				keyB += 256;
			for (int index = 0; index < chars.length; index++) {
				// Even positions use keyA and odd positions use keyB, so the two halves of the
				// string form separate streams.
				int selector = index % 2;
				if (selector == 0) {
					chars[index] ^= keyA;
					// The key is rotated right by 3 within 8 bits and mixed with the decoded
					// character. For key 1, (0 | 32) & 255 gives 32 before that XOR, so each
					// character depends on all earlier ones of the same parity, and decoding has
					// to start at index 0.
					keyA = ((keyA >>> 3 | keyA << 5) ^ chars[index]) & 255;
				} else {
					chars[index] ^= keyB;
					keyB = ((keyB >>> 3 | keyB << 5) ^ chars[index]) & 255;
				}
			}
			// Interning makes equal decoded strings share one instance, and the cache entry means
			// later calls skip the loop.
			decodedCache[entry] = (new String(chars)).intern();
		}
		return decodedCache[entry];
	}

}
