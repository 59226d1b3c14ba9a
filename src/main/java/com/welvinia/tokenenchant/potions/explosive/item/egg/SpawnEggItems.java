package com.welvinia.tokenenchant.potions.explosive.item.egg;

import com.welvinia.tokenenchant.potions.explosive.core.PluginLogs;
import com.welvinia.tokenenchant.potions.explosive.core.util.nbt.NbtBridge;
import com.welvinia.tokenenchant.potions.explosive.core.util.nbt.NbtHelper;
import com.welvinia.tokenenchant.potions.explosive.core.util.reflect.ReflectionUtil;
import com.welvinia.tokenenchant.potions.explosive.core.util.entity.EntityNames;
import com.welvinia.tokenenchant.potions.explosive.core.util.material.ItemMatcher;
import com.welvinia.tokenenchant.potions.explosive.versioncheck.ServerVersionChecker;
import com.welvinia.tokenenchant.potions.explosive.core.util.sound.SoundLookup;
import com.welvinia.tokenenchant.potions.explosive.mapping.lookup.CounterHolder;
import com.welvinia.tokenenchant.potions.explosive.mapping.lookup.NbtCompound;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;
import org.bukkit.material.SpawnEgg;

public class SpawnEggItems {


    private static Sound breakSound;
    private static Random random;
    private static Class craftItemStackClass;
    private static Method asNmsCopyMethod;
    private static Class nmsMaterialClass;
    private static Class nmsItemStackClass;
    private static Constructor nmsItemStackConstructor;
    private static Method saveMethod;
    private static Method getNameMethod;
    private static Method getDisplayNameMethod;
    private static Class chatComponentClass;
    private static Method chatComponentFromMethod;
    private static Method chatTextMethod;
    private static Class baseComponentClass;
    private static Class nbtCompoundClass;
    private static Constructor nbtCompoundConstructor;
    private static boolean reflectionReady;
    private static String[] colorSuffixes;
    private static Material spawnerMaterial;
    public static boolean toggled;


    // Fills the encoded string table, then sets up the remaining static state.
    static {
        String[] ss = new String[70];
        int count = 0;
        String encoded = "S>%\u00a4m\u00bc\u00c0\u00a6d\u00c9\u000e\u0088;\u00f1\u001a\u00a67|\u00f9\u00d0P\u00f8\u0001t=\u000e\u0004\u00c0`e\u0094\u00d8:\u0004\u0018\u00ef\u00e1\u00f6W\u00c3\u000b\u0086\u00a0\u00ffd\u0000\u00e1\u00d5\u0099uDl\nq\\\u0098\u00af\"\u0001\u00977\u00d0\u001e\u0009jR\u0086\u00dcbu\u00d3L\u0012\u0009\u00e7\u00a8\u00b3s\u00aa\u00e1\u0080D\u008e\n\u0016\u009a\u00ed#N\n\u0088\u008a\u00e5\u009d\u0006@o\"\u00b5\u00c3[\nH\u009b\u00f8\u000b\u00cd\u0009\u00a2\u0015\u00ecJ\n\u001ex\u0017\u0082\u0080\u00db(\u008d(2\u0006\u00ddV\u00b5r'\u00d2\u0018T\u00caL\u00c8\u00dc\u001eF\u00af\u00c9\u00f3\u0019K\u00d3\u00e1i\u00ae\u00d1\"\u00f9\u00ca\u0084\u00bf\u0005L\u0009J.\u0088\u00b1\u00e2\u00c0\u001dEW\r\u00e3\u00c6\u00fe\u00a8gD\u00f1\u00a0E\u0011\u0017\u00fd\u00b9\u0009\u00f8\u00e9\u00e6\u0094\u000e*\u00fe\u00c7\u00e5\u0004e\u00b12B\n\u0002y\u00f6\u000b\u00ef\u0095.\u00a5\u00e7L\u0002F@\u0006\\\u00f5\u0081\u0002\u00a5\u00d8\u0009\u0010\u00b5\u00c9 \u008b\u00ea\u00ee\u00bf\u00b5\u0006C\u008b\u00d9J\u00a5\u000b\u0009\u0085]\u00e3gh\u00b7\u009c~j\nY\u0017oYF\u00ce\u00a3\u00fd\u00eeR\u0004\u009b\u00c4\u0099\u00e8\u000bE]g&\u009bJ\u00e0\u00b0\u00a9e\"\u0011z\u001fW\u00ae\u00d8\u0093lU\u00f3\u00e8\u00c5\u00ec\u00d6[\u0090\u001c\u00fd\r\u0002v\u00d7\u00c3\u0007\u0004\u0097\u00a7\u008c\u00b6*'+\u0007e\u0095\u0086\u00e3\u00cbW\u009d\u0007\u00ec\u00df0:\u00a528\nD\u00fd\u00f5\u00b5{\u00a5\u00a5\u0082\u0086\u008a\u0008\u00d2Y\u0091\u00bd\u0080Y\u0092\u00cc\u000e\u0000=\u00b2\u0083\u00fd\u0084\u00ab\u0086\u0016\u0009f\u00f3\u0089u\u0008\u00f2s\u0095\u00f8\u0000\u00f1\u0082\u00d9\u0002\u00c1%\u000e\u00ce\u00fdtn!\u00a1!\u0090\u00ea\u00d8\u0002\u0010y\u001b\n\u00ca&\u00d9\u00bc\u00c9\u00cb)\u00d3\u00d2\u00a4\u0013\u001eQCR\u009a\u0016Ch\u0099\u00ceA\u001c5J_\u001c;\u00f3\u00a6\u000eW\u009ek\u00d1\u00eeP\u00e2;\u00cb\u00c7\u008a\u00cfnw";
        int length = "S>%\u00a4m\u00bc\u00c0\u00a6d\u00c9\u000e\u0088;\u00f1\u001a\u00a67|\u00f9\u00d0P\u00f8\u0001t=\u000e\u0004\u00c0`e\u0094\u00d8:\u0004\u0018\u00ef\u00e1\u00f6W\u00c3\u000b\u0086\u00a0\u00ffd\u0000\u00e1\u00d5\u0099uDl\nq\\\u0098\u00af\"\u0001\u00977\u00d0\u001e\u0009jR\u0086\u00dcbu\u00d3L\u0012\u0009\u00e7\u00a8\u00b3s\u00aa\u00e1\u0080D\u008e\n\u0016\u009a\u00ed#N\n\u0088\u008a\u00e5\u009d\u0006@o\"\u00b5\u00c3[\nH\u009b\u00f8\u000b\u00cd\u0009\u00a2\u0015\u00ecJ\n\u001ex\u0017\u0082\u0080\u00db(\u008d(2\u0006\u00ddV\u00b5r'\u00d2\u0018T\u00caL\u00c8\u00dc\u001eF\u00af\u00c9\u00f3\u0019K\u00d3\u00e1i\u00ae\u00d1\"\u00f9\u00ca\u0084\u00bf\u0005L\u0009J.\u0088\u00b1\u00e2\u00c0\u001dEW\r\u00e3\u00c6\u00fe\u00a8gD\u00f1\u00a0E\u0011\u0017\u00fd\u00b9\u0009\u00f8\u00e9\u00e6\u0094\u000e*\u00fe\u00c7\u00e5\u0004e\u00b12B\n\u0002y\u00f6\u000b\u00ef\u0095.\u00a5\u00e7L\u0002F@\u0006\\\u00f5\u0081\u0002\u00a5\u00d8\u0009\u0010\u00b5\u00c9 \u008b\u00ea\u00ee\u00bf\u00b5\u0006C\u008b\u00d9J\u00a5\u000b\u0009\u0085]\u00e3gh\u00b7\u009c~j\nY\u0017oYF\u00ce\u00a3\u00fd\u00eeR\u0004\u009b\u00c4\u0099\u00e8\u000bE]g&\u009bJ\u00e0\u00b0\u00a9e\"\u0011z\u001fW\u00ae\u00d8\u0093lU\u00f3\u00e8\u00c5\u00ec\u00d6[\u0090\u001c\u00fd\r\u0002v\u00d7\u00c3\u0007\u0004\u0097\u00a7\u008c\u00b6*'+\u0007e\u0095\u0086\u00e3\u00cbW\u009d\u0007\u00ec\u00df0:\u00a528\nD\u00fd\u00f5\u00b5{\u00a5\u00a5\u0082\u0086\u008a\u0008\u00d2Y\u0091\u00bd\u0080Y\u0092\u00cc\u000e\u0000=\u00b2\u0083\u00fd\u0084\u00ab\u0086\u0016\u0009f\u00f3\u0089u\u0008\u00f2s\u0095\u00f8\u0000\u00f1\u0082\u00d9\u0002\u00c1%\u000e\u00ce\u00fdtn!\u00a1!\u0090\u00ea\u00d8\u0002\u0010y\u001b\n\u00ca&\u00d9\u00bc\u00c9\u00cb)\u00d3\u00d2\u00a4\u0013\u001eQCR\u009a\u0016Ch\u0099\u00ceA\u001c5J_\u001c;\u00f3\u00a6\u000eW\u009ek\u00d1\u00eeP\u00e2;\u00cb\u00c7\u008a\u00cfnw"
                .length();
        char c1 = '\n';
        int i1 = -1;
        l1:
        while (true) {
            i1++;
            String chunk = encoded.substring(i1, i1 + c1);
            int i2 = -1;
            while (true) {
                int i3 = i2;
                char[] cs = chunk.toCharArray();
                int length1 = cs.length;
                int i4 = 0;
                int i5 = length1;
                char[] cs1 = cs;
                int i6;
                if (length1 <= 1) {
                    i6 = 0;
                } else {
                    i6 = 1;
                }
                while (true) {
                    if (i6 != 0) {
                        if (i5 <= i4) {
                            String s2 = new String(cs1).intern();
                            int i7 = i5;
                            switch (i3) {
                                case 0:
                                    ss[count++] = s2;
                                    if ((i1 += c1) < length) {
                                        c1 = encoded.charAt(i1);
                                        break;
                                    }
                                    encodedStrings = ss;
                                    decodedStrings = new String[70];
                                    breakSound = SoundLookup.getSound(decryptString(-24523, 29582));
                                    random = new Random();
                                    craftItemStackClass = null;
                                    asNmsCopyMethod = null;
                                    nmsMaterialClass = null;
                                    nmsItemStackClass = null;
                                    SpawnEggItems.nmsItemStackConstructor = null;
                                    SpawnEggItems.saveMethod = null;
                                    getNameMethod = null;
                                    getDisplayNameMethod = null;
                                    chatComponentClass = null;
                                    chatComponentFromMethod = null;
                                    chatTextMethod = null;
                                    baseComponentClass = null;
                                    nbtCompoundClass = null;
                                    nbtCompoundConstructor = null;
                                    reflectionReady = false;
                                    colorSuffixes = new String[]{decryptString(-24524, 14102), decryptString(-24520, 24566), decryptString(-24528, -4326),
                                            decryptString(-24544, 27906)};
                                    break l1;
                                default:
                                    ss[count++] = s2;
                                    if ((i1 += c1) < length) {
                                        c1 = encoded.charAt(i1);
                                        continue l1;
                                    }
                                    encoded = "\u001f;N\u00a1{\u00ac\u00cd\u0012K\u0007_pL+\u008c\u00eb\u00ae\u0006A\u00b8\u0099\u0016\u00ad\u0080\u0001+\u0018/\u0092\u0085\u00c8Zw\u00b6\u00b3\u00fc6\u00d6cC\u0007\u0084\u00d2L\u0003\")\u00c1\u00a8pa\u0005L- \u000b\u00d2\u0011K\u0017\u0082p\u00e6\u00e4lr\u00bc9X\u00a9~\u00e2U\u00d4^\u000b\u00cb\u00d5\u0081\u0013\u00df\u00cdF\u00deDz~\u0009\u0013\u008d5z\u0000(iI\u00da\u00095\u00fe\u00ac\u008a\u008a_\u00a2\u0086\u00a9\nK\u0088\u00df5\u00caR\u008a]sS\u000cF\u00e9-\u00d6\u00f2\u00078\u00de/.B\u0085\u0009,\u008c\u00c1*\u0093\u00bd\u001e)\u00ad\u0005\u00c2A\u0019\u0081B\rn\u00cc\u00c3!\u00e9\u00b83\u007fJ\u00a08\u00c6~\u0004\u00ab\u0083\u009f\u0000\u0003\"s\u0016\u0009G\u00eeA\u00e4\u00f1\u009aa\u00caU\u0012\u00ad2\u00efP\u00d0\u00d6\u00b0v\u00ef\u00c2\u0007\"\u00c1\u00da\u00fdm L\u0005\u009f\u00c2\u00d3\u00ef\u00a0\nL\u0019u^R\u00a3\u0015\u00fbJ\u00bd\u0007\u00fdG\u00123\u00e5_\u00a5\u0009\u001e\u00e4\u0092\u0090\u00baf0B,\u0009o\u00b5\u00e7\u00e3\u00e3r\u008f#\u000c\u0004To\u00b3\u0099\u0006K\u00f6I\u0091\u00f25\u0007\u00efX\u00b2x\u0004\u00a2\u0099\u000b\u00c9Z\u00cd\u00ee\u00dc\u00ea\u00d2\u0085\u00ac\u001a\u001c\u000btJe\u00db\u001a\u0091\u00e4\u00da^\u00fc\u00ca\u0004\u00b9\u00ef`6\u000b?-\u0002N\u0017\u0014\u0084\u00bc\u00a4n\u00b4";
                                    length = "\u001f;N\u00a1{\u00ac\u00cd\u0012K\u0007_pL+\u008c\u00eb\u00ae\u0006A\u00b8\u0099\u0016\u00ad\u0080\u0001+\u0018/\u0092\u0085\u00c8Zw\u00b6\u00b3\u00fc6\u00d6cC\u0007\u0084\u00d2L\u0003\")\u00c1\u00a8pa\u0005L- \u000b\u00d2\u0011K\u0017\u0082p\u00e6\u00e4lr\u00bc9X\u00a9~\u00e2U\u00d4^\u000b\u00cb\u00d5\u0081\u0013\u00df\u00cdF\u00deDz~\u0009\u0013\u008d5z\u0000(iI\u00da\u00095\u00fe\u00ac\u008a\u008a_\u00a2\u0086\u00a9\nK\u0088\u00df5\u00caR\u008a]sS\u000cF\u00e9-\u00d6\u00f2\u00078\u00de/.B\u0085\u0009,\u008c\u00c1*\u0093\u00bd\u001e)\u00ad\u0005\u00c2A\u0019\u0081B\rn\u00cc\u00c3!\u00e9\u00b83\u007fJ\u00a08\u00c6~\u0004\u00ab\u0083\u009f\u0000\u0003\"s\u0016\u0009G\u00eeA\u00e4\u00f1\u009aa\u00caU\u0012\u00ad2\u00efP\u00d0\u00d6\u00b0v\u00ef\u00c2\u0007\"\u00c1\u00da\u00fdm L\u0005\u009f\u00c2\u00d3\u00ef\u00a0\nL\u0019u^R\u00a3\u0015\u00fbJ\u00bd\u0007\u00fdG\u00123\u00e5_\u00a5\u0009\u001e\u00e4\u0092\u0090\u00baf0B,\u0009o\u00b5\u00e7\u00e3\u00e3r\u008f#\u000c\u0004To\u00b3\u0099\u0006K\u00f6I\u0091\u00f25\u0007\u00efX\u00b2x\u0004\u00a2\u0099\u000b\u00c9Z\u00cd\u00ee\u00dc\u00ea\u00d2\u0085\u00ac\u001a\u001c\u000btJe\u00db\u001a\u0091\u00e4\u00da^\u00fc\u00ca\u0004\u00b9\u00ef`6\u000b?-\u0002N\u0017\u0014\u0084\u00bc\u00a4n\u00b4"
                                            .length();
                                    c1 = '\t';
                                    i1 = -1;
                                    break;
                            }
                            i1++;
                            chunk = encoded.substring(i1, i1 + c1);
                            i2 = 0;
                            break;
                        }
                        i6 = 0;
                        continue;
                    }
                    char[] cs2 = cs1;
                    int i7 = i4;
                    while (true) {
                        char c2 = cs2[i7];
                        int i8;
                        switch (i4 % 7) {
                            case 0:
                                i8 = 83;
                                break;
                            case 1:
                                i8 = 27;
                                break;
                            case 2:
                                i8 = 56;
                                break;
                            case 3:
                                i8 = 63;
                                break;
                            case 4:
                                i8 = 59;
                                break;
                            case 5:
                                i8 = 52;
                                break;
                            default:
                                i8 = 86;
                                break;
                        }
                        cs2[i7] = (char) (c2 ^ i8);
                        i4++;
                        if (i5 != 0) {
                            i6 = 1;
                            break;
                        }
                        cs2 = cs1;
                        i7 = i5;
                    }
                }
            }
        }
    }

    private static void initReflection() {
        try {
            if (reflectionReady) {
                return;
            }
        } catch (Throwable e1) {
            throw e1;
        }
        try {
            craftItemStackClass = ReflectionUtil.getCraftClass(decryptString(-24525, 817));
            asNmsCopyMethod = ReflectionUtil.getMethod(craftItemStackClass, decryptString(-24539, -30937),
                    new Class[]{});
            nmsMaterialClass = ReflectionUtil.getNmsClass(decryptString(-24562, -17842));
            nmsItemStackClass = ReflectionUtil.getNmsClass(decryptString(-24521, 4151));
            try {
                nmsItemStackConstructor = nmsItemStackClass.getConstructor(nmsMaterialClass);
            } catch (Throwable e1) {
                Class itemClass = ReflectionUtil.getNmsClass(decryptString(-24484, -12816));
                nmsItemStackConstructor = nmsItemStackClass.getConstructor(itemClass);
            }
            saveMethod = ReflectionUtil.getMethod(nmsItemStackClass, decryptString(-24537, 4721),
                    new Class[]{});
            getNameMethod = ReflectionUtil.getMethod(nmsItemStackClass, decryptString(-24540, -15533), new Class[0]);
            getDisplayNameMethod = ReflectionUtil.getMethod(nmsItemStackClass, decryptString(-24517, -26095), new Class[0]);
            chatComponentClass = ReflectionUtil.getNmsClass(decryptString(-24574, 22357));
            chatComponentFromMethod = ReflectionUtil.getMethod(chatComponentClass, decryptString(-24573, 24953), new Class[]{});
            chatTextMethod = ReflectionUtil.getMethod(chatComponentClass, decryptString(-24571, -19478), new Class[0]);
            baseComponentClass = ReflectionUtil.getNmsClass(decryptString(-24543, -15600));
            nbtCompoundClass = ReflectionUtil.getNmsClass(decryptString(-24514, 14009));
            nbtCompoundConstructor = nbtCompoundClass.getConstructor();
            reflectionReady = true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public static String getStackTag(ItemStack stack) {
        initReflection();
        try {
            Object nmsStack = asNmsCopyMethod.invoke(null, stack);
            return saveMethod.invoke(nmsStack, nbtCompoundConstructor.newInstance()).toString();
        } catch (Exception e1) {
            e1.printStackTrace();
            return "";
        }
    }

    public static String getItemName(ItemStack stack) {
        return readItemName(stack, false);
    }

    public static String readItemName(ItemStack stack, boolean fromMeta) {
        boolean skip = toggled;
        initReflection();
        String s = stack.getType().name();
        try {
            Object nmsStack = asNmsCopyMethod.invoke(null, stack);
            if (fromMeta) {
                Object o1 = getDisplayNameMethod.invoke(nmsStack);
                l1:
                {
                    Object base;
                    l2:
                    {
                        Throwable e1;
                        try {
                            base = baseComponentClass;
                            if (skip) {
                                break l2;
                            }
                            try {
                                if (((Class) base).isInstance(o1)) {
                                    base = chatComponentFromMethod.invoke(null, o1);
                                    break l2;
                                }
                                break l1;
                            } catch (Throwable e2) {
                                e1 = e2;
                            }
                        } catch (Throwable e2) {
                            try {
                                throw e2;
                            } catch (Throwable e3) {
                                e1 = e3;
                            }
                        }
                        throw e1;
                    }
                    Object o2 = base;
                    s = (String) chatTextMethod.invoke(o2);
                }
                if (!skip) {
                    return s;
                }
            }
            Object o1 = getNameMethod.invoke(nmsStack);
            Object o2;
            l3:
            {
                Throwable e1;
                l4:
                {
                    try {
                        o2 = o1;
                        if (skip) {
                            break l3;
                        }
                        if (!(o2 instanceof String)) {
                            break l4;
                        }
                    } catch (Throwable e2) {
                        throw e2;
                    }
                    s = (String) o1;
                    try {
                        if (!skip) {
                            return s;
                        }
                    } catch (Throwable e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
                try {
                    o2 = ReflectionUtil.invokeMethod(o1, decryptString(-24513, 9483), new Object[0]);
                    break l3;
                } catch (Throwable e2) {
                    e1 = e2;
                }
                throw e1;
            }
            s = (String) o2;
        } catch (Throwable e1) {
        }
        return s;
    }

    public static ItemStack createItemStack(Material material, int amount, short damage, byte data) {
        ItemStack stack;
        try {
            stack = new ItemStack(material, amount, damage, Byte.valueOf(data));
        } catch (Throwable e1) {
            stack = createDamagedStack(material, amount, data);
        }
        return stack;
    }

    private static String findSuffix(Material material) {
        boolean skip = toggled;
        String s = null;
        String name = material.name();
        String[] suffixes = colorSuffixes;
        int length = suffixes.length;
        int i = 0;
        while (i < length) {
            String suffix = suffixes[i];
            try {
                if (skip) {
                    continue;
                }
                if (name.endsWith(suffix)) {
                    return suffix;
                }
            } catch (RuntimeException e1) {
                throw e1;
            }
            i++;
        }
        return s;
    }

    public static ItemStack createDamagedStack(Material material, int amount, short damage) {
        try {
            boolean skip = toggled;
            ItemStack stack;
            l1:
            {
                try {
                    stack = new ItemStack(material, amount, damage);
                } catch (Throwable e1) {
                    stack = new ItemStack(material, amount);
                    ItemMeta itemMeta = stack.getItemMeta();
                    ItemMeta meta;
                    l2:
                    {
                        Throwable e2;
                        try {
                            meta = itemMeta;
                            if (skip) {
                                break l2;
                            }
                            if (!(meta instanceof Damageable)) {
                                break l1;
                            }
                        } catch (Throwable e3) {
                            try {
                                throw e3;
                            } catch (Throwable e4) {
                                e2 = e4;
                                throw e2;
                            }
                        }
                        try {
                            meta = itemMeta;
                            break l2;
                        } catch (Throwable e3) {
                            e2 = e3;
                        }
                        throw e2;
                    }
                    ((Damageable) meta).setDamage(damage);
                    stack.setItemMeta(meta);
                }
            }
            String suffix = findSuffix(material);
            if (suffix != null) {
                String s2 = ItemMatcher.DataColor.fromData(damage).name();
                String s3 = s2 + suffix;
                stack = new ItemStack(ItemMatcher.getMaterial(s3), amount);
            }
            return stack;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public static String parseItemStack(String s) {
        String[] ss = s.split(":");
        Material material = ItemMatcher.getMaterial(ss[0].toUpperCase());
        boolean skip = toggled;
        int i = 0;
        l1:
        {
            try {
                int length;
                l2:
                {
                    Exception e1;
                    try {
                        length = ss.length;
                        if (skip) {
                            break l2;
                        }
                        try {
                            if (length > 1) {
                                length = Integer.parseInt(ss[1]);
                                break l2;
                            }
                            break l1;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                    } catch (Exception e2) {
                        try {
                            throw e2;
                        } catch (Exception e3) {
                            e1 = e3;
                        }
                    }
                    throw e1;
                }
                i = length;
            } catch (Exception e1) {
            }
        }
        return getItemName(createItemStack(material, 1, (short) 0, (byte) i));
    }

    public static ItemStack createNamedItem(Material material, int amount, String name, String lore) {
        ItemStack stack = createDamagedStack(material, 1, (short) amount);
        setDisplayName(stack, name);
        return addLoreLine(stack, lore);
    }

    public static ItemStack createNamedItemWithLore(Material material, String name, String lore) {
        return createNamedItem(material, 0, name, lore);
    }

    public static ItemStack createLoreItem(Material material, String name, List<String> list) {
        return createNamedItem(material, 0, name, String.join("\n", list));
    }

    public static ItemStack setDisplayName(ItemStack stack, String name) {
        boolean skip = toggled;
        String s1;
        try {
            s1 = name;
            if (!skip) {
                if (s1 == null) {
                    return stack;
                }
                s1 = name;
            }
        } catch (RuntimeException e1) {
            throw e1;
        }
        if (!s1.isEmpty()) {
            ItemMeta itemMeta = stack.getItemMeta();
            itemMeta.setDisplayName(name);
            stack.setItemMeta(itemMeta);
        }
        return stack;
    }

    public static ItemStack addLoreLine(ItemStack stack, String s) {
        boolean skip = toggled;
        String s1;
        try {
            s1 = s;
            if (!skip) {
                if (s1 == null) {
                    return stack;
                }
                s1 = s;
            }
        } catch (RuntimeException e1) {
            throw e1;
        }
        if (!s1.isEmpty()) {
            ItemMeta itemMeta = stack.getItemMeta();
            List list;
            l1:
            {
                ItemMeta meta;
                l2:
                {
                    l3:
                    {
                        RuntimeException e1;
                        try {
                            meta = itemMeta;
                            if (skip) {
                                break l2;
                            }
                            if (!meta.hasLore()) {
                                break l3;
                            }
                        } catch (RuntimeException e2) {
                            try {
                                throw e2;
                            } catch (RuntimeException e3) {
                                e1 = e3;
                                throw e1;
                            }
                        }
                        try {
                            meta = itemMeta;
                            break l2;
                        } catch (RuntimeException e2) {
                            e1 = e2;
                        }
                        throw e1;
                    }
                    list = new ArrayList();
                    break l1;
                }
                list = meta.getLore();
            }
            List list1 = list;
            addLoreLines(list1, "", s);
            itemMeta.setLore(list1);
            stack.setItemMeta(itemMeta);
        }
        return stack;
    }

    public static void addLoreLines(List<String> list, String prefix, String text) {
        String[] ss = text.split("\n");
        boolean skip = toggled;
        int length = ss.length;
        int i = 0;
        while (i < length) {
            String s2 = ss[i];
            l2:
            {
                l3:
                {
                    RuntimeException e1;
                    RuntimeException e2;
                    l4:
                    {
                        try {
                            if (skip) {
                                break l2;
                            }
                            if (s2 == null) {
                                break l3;
                            }
                        } catch (RuntimeException e3) {
                            try {
                                throw e3;
                            } catch (RuntimeException e4) {
                                e1 = e4;
                                break l4;
                            }
                        }
                        try {
                            try {
                                boolean empty = s2.isEmpty();
                                if (skip || empty) {
                                    break l3;
                                }
                            } catch (RuntimeException e3) {
                                e1 = e3;
                                break l4;
                            }
                        } catch (RuntimeException e3) {
                            e2 = e3;
                            throw e2;
                        }
                        list.add(prefix + s2);
                        break l3;
                    }
                    try {
                        throw e1;
                    } catch (RuntimeException e3) {
                        e2 = e3;
                    }
                    throw e2;
                }
                i++;
            }
            if (skip) {
                break;
            }
        }
    }

    public static void addLoreText(List<String> list, String text) {
        addLoreLines(list, "", text);
    }

    public static ItemStack replaceLoreLine(ItemStack stack, String regex, String replacement) {
        boolean skip = toggled;
        ItemStack stack1 = stack;
        ItemMeta itemMeta = stack.getItemMeta();
        Pattern pattern = Pattern.compile(regex);
        ItemMeta meta;
        try {
            meta = itemMeta;
            if (!skip) {
                if (meta == null) {
                    return stack1;
                }
                meta = itemMeta;
            }
        } catch (RuntimeException e1) {
            throw e1;
        }
        l1:
        {
            RuntimeException e1;
            try {
                if (skip) {
                    break l1;
                }
                if (!meta.hasLore()) {
                    return stack1;
                }
            } catch (RuntimeException e2) {
                try {
                    throw e2;
                } catch (RuntimeException e3) {
                    e1 = e3;
                    throw e1;
                }
            }
            try {
                meta = itemMeta;
                break l1;
            } catch (RuntimeException e2) {
                e1 = e2;
            }
            throw e1;
        }
        List lore = meta.getLore();
        int i = 0;
        while (i < lore.size()) {
            Matcher matcher = pattern.matcher((String) lore.get(i));
            l3:
            {
                RuntimeException e1;
                l4:
                {
                    RuntimeException e2;
                    l5:
                    {
                        try {
                            if (skip) {
                                break l3;
                            }
                            if (!matcher.find()) {
                                break l4;
                            }
                        } catch (RuntimeException e3) {
                            try {
                                throw e3;
                            } catch (RuntimeException e4) {
                                e2 = e4;
                                break l5;
                            }
                        }
                        try {
                            try {
                                lore.set(i, replacement);
                                itemMeta.setLore(lore);
                                stack1.setItemMeta(itemMeta);
                                if (skip) {
                                    break l4;
                                }
                                break;
                            } catch (RuntimeException e3) {
                                e2 = e3;
                            }
                        } catch (RuntimeException e3) {
                            e1 = e3;
                            throw e1;
                        }
                    }
                    try {
                        throw e2;
                    } catch (RuntimeException e3) {
                        e1 = e3;
                        throw e1;
                    }
                }
                try {
                    i++;
                    break l3;
                } catch (RuntimeException e2) {
                    e1 = e2;
                }
                throw e1;
            }
            if (skip) {
                break;
            }
        }
        return stack1;
    }

    public static boolean isTool(ItemStack stack) {
        boolean skip = toggled;
        ItemStack stack1;
        l1:
        {
            l2:
            {
                RuntimeException e1;
                try {
                    stack1 = stack;
                    if (skip) {
                        break l1;
                    }
                    if (stack1 != null) {
                        break l2;
                    }
                } catch (RuntimeException e2) {
                    try {
                        throw e2;
                    } catch (RuntimeException e3) {
                        e1 = e3;
                        throw e1;
                    }
                }
                try {
                    return false;
                } catch (RuntimeException e2) {
                    e1 = e2;
                }
                throw e1;
            }
            stack1 = stack;
        }
        String s = stack1.getType().name().toLowerCase();
        RuntimeException e1;
        RuntimeException e2;
        l3:
        {
            RuntimeException e3;
            l4:
            {
                RuntimeException e4;
                l5:
                {
                    RuntimeException e5;
                    l6:
                    {
                        RuntimeException e6;
                        l7:
                        {
                            RuntimeException e7;
                            l8:
                            {
                                RuntimeException e8;
                                l9:
                                {
                                    RuntimeException e9;
                                    l10:
                                    {
                                        RuntimeException e10;
                                        l11:
                                        {
                                            boolean endsWith;
                                            try {
                                                endsWith = s.endsWith(decryptString(-24487, 12498));
                                                if (skip) {
                                                    return endsWith;
                                                }
                                                if (endsWith) {
                                                    endsWith = true;
                                                    return endsWith;
                                                }
                                            } catch (RuntimeException e11) {
                                                try {
                                                    throw e11;
                                                } catch (RuntimeException e12) {
                                                    e10 = e12;
                                                    break l11;
                                                }
                                            }
                                            try {
                                                try {
                                                    endsWith = s.endsWith(decryptString(-24568, -4725));
                                                    if (skip) {
                                                        return endsWith;
                                                    }
                                                } catch (RuntimeException e11) {
                                                    e10 = e11;
                                                    break l11;
                                                }
                                                if (endsWith) {
                                                    endsWith = true;
                                                    return endsWith;
                                                }
                                            } catch (RuntimeException e11) {
                                                e9 = e11;
                                                break l10;
                                            }
                                            try {
                                                try {
                                                    endsWith = s.endsWith(decryptString(-24488, -18788));
                                                    if (skip) {
                                                        return endsWith;
                                                    }
                                                } catch (RuntimeException e11) {
                                                    e8 = e11;
                                                    break l9;
                                                }
                                                if (endsWith) {
                                                    endsWith = true;
                                                    return endsWith;
                                                }
                                            } catch (RuntimeException e11) {
                                                e7 = e11;
                                                break l8;
                                            }
                                            try {
                                                try {
                                                    endsWith = s.endsWith(decryptString(-24560, 20885));
                                                    if (skip) {
                                                        return endsWith;
                                                    }
                                                } catch (RuntimeException e11) {
                                                    e6 = e11;
                                                    break l7;
                                                }
                                                if (endsWith) {
                                                    endsWith = true;
                                                    return endsWith;
                                                }
                                            } catch (RuntimeException e11) {
                                                e5 = e11;
                                                break l6;
                                            }
                                            try {
                                                try {
                                                    endsWith = s.endsWith(decryptString(-24529, 5158));
                                                    if (skip) {
                                                        return endsWith;
                                                    }
                                                } catch (RuntimeException e11) {
                                                    e4 = e11;
                                                    break l5;
                                                }
                                                if (endsWith) {
                                                    endsWith = true;
                                                    return endsWith;
                                                }
                                            } catch (RuntimeException e11) {
                                                e3 = e11;
                                                break l4;
                                            }
                                            boolean endsWith1;
                                            try {
                                                try {
                                                    endsWith1 = s.endsWith(decryptString(-24542, 19549));
                                                    if (skip) {
                                                        return endsWith1;
                                                    }
                                                } catch (RuntimeException e11) {
                                                    e1 = e11;
                                                    break l3;
                                                }
                                                if (endsWith1) {
                                                    endsWith = true;
                                                    return endsWith;
                                                }
                                            } catch (RuntimeException e11) {
                                                e2 = e11;
                                                throw e2;
                                            }
                                            endsWith1 = false;
                                            return endsWith1;
                                        }
                                        try {
                                            throw e10;
                                        } catch (RuntimeException e11) {
                                            e9 = e11;
                                        }
                                    }
                                    try {
                                        throw e9;
                                    } catch (RuntimeException e10) {
                                        e8 = e10;
                                    }
                                }
                                try {
                                    throw e8;
                                } catch (RuntimeException e9) {
                                    e7 = e9;
                                }
                            }
                            try {
                                throw e7;
                            } catch (RuntimeException e8) {
                                e6 = e8;
                            }
                        }
                        try {
                            throw e6;
                        } catch (RuntimeException e7) {
                            e5 = e7;
                        }
                    }
                    try {
                        throw e5;
                    } catch (RuntimeException e6) {
                        e4 = e6;
                    }
                }
                try {
                    throw e4;
                } catch (RuntimeException e5) {
                    e3 = e5;
                }
            }
            try {
                throw e3;
            } catch (RuntimeException e4) {
                e1 = e4;
            }
        }
        try {
            throw e1;
        } catch (RuntimeException e3) {
            e2 = e3;
        }
        throw e2;
    }

    private static int rollChance(int level) {
        double chance = 1.0D / (level + 1.0D);
        boolean skip = toggled;
        double nextDouble = random.nextDouble();
        try {
            int roll = chance > nextDouble ? 1 : chance == nextDouble ? 0 : -1;
            if (!skip) {
                roll = roll > 0 ? 1 : 0;
            }
            return roll;
        } catch (RuntimeException e1) {
            throw e1;
        }
    }

    public static int getUnbreakingLevel(ItemStack stack) {
        try {
            boolean skip = toggled;
            int containsEnchantment;
            l1:
            {
                Throwable e1;
                try {
                    containsEnchantment = stack.containsEnchantment(Enchantment.DURABILITY) ? 1 : 0;
                    if (skip) {
                        break l1;
                    }
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (Throwable e3) {
                        e1 = e3;
                        throw e1;
                    }
                }
                try {
                    containsEnchantment = containsEnchantment != 0
                            ? rollChance(stack.getEnchantmentLevel(Enchantment.DURABILITY)) : 1;
                    break l1;
                } catch (Throwable e2) {
                    e1 = e2;
                }
                throw e1;
            }
            int i = containsEnchantment;
            int i1;
            l2:
            {
                try {
                    ItemStack stack1;
                    l3:
                    {
                        Throwable e1;
                        try {
                            stack1 = stack;
                            if (skip) {
                                break l3;
                            }
                            try {
                                if (stack1.hasItemMeta()) {
                                    stack1 = stack;
                                    break l3;
                                }
                                break l2;
                            } catch (Throwable e2) {
                                e1 = e2;
                            }
                        } catch (Throwable e2) {
                            try {
                                throw e2;
                            } catch (Throwable e3) {
                                e1 = e3;
                            }
                        }
                        throw e1;
                    }
                    ItemMeta itemMeta = stack1.getItemMeta();
                    try {
                        int unbreakable = itemMeta.isUnbreakable() ? 1 : 0;
                        if (skip) {
                            i = unbreakable;
                        } else if (unbreakable != 0) {
                            unbreakable = 0;
                            i = unbreakable;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } catch (Throwable e1) {
                    int booleanValue = NbtHelper.getBoolean(stack, decryptString(-24575, 32152)).booleanValue() ? 1 : 0;
                    try {
                        i1 = booleanValue;
                        if (skip) {
                            return i1;
                        }
                        if (i1 != 0) {
                            i = 0;
                        }
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
            }
            i1 = i;
            return i1;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public static void damageItem(Player player, ItemStack stack, double amount) {
        boolean skip = toggled;
        stack.setDurability((short) (stack.getDurability() + amount));
        ItemStack stack1;
        l1:
        {
            int durability;
            l2:
            {
                RuntimeException e1;
                RuntimeException e2;
                l3:
                {
                    try {
                        durability = isTool(stack) ? 1 : 0;
                        if (skip) {
                            break l2;
                        }
                        if (durability == 0) {
                            return;
                        }
                    } catch (RuntimeException e3) {
                        try {
                            throw e3;
                        } catch (RuntimeException e4) {
                            e1 = e4;
                            break l3;
                        }
                    }
                    try {
                        try {
                            stack1 = stack;
                            if (skip) {
                                break l1;
                            }
                        } catch (RuntimeException e3) {
                            e1 = e3;
                            break l3;
                        }
                        durability = stack1.getDurability();
                        break l2;
                    } catch (RuntimeException e3) {
                        e2 = e3;
                        throw e2;
                    }
                }
                try {
                    throw e1;
                } catch (RuntimeException e3) {
                    e2 = e3;
                }
                throw e2;
            }
            try {
                if (durability < stack.getType().getMaxDurability()) {
                    return;
                }
                player.getInventory().remove(stack);
                stack1 = stack;
            } catch (RuntimeException e1) {
                throw e1;
            }
        }
        stack1.setType(Material.AIR);
        player.playSound(player.getLocation(), breakSound, 1.0F, 1.0F);
    }

    private static void initSpawnerMaterial() {
        boolean skip = toggled;
        Material mat;
        l1:
        {
            RuntimeException e1;
            try {
                mat = spawnerMaterial;
                if (skip) {
                    break l1;
                }
                if (mat != null) {
                    return;
                }
            } catch (RuntimeException e2) {
                try {
                    throw e2;
                } catch (RuntimeException e3) {
                    e1 = e3;
                    throw e1;
                }
            }
            try {
                spawnerMaterial = ItemMatcher.getMaterial(decryptString(-24572, 135));
                mat = spawnerMaterial;
                break l1;
            } catch (RuntimeException e2) {
                e1 = e2;
            }
            throw e1;
        }
        l2:
        {
            RuntimeException e1;
            try {
                if (skip) {
                    break l2;
                }
                if (mat != null) {
                    return;
                }
            } catch (RuntimeException e2) {
                try {
                    throw e2;
                } catch (RuntimeException e3) {
                    e1 = e3;
                    throw e1;
                }
            }
            try {
                mat = ItemMatcher.getMaterial(decryptString(-24486, 21790));
                break l2;
            } catch (RuntimeException e2) {
                e1 = e2;
            }
            throw e1;
        }
        spawnerMaterial = mat;
    }

    public static ItemStack createSpawnerItem(EntityType type, String name, List<String> list) {
        boolean skip = toggled;
        initSpawnerMaterial();
        String entityName = EntityNames.getName(type);
        ItemStack stack = createLoreItem(spawnerMaterial, name, list);
        if (ServerVersionChecker.isServerAtMost(1, 7)) {
            NbtCompound root = NbtBridge.getTag(stack);
            NbtCompound child = root.getCompound(decryptString(-24550, 9076));
            NbtCompound entityTag = child.getCompound(decryptString(-24576, -565));
            NbtCompound entityTagRef;
            l1:
            {
                l2:
                {
                    try {
                        entityTagRef = entityTag;
                        if (skip) {
                            break l1;
                        }
                        if (entityTagRef != null) {
                            break l2;
                        }
                    } catch (RuntimeException e1) {
                        throw e1;
                    }
                    entityTag = new NbtCompound();
                }
                entityTagRef = entityTag;
            }
            l3:
            {
                boolean present;
                l4:
                {
                    l5:
                    {
                        RuntimeException e1;
                        try {
                            present = entityTagRef.hasKey(decryptString(-24536, 13524));
                            if (skip) {
                                break l4;
                            }
                            if (present) {
                                break l5;
                            }
                        } catch (RuntimeException e2) {
                            try {
                                throw e2;
                            } catch (RuntimeException e3) {
                                e1 = e3;
                                throw e1;
                            }
                        }
                        try {
                            entityTag.setCompound(decryptString(-24538, 15051), new NbtCompound());
                            break l5;
                        } catch (RuntimeException e2) {
                            e1 = e2;
                        }
                        throw e1;
                    }
                    try {
                        entityTag.setString(decryptString(-24566, -27696), decryptString(-24558, 2043));
                        if (skip) {
                            break l3;
                        }
                        present = entityName.startsWith(decryptString(-24541, 16712));
                    } catch (RuntimeException e1) {
                        throw e1;
                    }
                }
                if (present) {
                    entityName = entityName.split(":")[1];
                }
                entityTag.setString(decryptString(-24569, -14240), entityName);
                child.setCompound(decryptString(-24530, 8676), entityTag);
                root.setCompound(decryptString(-24551, -27430), child);
                stack = NbtBridge.setTag(stack, root);
            }
            if (!skip) {
                return stack;
            }
            int count = CounterHolder.counter;
            count++;
            CounterHolder.counter = count;
        }
        BlockStateMeta itemMeta = (BlockStateMeta) stack.getItemMeta();
        CreatureSpawner blockState = (CreatureSpawner) itemMeta.getBlockState();
        blockState.setSpawnedType(type);
        itemMeta.setBlockState(blockState);
        stack.setItemMeta(itemMeta);
        return stack;
    }

    private static String toEntityTypeName(String s) {
        boolean skip = toggled;
        String s1 = s.toUpperCase();
        String s2;
        l1:
        {
            l2:
            {
                try {
                    s2 = s1;
                    if (skip) {
                        break l1;
                    }
                    if (!s2.contains(":")) {
                        break l2;
                    }
                } catch (RuntimeException e1) {
                    throw e1;
                }
                s1 = s1.split(":")[1];
            }
            s2 = s1;
        }
        String s3 = s2;
        int i = -1;
        int hashCode;
        l3:
        {
            l4:
            {
                RuntimeException e1;
                RuntimeException e2;
                l5:
                {
                    l6:
                    {
                        RuntimeException e3;
                        RuntimeException e4;
                        l7:
                        {
                            l8:
                            {
                                RuntimeException e5;
                                RuntimeException e6;
                                l9:
                                {
                                    l10:
                                    {
                                        RuntimeException e7;
                                        RuntimeException e8;
                                        l11:
                                        {
                                            l12:
                                            {
                                                RuntimeException e9;
                                                RuntimeException e10;
                                                l13:
                                                {
                                                    l14:
                                                    {
                                                        RuntimeException e11;
                                                        RuntimeException e12;
                                                        l15:
                                                        {
                                                            l16:
                                                            {
                                                                RuntimeException e13;
                                                                RuntimeException e14;
                                                                l17:
                                                                {
                                                                    l18:
                                                                    {
                                                                        RuntimeException e15;
                                                                        RuntimeException e16;
                                                                        l19:
                                                                        {
                                                                            l20:
                                                                            {
                                                                                RuntimeException e17;
                                                                                RuntimeException e18;
                                                                                l21:
                                                                                {
                                                                                    l22:
                                                                                    {
                                                                                        RuntimeException e19;
                                                                                        RuntimeException e20;
                                                                                        l23:
                                                                                        {
                                                                                            l24:
                                                                                            {
                                                                                                RuntimeException e21;
                                                                                                RuntimeException e22;
                                                                                                l25:
                                                                                                {
                                                                                                try {
                                                                                                hashCode = s3.hashCode();
                                                                                                if (skip) {
                                                                                                break l3;
                                                                                                }
                                                                                                switch (hashCode) {
                                                                                                case -1949912110:
                                                                                                break l8;
                                                                                                case -1948396067:
                                                                                                break l14;
                                                                                                case -1948016329:
                                                                                                break l10;
                                                                                                case -1653241912:
                                                                                                break l18;
                                                                                                case -1569584817:
                                                                                                break l6;
                                                                                                case -1413740013:
                                                                                                break l16;
                                                                                                case -852139590:
                                                                                                break l12;
                                                                                                case 1048859924:
                                                                                                break;
                                                                                                case 1316462770:
                                                                                                break l22;
                                                                                                case 1379634822:
                                                                                                break l20;
                                                                                                case 1927926085:
                                                                                                break l24;
                                                                                                default:
                                                                                                break l4;
                                                                                                }
                                                                                                } catch (RuntimeException e23) {
                                                                                                try {
                                                                                                throw e23;
                                                                                                } catch (RuntimeException e24) {
                                                                                                e21 = e24;
                                                                                                break l25;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                hashCode = s3.equals(decryptString(-24546, -13644)) ? 1 : 0;
                                                                                                if (skip) {
                                                                                                break l3;
                                                                                                }
                                                                                                } catch (RuntimeException e23) {
                                                                                                e21 = e23;
                                                                                                break l25;
                                                                                                }
                                                                                                if (hashCode == 0) {
                                                                                                break l4;
                                                                                                }
                                                                                                } catch (RuntimeException e23) {
                                                                                                e22 = e23;
                                                                                                throw e22;
                                                                                                }
                                                                                                i = 0;
                                                                                                try {
                                                                                                if (skip) {
                                                                                                break l24;
                                                                                                }
                                                                                                break l4;
                                                                                                } catch (RuntimeException e23) {
                                                                                                e19 = e23;
                                                                                                break l23;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                throw e21;
                                                                                                } catch (RuntimeException e23) {
                                                                                                e22 = e23;
                                                                                                }
                                                                                                throw e22;
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                hashCode = s3.equals(decryptString(-24531, 31562)) ? 1 : 0;
                                                                                                if (skip) {
                                                                                                break l3;
                                                                                                }
                                                                                                } catch (RuntimeException e21) {
                                                                                                e19 = e21;
                                                                                                break l23;
                                                                                                }
                                                                                                if (hashCode == 0) {
                                                                                                break l4;
                                                                                                }
                                                                                            } catch (RuntimeException e21) {
                                                                                                e20 = e21;
                                                                                                throw e20;
                                                                                            }
                                                                                            i = 1;
                                                                                            try {
                                                                                                if (skip) {
                                                                                                break l22;
                                                                                                }
                                                                                                break l4;
                                                                                            } catch (RuntimeException e21) {
                                                                                                e17 = e21;
                                                                                                break l21;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            throw e19;
                                                                                        } catch (RuntimeException e21) {
                                                                                            e20 = e21;
                                                                                        }
                                                                                        throw e20;
                                                                                    }
                                                                                    try {
                                                                                        try {
                                                                                            hashCode = s3.equals(decryptString(-24545, 8808)) ? 1 : 0;
                                                                                            if (skip) {
                                                                                                break l3;
                                                                                            }
                                                                                        } catch (RuntimeException e19) {
                                                                                            e17 = e19;
                                                                                            break l21;
                                                                                        }
                                                                                        if (hashCode == 0) {
                                                                                            break l4;
                                                                                        }
                                                                                    } catch (RuntimeException e19) {
                                                                                        e18 = e19;
                                                                                        throw e18;
                                                                                    }
                                                                                    i = 2;
                                                                                    try {
                                                                                        if (skip) {
                                                                                            break l20;
                                                                                        }
                                                                                        break l4;
                                                                                    } catch (RuntimeException e19) {
                                                                                        e15 = e19;
                                                                                        break l19;
                                                                                    }
                                                                                }
                                                                                try {
                                                                                    throw e17;
                                                                                } catch (RuntimeException e19) {
                                                                                    e18 = e19;
                                                                                }
                                                                                throw e18;
                                                                            }
                                                                            try {
                                                                                try {
                                                                                    hashCode = s3.equals(decryptString(-24554, -16880)) ? 1 : 0;
                                                                                    if (skip) {
                                                                                        break l3;
                                                                                    }
                                                                                } catch (RuntimeException e17) {
                                                                                    e15 = e17;
                                                                                    break l19;
                                                                                }
                                                                                if (hashCode == 0) {
                                                                                    break l4;
                                                                                }
                                                                            } catch (RuntimeException e17) {
                                                                                e16 = e17;
                                                                                throw e16;
                                                                            }
                                                                            i = 3;
                                                                            try {
                                                                                if (skip) {
                                                                                    break l18;
                                                                                }
                                                                                break l4;
                                                                            } catch (RuntimeException e17) {
                                                                                e13 = e17;
                                                                                break l17;
                                                                            }
                                                                        }
                                                                        try {
                                                                            throw e15;
                                                                        } catch (RuntimeException e17) {
                                                                            e16 = e17;
                                                                        }
                                                                        throw e16;
                                                                    }
                                                                    try {
                                                                        try {
                                                                            hashCode = s3.equals(decryptString(-24555, -30358)) ? 1 : 0;
                                                                            if (skip) {
                                                                                break l3;
                                                                            }
                                                                        } catch (RuntimeException e15) {
                                                                            e13 = e15;
                                                                            break l17;
                                                                        }
                                                                        if (hashCode == 0) {
                                                                            break l4;
                                                                        }
                                                                    } catch (RuntimeException e15) {
                                                                        e14 = e15;
                                                                        throw e14;
                                                                    }
                                                                    i = 4;
                                                                    try {
                                                                        if (skip) {
                                                                            break l16;
                                                                        }
                                                                        break l4;
                                                                    } catch (RuntimeException e15) {
                                                                        e11 = e15;
                                                                        break l15;
                                                                    }
                                                                }
                                                                try {
                                                                    throw e13;
                                                                } catch (RuntimeException e15) {
                                                                    e14 = e15;
                                                                }
                                                                throw e14;
                                                            }
                                                            try {
                                                                try {
                                                                    hashCode = s3.equals(decryptString(-24483, -17800)) ? 1 : 0;
                                                                    if (skip) {
                                                                        break l3;
                                                                    }
                                                                } catch (RuntimeException e13) {
                                                                    e11 = e13;
                                                                    break l15;
                                                                }
                                                                if (hashCode == 0) {
                                                                    break l4;
                                                                }
                                                            } catch (RuntimeException e13) {
                                                                e12 = e13;
                                                                throw e12;
                                                            }
                                                            i = 5;
                                                            try {
                                                                if (skip) {
                                                                    break l14;
                                                                }
                                                                break l4;
                                                            } catch (RuntimeException e13) {
                                                                e9 = e13;
                                                                break l13;
                                                            }
                                                        }
                                                        try {
                                                            throw e11;
                                                        } catch (RuntimeException e13) {
                                                            e12 = e13;
                                                        }
                                                        throw e12;
                                                    }
                                                    try {
                                                        try {
                                                            hashCode = s3.equals(decryptString(-24553, -5099)) ? 1 : 0;
                                                            if (skip) {
                                                                break l3;
                                                            }
                                                        } catch (RuntimeException e11) {
                                                            e9 = e11;
                                                            break l13;
                                                        }
                                                        if (hashCode == 0) {
                                                            break l4;
                                                        }
                                                    } catch (RuntimeException e11) {
                                                        e10 = e11;
                                                        throw e10;
                                                    }
                                                    i = 6;
                                                    try {
                                                        if (skip) {
                                                            break l12;
                                                        }
                                                        break l4;
                                                    } catch (RuntimeException e11) {
                                                        e7 = e11;
                                                        break l11;
                                                    }
                                                }
                                                try {
                                                    throw e9;
                                                } catch (RuntimeException e11) {
                                                    e10 = e11;
                                                }
                                                throw e10;
                                            }
                                            try {
                                                try {
                                                    hashCode = s3.equals(decryptString(-24485, 7006)) ? 1 : 0;
                                                    if (skip) {
                                                        break l3;
                                                    }
                                                } catch (RuntimeException e9) {
                                                    e7 = e9;
                                                    break l11;
                                                }
                                                if (hashCode == 0) {
                                                    break l4;
                                                }
                                            } catch (RuntimeException e9) {
                                                e8 = e9;
                                                throw e8;
                                            }
                                            i = 7;
                                            try {
                                                if (skip) {
                                                    break l10;
                                                }
                                                break l4;
                                            } catch (RuntimeException e9) {
                                                e5 = e9;
                                                break l9;
                                            }
                                        }
                                        try {
                                            throw e7;
                                        } catch (RuntimeException e9) {
                                            e8 = e9;
                                        }
                                        throw e8;
                                    }
                                    try {
                                        try {
                                            hashCode = s3.equals(decryptString(-24527, -16862)) ? 1 : 0;
                                            if (skip) {
                                                break l3;
                                            }
                                        } catch (RuntimeException e7) {
                                            e5 = e7;
                                            break l9;
                                        }
                                        if (hashCode == 0) {
                                            break l4;
                                        }
                                    } catch (RuntimeException e7) {
                                        e6 = e7;
                                        throw e6;
                                    }
                                    i = 8;
                                    try {
                                        if (skip) {
                                            break l8;
                                        }
                                        break l4;
                                    } catch (RuntimeException e7) {
                                        e3 = e7;
                                        break l7;
                                    }
                                }
                                try {
                                    throw e5;
                                } catch (RuntimeException e7) {
                                    e6 = e7;
                                }
                                throw e6;
                            }
                            try {
                                try {
                                    hashCode = s3.equals(decryptString(-24533, 21675)) ? 1 : 0;
                                    if (skip) {
                                        break l3;
                                    }
                                } catch (RuntimeException e5) {
                                    e3 = e5;
                                    break l7;
                                }
                                if (hashCode == 0) {
                                    break l4;
                                }
                            } catch (RuntimeException e5) {
                                e4 = e5;
                                throw e4;
                            }
                            i = 9;
                            try {
                                if (skip) {
                                    break l6;
                                }
                                break l4;
                            } catch (RuntimeException e5) {
                                e1 = e5;
                                break l5;
                            }
                        }
                        try {
                            throw e3;
                        } catch (RuntimeException e5) {
                            e4 = e5;
                        }
                        throw e4;
                    }
                    try {
                        try {
                            hashCode = s3.equals(decryptString(-24515, -490)) ? 1 : 0;
                            if (skip) {
                                break l3;
                            }
                        } catch (RuntimeException e3) {
                            e1 = e3;
                            break l5;
                        }
                        if (hashCode == 0) {
                            break l4;
                        }
                    } catch (RuntimeException e3) {
                        e2 = e3;
                        throw e2;
                    }
                    i = 10;
                    break l4;
                }
                try {
                    throw e1;
                } catch (RuntimeException e3) {
                    e2 = e3;
                }
                throw e2;
            }
            hashCode = i;
        }
        l27:
        {
            l28:
            {
                l29:
                {
                    l30:
                    {
                        l31:
                        {
                            l32:
                            {
                                switch (hashCode) {
                                    case 0:
                                    case 1:
                                        s1 = decryptString(-24552, 6139);
                                        if (skip) {
                                            break;
                                        }
                                        return s1;
                                    case 2:
                                        break;
                                    case 3:
                                        break l32;
                                    case 4:
                                        break l31;
                                    case 5:
                                    case 6:
                                        break l30;
                                    case 7:
                                        break l29;
                                    case 8:
                                        break l28;
                                    case 9:
                                        break l27;
                                    case 10:
                                        {
                                            String s4 = decryptString(-24516, -31264);
                                            return s4;
                                        }
                                    default:
                                        return s1;
                                }
                                s1 = decryptString(-24549, 19174);
                                if (!skip) {
                                    return s1;
                                }
                            }
                            s1 = decryptString(-24570, -27072);
                            if (!skip) {
                                return s1;
                            }
                        }
                        s1 = decryptString(-24559, -30948);
                        if (!skip) {
                            return s1;
                        }
                    }
                    s1 = decryptString(-24534, -1108);
                    if (!skip) {
                        return s1;
                    }
                }
                s1 = decryptString(-24532, 21271);
                if (!skip) {
                    return s1;
                }
            }
            s1 = decryptString(-24563, 19415);
            if (!skip) {
                return s1;
            }
        }
        s1 = decryptString(-24561, 20840);
        if (!skip) {
            return s1;
        }
        s1 = decryptString(-24516, -31264);
        return s1;
    }

    public static EntityType getSpawnedType(ItemStack stack) {
        try {
            EntityType type = null;
            boolean skip = toggled;
            Material type1 = stack.getType();
            boolean matched;
            l1:
            {
                l2:
                {
                    boolean flag;
                    l3:
                    {
                        l4:
                        {
                            Material material;
                            l5:
                            {
                                Throwable e1;
                                l6:
                                {
                                    Throwable e2;
                                    l7:
                                    {
                                        Throwable e3;
                                        l8:
                                        {
                                            Throwable e4;
                                            l9:
                                            {
                                                Throwable e5;
                                                try {
                                                    matched = ItemMatcher.isSpawnEgg(type1);
                                                    if (skip) {
                                                        break l1;
                                                    }
                                                    try {
                                                        if (matched) {
                                                            try {
                                                                flag = ServerVersionChecker.isServerAtLeast(1,
                                                                        13);
                                                                if (!skip) {
                                                                    try {
                                                                        if (flag) {
                                                                            try {
                                                                                material = type1;
                                                                                if (!skip) {
                                                                                    try {
                                                                                        if (!ItemMatcher.matchesName(material,
                                                                                                decryptString(-24535, -3720))) {
                                                                                            return type;
                                                                                        }
                                                                                        material = type1;
                                                                                    } catch (Throwable e6) {
                                                                                        e1 = e6;
                                                                                        break l6;
                                                                                    }
                                                                                }
                                                                                break l5;
                                                                            } catch (Throwable e6) {
                                                                                e2 = e6;
                                                                                break l7;
                                                                            }
                                                                        }
                                                                        break l4;
                                                                    } catch (Throwable e6) {
                                                                        e3 = e6;
                                                                        break l8;
                                                                    }
                                                                }
                                                                break l3;
                                                            } catch (Throwable e6) {
                                                                e4 = e6;
                                                                break l9;
                                                            }
                                                        }
                                                        break l2;
                                                    } catch (Throwable e6) {
                                                        e5 = e6;
                                                    }
                                                } catch (Throwable e6) {
                                                    try {
                                                        throw e6;
                                                    } catch (Throwable e7) {
                                                        e5 = e7;
                                                    }
                                                }
                                                try {
                                                    throw e5;
                                                } catch (Throwable e6) {
                                                    e4 = e6;
                                                }
                                            }
                                            try {
                                                throw e4;
                                            } catch (Throwable e5) {
                                                e3 = e5;
                                            }
                                        }
                                        try {
                                            throw e3;
                                        } catch (Throwable e4) {
                                            e2 = e4;
                                        }
                                    }
                                    try {
                                        throw e2;
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                    }
                                }
                                throw e1;
                            }
                            String s = toEntityTypeName(material.name().replace(decryptString(-24548, -9147), ""));
                            try {
                                return EntityType.valueOf(s);
                            } catch (Throwable e1) {
                                PluginLogs.logger.severe(decryptString(-24556, -17329) + s);
                                e1.printStackTrace();
                                return type;
                            }
                        }
                        flag = ServerVersionChecker.isServerAtLeast(1, 9);
                    }
                    ItemStack stack1;
                    String s;
                    l10:
                    {
                        l11:
                        {
                            l12:
                            {
                                Throwable e1;
                                l13:
                                {
                                    Throwable e2;
                                    try {
                                        if (skip) {
                                            break l11;
                                        }
                                        try {
                                            if (flag) {
                                                try {
                                                    stack1 = stack;
                                                    s = decryptString(-24564, -14322);
                                                    if (!skip) {
                                                        flag = NbtHelper.hasKey(stack1, s);
                                                        break l11;
                                                    }
                                                    break l10;
                                                } catch (Throwable e3) {
                                                    e1 = e3;
                                                    break l13;
                                                }
                                            }
                                            break l12;
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                        }
                                    } catch (Throwable e3) {
                                        try {
                                            throw e3;
                                        } catch (Throwable e4) {
                                            e2 = e4;
                                        }
                                    }
                                    try {
                                        throw e2;
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                    }
                                }
                                throw e1;
                            }
                            MaterialData data = stack.getData();
                            MaterialData data1;
                            l14:
                            {
                                Throwable e1;
                                try {
                                    data1 = data;
                                    if (skip) {
                                        break l14;
                                    }
                                    if (!(data1 instanceof SpawnEgg)) {
                                        return type;
                                    }
                                } catch (Throwable e2) {
                                    try {
                                        throw e2;
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        throw e1;
                                    }
                                }
                                try {
                                    data1 = data;
                                    break l14;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                }
                                throw e1;
                            }
                            return ((SpawnEgg) data1).getSpawnedType();
                        }
                        try {
                            if (!flag) {
                                return type;
                            }
                            stack1 = stack;
                            s = decryptString(-24564, -14322);
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    String s1 = NbtHelper.getString(stack1, s, decryptString(-24518, -5750));
                    String s2;
                    Exception e1;
                    l15:
                    {
                        try {
                            s2 = s1;
                            if (skip) {
                                break l15;
                            }
                            if (s2 == null) {
                                return type;
                            }
                        } catch (Throwable e2) {
                            throw e2;
                        }
                        try {
                            s2 = toEntityTypeName(s1);
                        } catch (Exception e2) {
                            e1 = e2;
                            e1.printStackTrace();
                            return type;
                        }
                    }
                    try {
                        String s3 = s2;
                        return EntityType.fromName(s3);
                    } catch (Exception e2) {
                        e1 = e2;
                    }
                    e1.printStackTrace();
                    return type;
                }
                matched = ItemMatcher.isSpawner(type1);
            }
            l16:
            {
                Throwable e1;
                try {
                    if (skip) {
                        break l16;
                    }
                    if (!matched) {
                        return type;
                    }
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (Throwable e3) {
                        e1 = e3;
                        throw e1;
                    }
                }
                try {
                    matched = ServerVersionChecker.isServerAtMost(1, 7);
                    break l16;
                } catch (Throwable e2) {
                    e1 = e2;
                }
                throw e1;
            }
            if (matched) {
                NbtCompound tag = NbtBridge.getTag(stack).getCompound(decryptString(-24551, -27430)).getCompound(decryptString(-24530, 8676));
                NbtCompound tagRef;
                try {
                    tagRef = tag;
                    if (!skip) {
                        if (tagRef == null) {
                            return type;
                        }
                        tagRef = tag;
                    }
                } catch (Throwable e1) {
                    throw e1;
                }
                type = EntityType.valueOf(tagRef.getString(decryptString(-24519, 18213)));
            } else {
                type = ((CreatureSpawner) ((BlockStateMeta) stack.getItemMeta()).getBlockState()).getSpawnedType();
            }
            return type;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private static ItemStack setSpawnedType(ItemStack stack, EntityType type) {
        boolean skip = toggled;
        ItemStack stack1;
        RuntimeException e1;
        l1:
        {
            ItemStack stack2;
            String s;
            String s1;
            String s2;
            l2:
            {
                EntityType type1;
                l3:
                {
                    RuntimeException e2;
                    try {
                        if (!ServerVersionChecker.isServerAtLeast(1, 9)) {
                            break l1;
                        }
                        stack2 = stack;
                        s = decryptString(-24547, -3770);
                        s1 = decryptString(-24518, -5750);
                        type1 = type;
                        if (skip) {
                            break l3;
                        }
                    } catch (RuntimeException e3) {
                        try {
                            throw e3;
                        } catch (RuntimeException e4) {
                            e2 = e4;
                            throw e2;
                        }
                    }
                    try {
                        if (type1 != null) {
                            type1 = type;
                            break l3;
                        }
                    } catch (RuntimeException e3) {
                        e2 = e3;
                        throw e2;
                    }
                    s2 = decryptString(-24565, -24428);
                    break l2;
                }
                s2 = type1.getName();
            }
            stack = NbtHelper.setString(stack2, s, s1, s2);
            try {
                if (!skip) {
                    stack1 = stack;
                    return stack1;
                }
            } catch (RuntimeException e2) {
                e1 = e2;
                throw e1;
            }
        }
        try {
            stack1 = stack;
            if (skip) {
                return stack1;
            }
        } catch (RuntimeException e2) {
            e1 = e2;
            throw e1;
        }
        MaterialData data = stack1.getData();
        try {
            if (data instanceof SpawnEgg) {
                ((SpawnEgg) data).setSpawnedType(type);
            }
            stack1 = stack;
            return stack1;
        } catch (RuntimeException e2) {
            throw e2;
        }
    }

    public static ItemStack createSpawnEgg(EntityType type) {
        boolean skip = toggled;
        String s;
        l1:
        {
            EntityType type1;
            l2:
            {
                try {
                    type1 = type;
                    if (skip) {
                        break l2;
                    }
                    if (type1 != null) {
                        type1 = type;
                        break l2;
                    }
                } catch (RuntimeException e1) {
                    throw e1;
                }
                s = decryptString(-24557, -28831);
                break l1;
            }
            s = type1.name().toUpperCase();
        }
        String s1 = s;
        ItemStack stack = setSpawnedType(new ItemStack(ItemMatcher.getMaterialOrFallback(s1 + decryptString(-24567, 29520),
                decryptString(-24522, -15336))), type);
        try {
            if (CounterHolder.counter == 0) {
                return stack;
            }
        } catch (RuntimeException e1) {
            try {
                throw e1;
            } catch (RuntimeException e2) {
                throw e2;
            }
        }
        toggled = !skip;
        return stack;
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Decodes one entry of the string table on first use and caches it.
    private static String decryptString(int index, int seed) {
        int slot = (index ^ 0xffffa018) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int i3;
            switch (chars[0] & 0xff) {
                case 0:
                    i3 = 171;
                    break;
                case 1:
                    i3 = 24;
                    break;
                case 2:
                    i3 = 61;
                    break;
                case 3:
                    i3 = 203;
                    break;
                case 4:
                    i3 = 111;
                    break;
                case 5:
                    i3 = 108;
                    break;
                case 6:
                    i3 = 249;
                    break;
                case 7:
                    i3 = 253;
                    break;
                case 8:
                    i3 = 106;
                    break;
                case 9:
                    i3 = 103;
                    break;
                case 10:
                    i3 = 14;
                    break;
                case 11:
                    i3 = 187;
                    break;
                case 12:
                    i3 = 199;
                    break;
                case 13:
                    i3 = 76;
                    break;
                case 14:
                    i3 = 230;
                    break;
                case 15:
                    i3 = 31;
                    break;
                case 16:
                    i3 = 120;
                    break;
                case 17:
                    i3 = 236;
                    break;
                case 18:
                    i3 = 197;
                    break;
                case 19:
                    i3 = 53;
                    break;
                case 20:
                    i3 = 183;
                    break;
                case 21:
                    i3 = 84;
                    break;
                case 22:
                    i3 = 85;
                    break;
                case 23:
                    i3 = 226;
                    break;
                case 24:
                    i3 = 49;
                    break;
                case 25:
                    i3 = 21;
                    break;
                case 26:
                    i3 = 237;
                    break;
                case 27:
                    i3 = 198;
                    break;
                case 28:
                    i3 = 88;
                    break;
                case 29:
                    i3 = 45;
                    break;
                case 30:
                    i3 = 128;
                    break;
                case 31:
                    i3 = 214;
                    break;
                case 32:
                    i3 = 118;
                    break;
                case 33:
                    i3 = 48;
                    break;
                case 34:
                    i3 = 200;
                    break;
                case 35:
                    i3 = 217;
                    break;
                case 36:
                    i3 = 105;
                    break;
                case 37:
                    i3 = 155;
                    break;
                case 38:
                    i3 = 93;
                    break;
                case 39:
                    i3 = 252;
                    break;
                case 40:
                    i3 = 231;
                    break;
                case 41:
                    i3 = 235;
                    break;
                case 42:
                    i3 = 149;
                    break;
                case 43:
                    i3 = 26;
                    break;
                case 44:
                    i3 = 241;
                    break;
                case 45:
                    i3 = 38;
                    break;
                case 46:
                    i3 = 22;
                    break;
                case 47:
                    i3 = 94;
                    break;
                case 48:
                    i3 = 97;
                    break;
                case 49:
                    i3 = 233;
                    break;
                case 50:
                    i3 = 9;
                    break;
                case 51:
                    i3 = 172;
                    break;
                case 52:
                    i3 = 137;
                    break;
                case 53:
                    i3 = 64;
                    break;
                case 54:
                    i3 = 34;
                    break;
                case 55:
                    i3 = 206;
                    break;
                case 56:
                    i3 = 147;
                    break;
                case 57:
                    i3 = 202;
                    break;
                case 58:
                    i3 = 2;
                    break;
                case 59:
                    i3 = 194;
                    break;
                case 60:
                    i3 = 92;
                    break;
                case 61:
                    i3 = 227;
                    break;
                case 62:
                    i3 = 173;
                    break;
                case 63:
                    i3 = 4;
                    break;
                case 64:
                    i3 = 46;
                    break;
                case 65:
                    i3 = 114;
                    break;
                case 66:
                    i3 = 74;
                    break;
                case 67:
                    i3 = 8;
                    break;
                case 68:
                    i3 = 116;
                    break;
                case 69:
                    i3 = 98;
                    break;
                case 70:
                    i3 = 188;
                    break;
                case 71:
                    i3 = 37;
                    break;
                case 72:
                    i3 = 60;
                    break;
                case 73:
                    i3 = 254;
                    break;
                case 74:
                    i3 = 163;
                    break;
                case 75:
                    i3 = 207;
                    break;
                case 76:
                    i3 = 224;
                    break;
                case 77:
                    i3 = 251;
                    break;
                case 78:
                    i3 = 215;
                    break;
                case 79:
                    i3 = 190;
                    break;
                case 80:
                    i3 = 145;
                    break;
                case 81:
                    i3 = 66;
                    break;
                case 82:
                    i3 = 168;
                    break;
                case 83:
                    i3 = 234;
                    break;
                case 84:
                    i3 = 11;
                    break;
                case 85:
                    i3 = 110;
                    break;
                case 86:
                    i3 = 33;
                    break;
                case 87:
                    i3 = 113;
                    break;
                case 88:
                    i3 = 220;
                    break;
                case 89:
                    i3 = 247;
                    break;
                case 90:
                    i3 = 242;
                    break;
                case 91:
                    i3 = 195;
                    break;
                case 92:
                    i3 = 72;
                    break;
                case 93:
                    i3 = 204;
                    break;
                case 94:
                    i3 = 153;
                    break;
                case 95:
                    i3 = 44;
                    break;
                case 96:
                    i3 = 54;
                    break;
                case 97:
                    i3 = 30;
                    break;
                case 98:
                    i3 = 140;
                    break;
                case 99:
                    i3 = 176;
                    break;
                case 100:
                    i3 = 218;
                    break;
                case 101:
                    i3 = 82;
                    break;
                case 102:
                    i3 = 159;
                    break;
                case 103:
                    i3 = 123;
                    break;
                case 104:
                    i3 = 86;
                    break;
                case 105:
                    i3 = 219;
                    break;
                case 106:
                    i3 = 191;
                    break;
                case 107:
                    i3 = 193;
                    break;
                case 108:
                    i3 = 87;
                    break;
                case 109:
                    i3 = 228;
                    break;
                case 110:
                    i3 = 112;
                    break;
                case 111:
                    i3 = 178;
                    break;
                case 112:
                    i3 = 104;
                    break;
                case 113:
                    i3 = 13;
                    break;
                case 114:
                    i3 = 101;
                    break;
                case 115:
                    i3 = 177;
                    break;
                case 116:
                    i3 = 56;
                    break;
                case 117:
                    i3 = 95;
                    break;
                case 118:
                    i3 = 164;
                    break;
                case 119:
                    i3 = 129;
                    break;
                case 120:
                    i3 = 246;
                    break;
                case 121:
                    i3 = 119;
                    break;
                case 122:
                    i3 = 7;
                    break;
                case 123:
                    i3 = 150;
                    break;
                case 124:
                    i3 = 28;
                    break;
                case 125:
                    i3 = 244;
                    break;
                case 126:
                    i3 = 142;
                    break;
                case 127:
                    i3 = 124;
                    break;
                case 128:
                    i3 = 165;
                    break;
                case 129:
                    i3 = 156;
                    break;
                case 130:
                    i3 = 25;
                    break;
                case 131:
                    i3 = 79;
                    break;
                case 132:
                    i3 = 1;
                    break;
                case 133:
                    i3 = 51;
                    break;
                case 134:
                    i3 = 35;
                    break;
                case 135:
                    i3 = 81;
                    break;
                case 136:
                    i3 = 216;
                    break;
                case 137:
                    i3 = 167;
                    break;
                case 138:
                    i3 = 232;
                    break;
                case 139:
                    i3 = 121;
                    break;
                case 140:
                    i3 = 78;
                    break;
                case 141:
                    i3 = 126;
                    break;
                case 142:
                    i3 = 141;
                    break;
                case 143:
                    i3 = 169;
                    break;
                case 144:
                    i3 = 69;
                    break;
                case 145:
                    i3 = 62;
                    break;
                case 146:
                    i3 = 143;
                    break;
                case 147:
                    i3 = 136;
                    break;
                case 148:
                    i3 = 117;
                    break;
                case 149:
                    i3 = 223;
                    break;
                case 150:
                    i3 = 144;
                    break;
                case 151:
                    i3 = 148;
                    break;
                case 152:
                    i3 = 67;
                    break;
                case 153:
                    i3 = 17;
                    break;
                case 154:
                    i3 = 71;
                    break;
                case 155:
                    i3 = 157;
                    break;
                case 156:
                    i3 = 41;
                    break;
                case 157:
                    i3 = 23;
                    break;
                case 158:
                    i3 = 213;
                    break;
                case 159:
                    i3 = 239;
                    break;
                case 160:
                    i3 = 52;
                    break;
                case 161:
                    i3 = 65;
                    break;
                case 162:
                    i3 = 133;
                    break;
                case 163:
                    i3 = 243;
                    break;
                case 164:
                    i3 = 10;
                    break;
                case 165:
                    i3 = 102;
                    break;
                case 166:
                    i3 = 20;
                    break;
                case 167:
                    i3 = 229;
                    break;
                case 168:
                    i3 = 55;
                    break;
                case 169:
                    i3 = 210;
                    break;
                case 170:
                    i3 = 131;
                    break;
                case 171:
                    i3 = 47;
                    break;
                case 172:
                    i3 = 12;
                    break;
                case 173:
                    i3 = 152;
                    break;
                case 174:
                    i3 = 138;
                    break;
                case 175:
                    i3 = 0;
                    break;
                case 176:
                    i3 = 42;
                    break;
                case 177:
                    i3 = 5;
                    break;
                case 178:
                    i3 = 180;
                    break;
                case 179:
                    i3 = 109;
                    break;
                case 180:
                    i3 = 208;
                    break;
                case 181:
                    i3 = 3;
                    break;
                case 182:
                    i3 = 91;
                    break;
                case 183:
                    i3 = 196;
                    break;
                case 184:
                    i3 = 83;
                    break;
                case 185:
                    i3 = 238;
                    break;
                case 186:
                    i3 = 134;
                    break;
                case 187:
                    i3 = 59;
                    break;
                case 188:
                    i3 = 6;
                    break;
                case 189:
                    i3 = 99;
                    break;
                case 190:
                    i3 = 58;
                    break;
                case 191:
                    i3 = 18;
                    break;
                case 192:
                    i3 = 100;
                    break;
                case 193:
                    i3 = 211;
                    break;
                case 194:
                    i3 = 181;
                    break;
                case 195:
                    i3 = 250;
                    break;
                case 196:
                    i3 = 222;
                    break;
                case 197:
                    i3 = 221;
                    break;
                case 198:
                    i3 = 96;
                    break;
                case 199:
                    i3 = 184;
                    break;
                case 200:
                    i3 = 63;
                    break;
                case 201:
                    i3 = 19;
                    break;
                case 202:
                    i3 = 70;
                    break;
                case 203:
                    i3 = 125;
                    break;
                case 204:
                    i3 = 158;
                    break;
                case 205:
                    i3 = 225;
                    break;
                case 206:
                    i3 = 32;
                    break;
                case 207:
                    i3 = 36;
                    break;
                case 208:
                    i3 = 162;
                    break;
                case 209:
                    i3 = 245;
                    break;
                case 210:
                    i3 = 182;
                    break;
                case 211:
                    i3 = 205;
                    break;
                case 212:
                    i3 = 161;
                    break;
                case 213:
                    i3 = 80;
                    break;
                case 214:
                    i3 = 175;
                    break;
                case 215:
                    i3 = 248;
                    break;
                case 216:
                    i3 = 122;
                    break;
                case 217:
                    i3 = 135;
                    break;
                case 218:
                    i3 = 212;
                    break;
                case 219:
                    i3 = 75;
                    break;
                case 220:
                    i3 = 107;
                    break;
                case 221:
                    i3 = 209;
                    break;
                case 222:
                    i3 = 185;
                    break;
                case 223:
                    i3 = 50;
                    break;
                case 224:
                    i3 = 240;
                    break;
                case 225:
                    i3 = 127;
                    break;
                case 226:
                    i3 = 43;
                    break;
                case 227:
                    i3 = 146;
                    break;
                case 228:
                    i3 = 29;
                    break;
                case 229:
                    i3 = 132;
                    break;
                case 230:
                    i3 = 39;
                    break;
                case 231:
                    i3 = 174;
                    break;
                case 232:
                    i3 = 139;
                    break;
                case 233:
                    i3 = 151;
                    break;
                case 234:
                    i3 = 77;
                    break;
                case 235:
                    i3 = 189;
                    break;
                case 236:
                    i3 = 179;
                    break;
                case 237:
                    i3 = 186;
                    break;
                case 238:
                    i3 = 130;
                    break;
                case 239:
                    i3 = 201;
                    break;
                case 240:
                    i3 = 166;
                    break;
                case 241:
                    i3 = 160;
                    break;
                case 242:
                    i3 = 27;
                    break;
                case 243:
                    i3 = 255;
                    break;
                case 244:
                    i3 = 154;
                    break;
                case 245:
                    i3 = 15;
                    break;
                case 246:
                    i3 = 73;
                    break;
                case 247:
                    i3 = 68;
                    break;
                case 248:
                    i3 = 40;
                    break;
                case 249:
                    i3 = 115;
                    break;
                case 250:
                    i3 = 192;
                    break;
                case 251:
                    i3 = 57;
                    break;
                case 252:
                    i3 = 170;
                    break;
                case 253:
                    i3 = 16;
                    break;
                case 254:
                    i3 = 89;
                    break;
                default:
                    i3 = 90;
                    break;
            }
            int low = (seed & 0xff) - i3;
            if (low < 0) {
                low += 256;
            }
            int high = ((seed & 0xffff) >>> 8) - i3;
            if (high < 0) {
                high += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[position]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
