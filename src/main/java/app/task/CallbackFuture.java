/*
 * Future that also lets a callback be registered together with a TaskTumbler.
 */
package app.task;

import c7.q_2;

import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
    void addCallback(TaskTumbler executor, q_2 callback);
}
