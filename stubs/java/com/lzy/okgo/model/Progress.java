/* Stand-in for OkGo's Progress (see com.lzy.okgo.OkGo): how far an upload has come. */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
