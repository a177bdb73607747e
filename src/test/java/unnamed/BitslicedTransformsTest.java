/*
 * Fills a state object's public int fields from a seeded Random and runs each transform over it.
 * Both transforms must change the state in place and leave the byte buffers untouched. Flipping
 * bit 5 of one field may change only bit 5 of the results, so no bit lane leaks into another. A
 * final test shows that two transforms built over one shared state act in sequence on it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.zzby;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitslicedTransformsTest {

    /**
     * read and randomState both walk this same array, so index i always means the same field.
     */
    private static final Field[] FIELDS = zzby.class.getFields();

    private static int[] read(zzby state) throws Exception {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    private static zzby randomState(long seed) throws Exception {
        Random random = new Random(seed);
        zzby state = new zzby();
        for (Field field : FIELDS) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    /** Mixes a random state, keeps the buffers, and keeps every bit lane apart from the others. */
    private static void checkTransform(Function<zzby, Transform> make) throws Exception {
        // Seed 7 used twice gives equal states, so flipped differs from state only in bit 5 of
        // field 11.
        zzby state = randomState(7);
        int[] before = read(state);
        byte[] input = {1, 2, 3};
        byte[] output = new byte[3];
        make.apply(state).transform(input, output);
        int[] after = read(state);
        assertFalse(Arrays.equals(before, after));
        assertArrayEquals(new byte[] {1, 2, 3}, input);
        assertArrayEquals(new byte[3], output);

        zzby flipped = randomState(7);
        FIELDS[11].setInt(flipped, FIELDS[11].getInt(flipped) ^ (1 << 5));
        make.apply(flipped).transform(input, output);
        int[] afterFlip = read(flipped);
        for (int i = 0; i < FIELDS.length; i++) {
            // The XOR of the two results may have only bit 5 set; any other bit would mean lanes
            // mixed. The field name labels a failure.
            assertEquals(FIELDS[i].getName(), 0, (after[i] ^ afterFlip[i]) & ~(1 << 5));
        }
    }

    @Test
    public void bitsliceTransformMixesTheStateLaneByLane() throws Exception {
        checkTransform(state -> new BitsliceTransform(state, new CipherParams()));
    }

    @Test
    public void blockCipherMixesTheStateLaneByLane() throws Exception {
        checkTransform(state -> new BitslicedBlockCipher(state, null));
    }

    @Test
    public void twoTransformsOverOneStateSeeEachOthersChanges() throws Exception {
        // The cipher run after the slice transform on the shared state gives a result that differs
        // from the cipher alone, so it saw the first transform's writes. Null buffers and params
        // are accepted.
        zzby shared = randomState(3);
        new BitsliceTransform(shared, null).transform(null, null);
        new BitslicedBlockCipher(shared, null).transform(null, null);

        zzby alone = randomState(3);
        new BitslicedBlockCipher(alone, null).transform(null, null);
        assertFalse(Arrays.equals(read(shared), read(alone)));
    }
}
