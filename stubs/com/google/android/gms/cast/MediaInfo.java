package com.google.android.gms.cast;

import java.util.List;

/**
 * Stand-in for the Cast MediaInfo: the media's content id and its ad breaks.
 */
public class MediaInfo {
    private final String contentId;
    private List<AdBreakInfo> adBreaks;

    public MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public List<AdBreakInfo> getAdBreaks() {
        return adBreaks;
    }

    public void zzz(List<AdBreakInfo> adBreaks) {
        this.adBreaks = adBreaks;
    }
}
