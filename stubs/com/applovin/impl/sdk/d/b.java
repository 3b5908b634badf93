/*
 * Stand-in for a setting key of the AppLovin SDK (com.applovin.impl.sdk.d.b): a name with its default
 * value.
 */
package com.applovin.impl.sdk.d;

public final class b {
    public final String name;
    public final Object defaultValue;

    private b(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static b a(String name, Long defaultValue) {
        return new b(name, defaultValue);
    }
}
