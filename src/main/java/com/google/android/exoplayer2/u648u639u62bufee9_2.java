package com.google.android.exoplayer2;

public final class u648u639u62bufee9_2 implements Renderer.ufeddu628u640u642 {
    public final u644ufeb1u643ufed5_2 ﻝبـق;

    public u648u639u62bufee9_2(u644ufeb1u643ufed5_2 player) {
        this.ﻝبـق = player;
    }

    @Override // com.google.android.exoplayer2.Renderer.ufeddu628u640u642
    public final void ﻝبـق() {
        // Only sets the player's flag; clearing it is left to the player.
        this.ﻝبـق.ﺥبضﺱ = true;
    }

    @Override // com.google.android.exoplayer2.Renderer.ufeddu628u640u642
    public final void ﺯﺵتﻝ() {
        // Sends signal 2 through the player's ﺯكعض.
        this.ﻝبـق.ﺯكعض.غﻝزث(2);
    }
}
