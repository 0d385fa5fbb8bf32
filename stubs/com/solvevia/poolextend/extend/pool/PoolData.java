// Stand-in for the maker's upload-pool task identity types.
package com.solvevia.poolextend.extend.pool;

public class PoolData {
    public static class TaskID {
        public final String name;

        public TaskID(String name) { this.name = name; }
    }

    public enum TaskPriority { LOW, NORMAL, HIGH }
}
