// Stand-in for the player SDK core's timeline (com.solvevia.playercores.Timeline, private SDK): a type only.
package com.solvevia.playercores;

public class Timeline {
}
