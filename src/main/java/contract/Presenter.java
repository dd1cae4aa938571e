/*
 * Generic view contract that shows a loading state or a content item of type T. The content
 * receives the context as a WeakReference, so the presenter does not hold it strongly. ViewOption
 * lists toggles for buttons and sizing.
 */
package contract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import base.BaseContract;

public interface Presenter<T> extends BaseContract {

    void reset();

    void setVisible(boolean visible);

    void showLoading();

    void showContent(T content, WeakReference<Context> contextRef, boolean alwaysShowDuration);

    View getContainer();

    void setBackground(Drawable background);

    enum ViewOption {
        hideCloseBtn,
        alwayShowBackBtn,
        alwayShowMediaView,
        fixedSize,
        hideBackBtn,
        hideTopMoreBtn;
    }
}
