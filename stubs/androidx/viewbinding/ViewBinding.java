// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the interface that
// every view binding of the app implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
