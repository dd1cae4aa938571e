package com.google.firebase.encoders;

/** Stand-in for Firebase internals (not served), reached only from app/handlers: an object that can't be encoded. */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
