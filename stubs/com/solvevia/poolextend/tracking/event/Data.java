// Stand-in for the maker's tracking log types.
package com.solvevia.poolextend.tracking.event;

public class Data {
    public enum LogType {
        DEFAULT(1);

        private final int logType;

        LogType(int logType) { this.logType = logType; }

        public int getLogType() { return logType; }
    }
}
