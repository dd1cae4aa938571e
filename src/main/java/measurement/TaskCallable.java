/*
 * Callable whose result depends on kind: 0 wraps the task's d field in a ResultHolder, 1 wraps its
 * c field in a ConfigHolder, and any other kind treats source as a ServiceContext and wraps its
 * payload in a ResultHolder.
 */
package measurement;

import service.ServiceContext;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object source;

    /**
     * Only kinds 0 and 1 suit this constructor, since call casts the source of any other kind to
     * ServiceContext.
     */
    public TaskCallable(com.google.android.gms.internal.measurement.i_2 task, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.source = task;
        } else {
            this.source = task;
        }
    }

    /**
     * Always kind 2, which routes call to the ServiceContext branch.
     */
    public TaskCallable(ServiceContext context) {
        this.kind = 2;
        this.source = context;
    }

    @Override
    public final Object call() {
        int currentKind = this.kind;
        if (currentKind == 0) {
            com.google.android.gms.internal.measurement.i_2 task = (com.google.android.gms.internal.measurement.i_2) this.source;
            return new ResultHolder(task.d);
        } else if (currentKind != 1) {
            ServiceContext context = (ServiceContext) this.source;
            return new ResultHolder(context.payload);
        } else {
            com.google.android.gms.internal.measurement.i_2 task = (com.google.android.gms.internal.measurement.i_2) this.source;
            return new ConfigHolder(task.c);
        }
    }
}
