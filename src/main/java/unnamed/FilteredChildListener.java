/*
 * Per-child callback for wu that resolves each child's node through se.zza with the stored map. It
 * reports a child to listener.zzg, at a path built from the key's string, only when the result
 * differs from the input.
 */
package unnamed;

import com.google.android.gms.internal.qr;
import com.google.android.gms.internal.se;
import com.google.android.gms.internal.sh;
import com.google.android.gms.internal.wp;
import com.google.android.gms.internal.wu;
import com.google.android.gms.internal.xm;
import java.util.Map;

public final class FilteredChildListener extends wu {
    private Map map;
    private sh listener;

    public FilteredChildListener(Map map, sh listener) {
        this.map = map;
        this.listener = listener;
    }

    public final void zzb(wp key, xm node) {
        xm resolved = se.zza(node, this.map);
        // This is a reference comparison, so an equal but distinct object still counts as a change
        // and is reported.
        if (resolved != node) {
            this.listener.zzg(new qr(key.asString()), resolved);
        }
    }
}
