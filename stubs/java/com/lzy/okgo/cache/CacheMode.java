/* Stand-in for OkGo's cache modes (see com.lzy.okgo.OkGo); this replacement keeps no cache. */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST
}
