// Stand-in for the Bukkit API (not the real server): runs tasks on the main thread, one tick at a time, once
// or repeating until they are cancelled. The host drives the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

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

    private final List<Runnable> once = new ArrayList<>();
    private final List<Repeating> repeating = new ArrayList<>();
    private long currentTick;

    /** Runs the task once, at the next tick. */
    public void runTask(Plugin plugin, Runnable task) {
        // The plugin argument is ignored, here and in runTaskTimer; Bukkit throws when the plugin
        // is null or disabled.
        once.add(task);
    }

    public void runTaskTimer(Plugin plugin, BukkitRunnable task, long delay, long period) {
        repeating.add(new Repeating(task, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    /** Runs one server tick: the tasks to run once, then each repeating task that is due, on the calling thread. */
    public void tick() {
        currentTick++;
        List<Runnable> now = new ArrayList<>(once);
        once.clear();
        List<Repeating> due = new ArrayList<>();
        for (Repeating entry : repeating) {
            if (entry.nextRun <= currentTick) {
                due.add(entry);
            }
        }
        for (Runnable task : now) {
            task.run();
        }
        for (Repeating entry : due) {
            if (!entry.task.isCancelled()) {
                entry.task.run();
            }
            entry.nextRun += entry.period;
        }
        repeating.removeIf(entry -> entry.task.isCancelled());
    }

    /** Ticks until no task is left; fails past maxTicks. */
    public void runUntilIdle(int maxTicks) {
        for (int ticks = 0; ; ticks++) {
            if (repeating.isEmpty() && once.isEmpty()) {
                return;
            }
            if (ticks >= maxTicks) {
                throw new IllegalStateException("tasks still scheduled after " + maxTicks + " ticks");
            }
            tick();
        }
    }
}
