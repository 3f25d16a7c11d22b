package com.google.android.exoplayer2;

public final class u647u637u643u641 implements com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeafufeb5u62aufedd {
    public final ufee9ufeb9u630u638_2 ﻝبـق;

    public u647u637u643u641(ufee9ufeb9u630u638_2 player) {
        this.ﻝبـق = player;
    }

    @Override // com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeafufeb5u62aufedd
    public final void ﻝبـق(ufeb9u637u63au628_2 timeline) {
        this.ﻝبـق.ثيغه.ﺯكعض.غﻝزث(22);
    }
}
