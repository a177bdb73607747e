/*
 * Runnable that calls c() on the stored repo when it runs, and does nothing else.
 */
package unnamed;

import com.google.android.gms.internal.qu;

public final class RepoStopTask
implements Runnable {
    private qu repo;

    public RepoStopTask(qu repo) {
        this.repo = repo;
    }

    @Override
    public final void run() {
        this.repo.c();
    }
}
