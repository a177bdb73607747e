/*
 * Runnable that calls b() on the stored repo when it runs, and does nothing else.
 */
package unnamed;

import com.google.android.gms.internal.qu;

public final class RepoStartTask
implements Runnable {
    private qu repo;

    public RepoStartTask(qu repo) {
        this.repo = repo;
    }

    @Override
    public final void run() {
        this.repo.b();
    }
}
