package com.google.android.play.core.assetpacks;

import assetcore.AssetPackState;
import settings.AssetPackSettings;

/** Stand-in for Play Core's asset-pack internals (play:core is not served): its downloader. */
public class k_2 {
    public k_2(c_2 store, AssetPackState state, AssetPackSettings settings) {
    }
}
