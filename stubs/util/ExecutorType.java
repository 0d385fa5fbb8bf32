// Stand-in for the ads SDK v1 worker pool names (bare package util).
package util;

public enum ExecutorType {core, request}
