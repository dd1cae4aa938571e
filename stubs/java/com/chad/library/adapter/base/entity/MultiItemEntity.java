/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry here serves:
 * a row that tells a multi-type adapter which layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
