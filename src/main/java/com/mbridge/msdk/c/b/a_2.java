package com.mbridge.msdk.c.b;

/** The MRAID script controller whose runnable a_2$2 stores the script on disk. */
final class a_2 {
}
