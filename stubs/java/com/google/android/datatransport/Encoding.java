package com.google.android.datatransport;

/** Stand-in for Google datatransport internals (not served), reached only from app/handlers: the name of a payload's encoding. */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
