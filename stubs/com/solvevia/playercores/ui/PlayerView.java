// Stand-in for the player SDK's video surface (com.solvevia.playercores.ui.PlayerView, private SDK): an empty
// frame usable in layouts that keeps its controller settings and draws no video.
package com.solvevia.playercores.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solvevia.playerexts.VCCPlayer;

public class PlayerView extends FrameLayout {
    private boolean controllerAutoShow = true;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    /** Moves the player's output to newView. */
    public static void switchTargetView(VCCPlayer player, PlayerView newView, PlayerView oldView) {
        if (player != null && newView != null && newView != oldView) player.setPlayerView(newView);
    }
}
