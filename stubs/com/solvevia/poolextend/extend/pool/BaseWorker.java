// Stand-in for the maker's upload-pool worker base: a Runnable with an id, a priority, a logger
// and the pool callback.
package com.solvevia.poolextend.extend.pool;

public abstract class BaseWorker implements Runnable {
    protected final Logger logger = new Logger();
    protected final PoolData.TaskID id;
    protected final PoolData.TaskPriority priority;
    protected ITask callback;

    public BaseWorker(PoolData.TaskID id, PoolData.TaskPriority priority, ITask callback) {
        this.id = id;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public abstract void run();
}
