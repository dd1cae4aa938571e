package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging internals (no Google server here), reached only from app/handlers: the channel to Google Play services for tokens. */
public class GmsRpc {
}
