/*
 * Robolectric tests that execute each remote-media load, queue and track call through runner and
 * read the JSON message the call sent on api. Before every test a media status carrying a
 * four-item queue is delivered, so calls that resolve ids or indexes have a queue to resolve
 * against. The status code tells the outcome: 0 for a call that succeeds without sending, 2001 for
 * a rejected argument, 2100 for a missing or disconnected client or no media status, and 2103 for
 * a reply that never came.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzayr;
import com.google.android.gms.internal.zzayt;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CastQueueCallsTest {
    private final RemoteMediaPlayer player = new RemoteMediaPlayer();
    private final GoogleApiClient runner = new GoogleApiClient();
    private final GoogleApiClient api = new GoogleApiClient();
    /**
     * Item ids 10, 20, 30 and 40 sit at indexes 0 to 3; the move and lookup expectations below are
     * worked against this order.
     */
    private final MediaQueueItem[] queue = {new MediaQueueItem(10), new MediaQueueItem(20), new MediaQueueItem(30),
            new MediaQueueItem(40)};
    private JSONObject data;

    @Before
    public void connect() throws Exception {
        api.connect();
        RemoteMediaPlayer.g(player).onMediaStatus(new MediaStatus(7, null, 0, queue));
        // Custom data {"c":1}, checked wherever a call forwards it.
        data = new JSONObject("{\"c\":1}");
    }

    private int run(RemoteMediaPlayer.b call) {
        runner.execute(call);
        // Returns -1 when the call ended with no result at all.
        return call.getResult() == null ? -1 : call.getResult().getStatus().getStatusCode();
    }

    private JSONObject last() throws Exception {
        List<String> sent = api.getSentMessages();
        return new JSONObject(sent.get(sent.size() - 1));
    }

    private String sent(String field) throws Exception {
        // The message type plus one field, so a single assertion checks both.
        return last().getString("type") + " " + last().get(field);
    }

    /**
     * Passes only if zza with a null argument throws IOException; fail() stops the test if it
     * returns.
     */
    private void assertSenderCleared() throws Exception {
        try {
            RemoteMediaPlayer.g(player).zza((zzayt) null);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void loadSendsMediaWithItsValues() throws Exception {
        // The arguments map to LOAD fields: autoplay true, position 1500, active tracks [2] and
        // the custom data.
        run(new LoadMediaCall(player, runner, api, new MediaInfo("song"), true, 1500, new long[]{2}, data));
        JSONObject message = last();
        assertEquals("LOAD", message.getString("type"));
        assertEquals("song", message.getJSONObject("media").getString("contentId"));
        assertTrue(message.getBoolean("autoplay"));
        assertEquals(1500, message.getLong("position"));
        assertEquals("[2]", message.get("activeTrackIds").toString());
        assertEquals(1, message.getJSONObject("customData").getInt("c"));
        assertSenderCleared();
    }

    @Test
    public void insertsSendItemsBeforeAnId() throws Exception {
        MediaQueueItem[] items = {new MediaQueueItem(50)};
        // Inserting before id 20 with no current index or position sends -1 for both.
        run(new QueueInsertItemsCall(player, runner, api, items, 20, data));
        assertEquals("QUEUE_INSERT [{\"itemId\":50}]", sent("items"));
        assertEquals("20 -1 -1 1", last().get("insertBefore") + " " + last().get("currentItemIndex") + " "
                + last().get("position") + " " + last().getJSONObject("customData").get("c"));
        // The single-item form with position 700 sends currentItemIndex 0.
        run(new QueueInsertSingleItemCall(player, runner, api, new MediaQueueItem(60), 30, 700, null));
        assertEquals("QUEUE_INSERT [{\"itemId\":60}]", sent("items"));
        assertEquals("30 0 700", last().get("insertBefore") + " " + last().get("currentItemIndex") + " "
                + last().get("position"));
        // An explicit index of 2 and position of 900 are sent as given.
        run(new QueueInsertItemsAtPositionCall(player, runner, api, items, 40, 2, 900, null));
        assertEquals("40 2 900", last().get("insertBefore") + " " + last().get("currentItemIndex") + " "
                + last().get("position"));
    }

    @Test
    public void removesSendIdsAndSkipAnAbsentOne() throws Exception {
        run(new QueueRemoveItemCall(player, runner, 30, api, data));
        assertEquals("QUEUE_REMOVE [30]", sent("itemIds"));
        // Removing the absent id 99 succeeds with 0 and sends nothing, so the count stays at 1.
        assertEquals(0, run(new QueueRemoveItemCall(player, runner, 99, api, null)));
        assertEquals(1, api.getSentMessages().size());
        // The list form sends the ids as given, absent ones included.
        run(new QueueRemoveItemsCall(player, runner, api, new int[]{98, 99}, null));
        assertEquals("QUEUE_REMOVE [98,99]", sent("itemIds"));
    }

    @Test
    public void moveSendsTheIdItMustPrecede() throws Exception {
        // A move sends the id that will follow the item: moving 10 to index 2 in [10,20,30,40]
        // gives [20,30,10,40], so insertBefore is 40.
        run(new QueueMoveItemCall(player, runner, 10, 2, api, data));
        assertEquals("QUEUE_REORDER [10] 40", sent("itemIds") + " " + last().get("insertBefore"));
        // Moving 40 to index 1 gives [10,40,20,30], so 20 follows it.
        run(new QueueMoveItemCall(player, runner, 40, 1, api, null));
        assertEquals("QUEUE_REORDER [40] 20", sent("itemIds") + " " + last().get("insertBefore"));
        // Moving 30 to the last index gives [10,20,40,30], where nothing follows, and that is sent
        // as 0.
        run(new QueueMoveItemCall(player, runner, 30, 3, api, null));
        assertEquals("QUEUE_REORDER [30] 0", sent("itemIds") + " " + last().get("insertBefore"));
        run(new QueueUpdateItemsCall(player, runner, api, new int[]{20, 30}, 10, null));
        assertEquals("QUEUE_REORDER [20,30] 10", sent("itemIds") + " " + last().get("insertBefore"));
        assertEquals(4, api.getSentMessages().size());

        QueueMoveItemCall negative = new QueueMoveItemCall(player, runner, 10, -1, api, null);
        // A negative index fails with 2001 and a message, and nothing is sent.
        assertEquals(2001, run(negative));
        assertEquals("Invalid request: Invalid newIndex -1.", negative.getResult().getStatus().getStatusMessage());
        // The absent id 99, and id 20 already at index 1, both succeed with 0 and send nothing, so
        // the count stays at 4.
        assertEquals(0, run(new QueueMoveItemCall(player, runner, 99, 1, api, null)));
        assertEquals(0, run(new QueueMoveItemCall(player, runner, 20, 1, api, null)));
        assertEquals(4, api.getSentMessages().size());
    }

    @Test
    public void navigationSendsQueueUpdates() throws Exception {
        run(new QueueJumpToIndexCall(player, runner, api, 3, null));
        assertEquals("QUEUE_UPDATE 3", sent("currentItemIndex"));
        run(new QueueSeekToItemCall(player, runner, 30, api, 4000, null));
        assertEquals("QUEUE_UPDATE 30 4000", sent("currentItemId") + " " + last().get("position"));
        // The absent id 99 again ends with 0 and sends nothing, leaving 2 messages.
        assertEquals(0, run(new QueueSeekToItemCall(player, runner, 99, api, 4000, null)));
        assertEquals(2, api.getSentMessages().size());
        run(new QueueSetCustomDataCall(player, runner, api, data));
        // Custom data alone is sent with jump -1 here and jump 1 in the at-start form.
        assertEquals("QUEUE_UPDATE -1 1", sent("jump") + " " + last().getJSONObject("customData").get("c"));
        run(new QueueSetCustomDataAtStartCall(player, runner, api, data));
        assertEquals("QUEUE_UPDATE 1 1", sent("jump") + " " + last().getJSONObject("customData").get("c"));
        run(new QueueLoadItemsCall(player, runner, api, queue, null));
        assertEquals("QUEUE_UPDATE [{\"itemId\":10},{\"itemId\":20},{\"itemId\":30},{\"itemId\":40}]", sent("items"));
    }

    @Test
    public void trackCallsSendIdsAndStyle() throws Exception {
        run(new SetActiveTracksCall(player, runner, api, new long[]{1, 2}));
        assertEquals("EDIT_TRACKS_INFO [1,2]", sent("activeTrackIds"));
        TextTrackStyle style = new TextTrackStyle();
        style.setFontScale(1.5f);
        run(new SetTextTrackStyleCall(player, runner, api, style));
        assertEquals(1.5, last().getJSONObject("textTrackStyle").getDouble("fontScale"), 0);
    }

    @Test
    public void repliesFailuresAndTheSenderReset() throws Exception {
        // The reply is matched to the call by the requestId taken from the sent message. Status 0
        // and its custom data become the call's result.
        QueueJumpToIndexCall jump = runner.execute(new QueueJumpToIndexCall(player, runner, api, 1, null));
        RemoteMediaPlayer.g(player).onMessageReceived("{\"requestId\":" + last().get("requestId")
                + ",\"statusCode\":0,\"customData\":{\"ok\":true}}");
        assertTrue(jump.getResult().getCustomData().getBoolean("ok"));
        QueueJumpToIndexCall late = runner.execute(new QueueJumpToIndexCall(player, runner, api, 1, null));
        // With no reply, 10 s of looper time end the call with 2103 and no custom data.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2103, late.getResult().getStatus().getStatusCode());
        assertNull(late.getResult().getCustomData());

        // A null client and a disconnected client both give 2100, and afterwards the check on zza
        // still throws.
        assertEquals(2100, run(new SetActiveTracksCall(player, runner, null, new long[0])));
        assertEquals(2100, run(new LoadMediaCall(player, runner, null, new MediaInfo("song"), true, 0, null, null)));
        api.disconnect();
        assertEquals(2100, run(new QueueRemoveItemsCall(player, runner, api, new int[]{10}, null)));
        assertSenderCleared();

        // This player never received a media status. Most calls here end with 2100, but the insert
        // with index and position throws zzayr instead.
        RemoteMediaPlayer noSession = new RemoteMediaPlayer();
        assertEquals(2100, run(new QueueInsertItemsCall(noSession, runner, api, queue, 0, null)));
        assertEquals(2100, run(new SetTextTrackStyleCall(noSession, runner, api, new TextTrackStyle())));
        try {
            run(new QueueInsertItemsAtPositionCall(noSession, runner, api, queue, 0, 0, 0, null));
            fail();
        } catch (zzayr expected) {
        }
        try {
            RemoteMediaPlayer.g(noSession).zza((zzayt) null);
            fail();
        } catch (IOException expected) {
        }
    }
}
