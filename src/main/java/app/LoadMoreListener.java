/*
 * Single-method callback taking a total count and a nullable Boolean emptiness flag.
 */
package app;

public interface LoadMoreListener
{
    void onLoadMore(int totalCount, Boolean isEmpty);
}
