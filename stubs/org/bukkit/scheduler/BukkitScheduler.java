// Stand-in for the Bukkit API (not the real server): runs async tasks on their own threads and repeating
// tasks on the main thread, one tick at a time, until they are cancelled. The host drives the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private static final class Repeating {
        final BukkitRunnable task;
        final long period;
        long nextRun;

        Repeating(BukkitRunnable task, long nextRun, long period) {
            this.task = task;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    private final ExecutorService asyncPool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Scheduler async worker");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Future<?>> asyncTasks = new ArrayList<>();
    private final List<Repeating> repeating = new ArrayList<>();
    private long currentTick;

    public synchronized void runTaskAsynchronously(Plugin plugin, Runnable task) {
        asyncTasks.add(asyncPool.submit(task));
    }

    public synchronized void runTaskTimer(Plugin plugin, BukkitRunnable task, long delay, long period) {
        repeating.add(new Repeating(task, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    /** Runs one server tick: each repeating task that is due, on the calling thread. */
    public void tick() {
        List<Repeating> due = new ArrayList<>();
        synchronized (this) {
            currentTick++;
            for (Repeating entry : repeating) {
                if (entry.nextRun <= currentTick) {
                    due.add(entry);
                }
            }
        }
        for (Repeating entry : due) {
            if (!entry.task.isCancelled()) {
                entry.task.run();
            }
            entry.nextRun += entry.period;
        }
        synchronized (this) {
            repeating.removeIf(entry -> entry.task.isCancelled());
        }
    }

    /** Waits for the async tasks and ticks until no task is left; fails past maxTicks. */
    public void runUntilIdle(int maxTicks) {
        for (int ticks = 0; ; ticks++) {
            awaitAsyncTasks();
            synchronized (this) {
                if (repeating.isEmpty() && asyncTasks.isEmpty()) {
                    return;
                }
            }
            if (ticks >= maxTicks) {
                throw new IllegalStateException("tasks still scheduled after " + maxTicks + " ticks");
            }
            tick();
        }
    }

    private void awaitAsyncTasks() {
        while (true) {
            Future<?> next;
            synchronized (this) {
                Iterator<Future<?>> pending = asyncTasks.iterator();
                if (!pending.hasNext()) {
                    return;
                }
                next = pending.next();
                pending.remove();
            }
            try {
                next.get();
            } catch (ExecutionException failure) {
                throw new IllegalStateException("async task failed", failure.getCause());
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
