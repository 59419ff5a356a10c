// Stand-in for the game's GoalSelector: each tick, in priority order, stops the running goals that
// can't go on, starts the ones that can, then ticks every running goal.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void tick() {
        for (Entry entry : goals) {
            Goal goal = entry.goal();
            if (running.contains(goal)) {
                if (!goal.canContinueToUse()) {
                    goal.stop();
                    running.remove(goal);
                }
            } else if (goal.canUse()) {
                goal.start();
                running.add(goal);
            }
        }
        running.forEach(Goal::tick);
    }

    private record Entry(int priority, Goal goal) { }
}
