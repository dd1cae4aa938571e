/*
 * Contract for opening a link and setting a plain or HTML title.
 */
package app;

import android.net.Uri;

public interface LinkHandler {
    void openLink(Uri link);
    void setTitle(String title);
    void setTitle(String title, boolean fromHtml, int flags);
}
