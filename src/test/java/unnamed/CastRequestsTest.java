/*
 * Tests requests that send Cast media commands through a GoogleApiClient for a RemoteMediaClient.
 * They check the JSON each request sends and how a reply, a ten-second wait or a refused send sets
 * its result. They also check which requests end with 2100 before anything is sent, the order in
 * which listeners hear a reported status, and progress polling. JUnit builds a new instance for
 * each test, so the api, client and log fields start fresh every time. The helpers connected,
 * lastMessage and reply wrap the setup and reply steps the tests repeat.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CastRequestsTest {
    /**
     * The api records every sent message, and the tests read that record back to inspect outgoing
     * JSON and count sends.
     */
    private final GoogleApiClient api = new GoogleApiClient();
    private final RemoteMediaClient client = new RemoteMediaClient(api);
    /**
     * LoggingListener, the ad callback and the progress listener all append here, so one list
     * keeps the order of calls across all of them.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Connects the api, then reports a status through e(client) whose first value 7 comes back as
     * mediaSessionId in sent messages. It returns the same client field, not a new one.
     */
    private RemoteMediaClient connected() {
        api.connect();
        RemoteMediaClient.e(client).onMediaStatus(new MediaStatus(7, null, 0));
        return client;
    }

    /**
     * Parses the newest sent message. With nothing sent, get(-1) throws IndexOutOfBoundsException.
     */
    private JSONObject lastMessage() throws Exception {
        List<String> sent = api.getSentMessages();
        return new JSONObject(sent.get(sent.size() - 1));
    }

    /**
     * Splices the request's own requestId before rest, so rest must start with a comma. For
     * example, id 3 with ",\"statusCode\":0" becomes {"requestId":3,"statusCode":0}.
     */
    private void reply(JSONObject message, String rest) throws Exception {
        RemoteMediaClient.e(client).onMessageReceived("{\"requestId\":" + message.getLong("requestId") + rest + "}");
    }

    @Test
    public void seekSendsItsValuesAndTheReplyIsItsResult() throws Exception {
        SeekRequest seek = api.execute(new SeekRequest(connected(), api, 42000, 1, new JSONObject("{\"k\":1}")));
        JSONObject message = lastMessage();
        assertEquals("SEEK", message.getString("type"));
        assertEquals(42000, message.getLong("position"));
        assertEquals(1, message.getInt("resumeState"));
        assertEquals(1, message.getJSONObject("customData").getInt("k"));
        assertEquals(7, message.getLong("mediaSessionId"));
        // The result stays null until a reply carrying this request's requestId arrives.
        assertNull(seek.getResult());

        // The reply's statusCode and customData object become the result's status and custom data.
        reply(message, ",\"statusCode\":0,\"customData\":{\"ok\":true}");
        assertEquals(0, seek.getResult().getStatus().getStatusCode());
        assertTrue(seek.getResult().getCustomData().getBoolean("ok"));
    }

    /**
     * Only the first request calls connected(); later requests reuse the now-connected client, and
     * one customData object serves every command.
     */
    @Test
    public void commandsSendTheirValues() throws Exception {
        JSONObject data = new JSONObject("{\"d\":2}");
        api.execute(new PlaybackRateRequest(connected(), api, 1.5, data));
        assertEquals(1.5, lastMessage().getDouble("playbackRate"), 0);
        assertEquals(2, lastMessage().getJSONObject("customData").getInt("d"));
        // Passing true to BooleanSettingRequest puts muted=true into a SET_VOLUME message.
        api.execute(new BooleanSettingRequest(client, api, true, data));
        assertTrue(lastMessage().getBoolean("muted"));
        assertEquals("SET_VOLUME", lastMessage().getString("type"));
        api.execute(new CustomDataRequest(client, api, data));
        assertEquals("PLAY", lastMessage().getString("type"));
        assertEquals(2, lastMessage().getJSONObject("customData").getInt("d"));
        api.execute(new SetTrackIdsRequest(client, api, new long[]{3, 5}));
        assertEquals("[3,5]", lastMessage().getJSONArray("activeTrackIds").toString());
        api.execute(new StatusRequest(client, api));
        assertEquals("GET_STATUS", lastMessage().getString("type"));
        // Five requests give five messages, because reporting a status through connected() sends
        // nothing.
        assertEquals(5, api.getSentMessages().size());
    }

    /**
     * A customData that is a string rather than an object gives null custom data but keeps
     * statusCode 2001. No reply within ten seconds gives 2103.
     */
    @Test
    public void repliesTimeOutsAndFailedSendsEndTheRequest() throws Exception {
        StatusRequest odd = api.execute(new StatusRequest(connected(), api));
        reply(lastMessage(), ",\"statusCode\":2001,\"customData\":\"text\"");
        assertEquals(2001, odd.getResult().getStatus().getStatusCode());
        assertNull(odd.getResult().getCustomData());

        StatusRequest late = api.execute(new StatusRequest(client, api));
        // Idling the main looper for ten seconds lets the pending timeout run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2103, late.getResult().getStatus().getStatusCode());
        assertNull(late.getResult().getCustomData());

        // A disconnected GoogleApiClient answers the send with 2100, which ends the request.
        api.disconnect();
        StatusRequest refused = api.execute(new StatusRequest(client, api));
        assertEquals(2100, refused.getResult().getStatus().getStatusCode());
        // The refused request adds no message, so only the odd and late sends are counted.
        assertEquals(2, api.getSentMessages().size());
    }

    /**
     * Refusals here happen before sending, and the final check confirms no message was ever
     * recorded.
     */
    @Test
    public void noConnectionNoSessionOrBadRateGive2100() throws Exception {
        // A client built with a null api still gets a session from the status report, so only the
        // missing connection makes its sends fail.
        RemoteMediaClient detached = new RemoteMediaClient(null);
        RemoteMediaClient.e(detached).onMediaStatus(new MediaStatus(7, null, 0));
        SeekRequest unsent = api.execute(new SeekRequest(detached, api, 1, 0, null));
        assertEquals(2100, api.execute(new StatusRequest(detached, api)).getResult().getStatus().getStatusCode());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // a failed send is not timed out later
        assertEquals(2100, unsent.getResult().getStatus().getStatusCode());

        api.connect();
        // The api is connected now, but this test has not reported a status to client, so every
        // request lacks a media session and ends with 2100.
        List<RemoteMediaClient.b> requests = Arrays.asList(new SeekRequest(client, api, 1, 0, null),
                new PlaybackRateRequest(client, api, 1.0, null), new BooleanSettingRequest(client, api, false, null),
                new CustomDataRequest(client, api, null), new SetTrackIdsRequest(client, api, new long[0]));
        for (RemoteMediaClient.b request : requests) {
            assertEquals(2100, api.execute(request).getResult().getStatus().getStatusCode());
        }
        // Rate 1.0 failed above only for lack of a session. With a session, rate 3.0 still ends
        // with 2100, so the rate value itself is refused.
        PlaybackRateRequest fast = api.execute(new PlaybackRateRequest(connected(), api, 3.0, null));
        assertEquals(2100, fast.getResult().getStatus().getStatusCode());
        assertTrue(api.getSentMessages().isEmpty());
    }

    /**
     * Listener order follows from the log. The ad callback runs first, then progress and the
     * status listeners, then the ad callback runs again before the metadata listeners, and the
     * queue listeners come last.
     */
    @Test
    public void eachReportedChangeReachesEveryListenerAfterAdsAndProgress() {
        List<AdBreakInfo> breaks = Arrays.asList(new AdBreakInfo());
        client.setParseAdsInfoCallback(new RemoteMediaClient.ParseAdsInfoCallback() {
            public boolean parseIsPlayingAdFromMediaStatus(MediaStatus status) {
                return true;
            }

            public List<AdBreakInfo> parseAdBreaksFromMediaStatus(MediaStatus status) {
                log.add("adBreaks");
                return breaks;
            }
        });
        client.addListener(new LoggingListener("first"));
        client.addListener(new LoggingListener("second"));
        client.addProgressListener(position -> log.add("progress " + position), 1000);
        MediaQueueItem one = new MediaQueueItem(1), two = new MediaQueueItem(2), three = new MediaQueueItem(3);
        MediaInfo song = new MediaInfo("A"), next = new MediaInfo("B");
        MediaStatus status = new MediaStatus(7, song, 5000, one, two);
        report(status);
        assertEquals(Arrays.asList("adBreaks", "progress 5000", "first status", "second status", "adBreaks",
                "first metadata", "second metadata", "first queue", "second queue"), log);
        // The callback's parse results are written back: the status is marked as playing an ad and
        // the media gets the same break list.
        assertTrue(status.isPlayingAd());
        assertSame(breaks, song.getAdBreaks());
        // Changing only the media from A to B with the same queue fires the ad step and the
        // metadata listeners, but not the queue listeners.
        assertEquals(Arrays.asList("adBreaks", "first metadata", "second metadata"),
                report(new MediaStatus(7, next, 0, one, two)));

        client.setParseAdsInfoCallback(null); // without a callback the ad step does nothing
        MediaStatus longer = new MediaStatus(7, next, 0, one, two, three);
        // A queue grown from two to three items fires only the queue listeners, and repeating the
        // identical status fires nothing past the status listeners.
        assertEquals(Arrays.asList("first queue", "second queue"), report(longer));
        assertTrue(report(longer).isEmpty());
        // These statuses differ only in the extra values 3 with null versus 3 with "break". The
        // first change fires the preload listeners, the second the ad-break listeners.
        assertEquals(Arrays.asList("first preload", "second preload"),
                report(new MediaStatus(7, next, 0, 3, null, one, two, three)));
        assertEquals(Arrays.asList("first adBreak", "second adBreak"),
                report(new MediaStatus(7, next, 0, 3, "break", one, two, three)));
    }

    /**
     * Clears the log, reports the status, and returns what followed "second status", which is the
     * change-specific callbacks. The result is a view of log, so the next clear invalidates it. If
     * "second status" is missing, indexOf gives -1 and the whole log comes back.
     */
    private List<String> report(MediaStatus status) {
        log.clear();
        RemoteMediaClient.e(client).onMediaStatus(status);
        return log.subList(log.indexOf("second status") + 1, log.size());
    }

    /**
     * The listener is polled every 1000 ms. After 999 ms nothing is reported; after 2001 ms more
     * (3000 total) there are three reports of the last position, 5000. Removing the listener stops
     * further calls.
     */
    @Test
    public void pollingReportsThePositionUntilRemoved() {
        List<Long> positions = new ArrayList<>();
        RemoteMediaClient.ProgressListener listener = positions::add;
        RemoteMediaClient.e(client).onMediaStatus(new MediaStatus(7, null, 5000));
        client.addProgressListener(listener, 1000);
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertTrue(positions.isEmpty());
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(5000L, 5000L, 5000L), positions);
        client.removeProgressListener(listener);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(3, positions.size());
    }

    /**
     * Records "name event" for each callback so the order between the two registered listeners can
     * be asserted.
     */
    private final class LoggingListener implements RemoteMediaClient.Listener {
        private final String name;

        LoggingListener(String name) {
            this.name = name;
        }

        public void onStatusUpdated() {
            log.add(name + " status");
        }

        public void onMetadataUpdated() {
            log.add(name + " metadata");
        }

        public void onQueueStatusUpdated() {
            log.add(name + " queue");
        }

        public void onPreloadStatusUpdated() {
            log.add(name + " preload");
        }

        public void onAdBreakStatusUpdated() {
            log.add(name + " adBreak");
        }
    }
}
