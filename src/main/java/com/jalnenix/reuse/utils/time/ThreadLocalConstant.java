package com.jalnenix.reuse.utils.time;

/**
 * A holder class for thread-local objects. Use to avoid additional instantiations.
 */
public class ThreadLocalConstant<T> extends ThreadLocal<T> {
    private final GetInstanceFunc getInstanceFunc;

    public ThreadLocalConstant(final GetInstanceFunc getInstanceFunc) {
        this.getInstanceFunc = getInstanceFunc;
    }

    /**
     * Runs on a thread's first get(), so the factory is invoked at most once per thread until
     * remove() is called.
     */
    @Override
    protected T initialValue() {
        return (T) getInstanceFunc.getInstance();
    }

    public interface GetInstanceFunc<T> {
        T getInstance();
    }
}
