/*
 * Forwards each source info refresh to the player by passing 22 to the player's ثيغه.ﺯكعض.غﻝزث,
 * without reading the timeline argument. The player must be non-null.
 */
package com.google.android.exoplayer2;

public final class PlaylistUpdateCaller implements com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeafufeb5u62aufedd {
    public final ufee9ufeb9u630u638_2 player;

    public PlaylistUpdateCaller(ufee9ufeb9u630u638_2 player) {
        this.player = player;
    }

    @Override // com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeafufeb5u62aufedd
    public final void onSourceInfoRefreshed(ufeb9u637u63au628_2 timeline) {
        this.player.ثيغه.ﺯكعض.غﻝزث(22);
    }
}
