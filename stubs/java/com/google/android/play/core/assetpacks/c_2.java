package com.google.android.play.core.assetpacks;

/** Stand-in for Play Core's asset-pack internals (play:core is not served): its pack store. */
public class c_2 {
}
