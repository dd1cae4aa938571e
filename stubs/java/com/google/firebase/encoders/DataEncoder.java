package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: writes an object as text. */
public interface DataEncoder {
    void encode(Object o, Writer writer) throws IOException;
}
