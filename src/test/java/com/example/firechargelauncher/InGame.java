/*
 * Runs each test method on a fresh instance of its class loaded again through the loader that
 * StandInLoader.start() returns. The test therefore sees the mod after its start and its mixins,
 * not the copy of the class that JUnit loaded.
 */
package com.example.firechargelauncher;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import net.fabricmc.loader.StandInLoader;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/** Runs each test in its class as the stand-in loader loads it, once the mod has started there. */
public class InGame implements InvocationInterceptor {
    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context,
            ExtensionContext extensionContext) throws Throwable {
        // Skips JUnit's own call, so the method does not also run on the instance JUnit made.
        invocation.skip();
        Class<?> test = StandInLoader.start().loadClass(context.getTargetClass().getName());
        Constructor<?> constructor = test.getDeclaredConstructor();
        // The method is looked up by name with no parameter types, so only parameterless test
        // methods are found.
        Method method = test.getDeclaredMethod(context.getExecutable().getName());
        constructor.setAccessible(true);
        method.setAccessible(true);
        try {
            method.invoke(constructor.newInstance());
        } catch (InvocationTargetException e) {
            // Rethrows the test's own failure, such as an assertion error, instead of the
            // reflection wrapper around it.
            throw e.getCause();
        }
    }
}
