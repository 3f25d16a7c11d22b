package androidx.profileinstaller;

import android.content.Context;

import com.selbenor.vip.ConsumerItemFunc;

public final class ufe99u644ufea9u62c_2 implements Runnable {
    public final Context فمضﺝ;
    public final int ﻝجﻭق;

    public ufe99u644ufea9u62c_2(Context context2, int i) {
        this.ﻝجﻭق = i;
        this.فمضﺝ = context2;
    }

    @Override
    public final void run() {
        // Selector 0 runs the profile installer step; every other value starts the consumer task
        // with the same context.
        switch (this.ﻝجﻭق) {
            case 0:
                ProfileInstaller.writeProfile(this.فمضﺝ);
                return;
            default:
                ConsumerItemFunc.start(this.فمضﺝ);
                return;
        }
    }
}
