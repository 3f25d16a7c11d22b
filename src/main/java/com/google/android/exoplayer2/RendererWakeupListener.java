/*
 * Implements the renderer's wakeup listener for one u644ufeb1u643ufed5_2 player, fixed at
 * construction. Both callbacks only touch that player, so it must be non-null, and the listener
 * keeps no state of its own.
 */
package com.google.android.exoplayer2;

public final class RendererWakeupListener implements Renderer.ufeddu628u640u642 {
    public final u644ufeb1u643ufed5_2 player;

    public RendererWakeupListener(u644ufeb1u643ufed5_2 player) {
        this.player = player;
    }

    @Override // com.google.android.exoplayer2.Renderer.ufeddu628u640u642
    public final void onSleep() {
        // Only sets the player's flag; clearing it is left to the player.
        this.player.ﺥبضﺱ = true;
    }

    @Override // com.google.android.exoplayer2.Renderer.ufeddu628u640u642
    public final void onWakeup() {
        // Sends signal 2 through the player's ﺯكعض.
        this.player.ﺯكعض.غﻝزث(2);
    }
}
