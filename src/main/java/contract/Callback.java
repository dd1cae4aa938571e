/*
 * Contract to bind a Presenter to a view and later dismiss it.
 */
package contract;

import android.view.View;

public interface Callback {

    void bind(Presenter presenter, View view);

    void dismiss();
}
