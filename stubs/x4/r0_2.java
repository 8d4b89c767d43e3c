// Stand-in for the measurement library's component provider.
package x4;

import android.content.Context;

public interface r0_2 {
    Context b();

    i0_2 e();
}
