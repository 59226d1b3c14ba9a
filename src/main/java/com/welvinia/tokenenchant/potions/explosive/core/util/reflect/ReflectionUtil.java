package com.welvinia.tokenenchant.potions.explosive.core.util.reflect;

import com.welvinia.tokenenchant.potions.explosive.versioncheck.ServerVersionChecker;

import java.lang.reflect.Method;

// Reaches the running server's own classes, which live in packages named after its version.
public class ReflectionUtil {

    public static Class<?> getCraftClass(String name) throws ClassNotFoundException {
        return Class.forName("org.bukkit.craftbukkit." + ServerVersionChecker.getServerVersion() + "." + name);
    }

    public static Class<?> getNmsClass(String name) throws ClassNotFoundException {
        return Class.forName("net.minecraft.server." + ServerVersionChecker.getServerVersion() + "." + name);
    }

    // With no parameter types given, the first public method of that name.
    public static Method getMethod(Class<?> owner, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        if (parameterTypes.length > 0) {
            return owner.getMethod(name, parameterTypes);
        }
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name);
    }

    // Invokes the public method of that name that takes as many arguments as given.
    public static Object invokeMethod(Object target, String name, Object[] args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }
}
