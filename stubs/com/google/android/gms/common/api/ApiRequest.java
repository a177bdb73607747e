package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' request base (a pending result run on a connected client): the
 * base of the Cast requests. GoogleApiClient.execute runs it; the request or its tracker sets the
 * result.
 */
public abstract class ApiRequest<R extends Result> {
    private R result;

    protected ApiRequest(GoogleApiClient apiClient) {
    }

    public void setResult(R result) {
        this.result = result;
    }

    /** The result set so far, or null while the request is pending. */
    public R getResult() {
        return result;
    }

    /** The result that a failure with this status gives. */
    public abstract R zzb(Status status);

    protected abstract void zza(Api.zzb client);
}
