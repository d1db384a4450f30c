/*
 * Unit tests that drive the format helpers directly with plain Java inputs and hand-built fakes
 * for clocks, executors and sample sources, checking every result with JUnit assertions. Several
 * tests use a one-element long array as a clock that a lambda reads, so a test moves time forward
 * by writing that element between calls. Two helpers build expected values: hashes() runs a fresh
 * NgramHasher(64) on each given phrase, and chunks() splits TextHasher output back into 64-byte
 * pieces, so both sides compare as sets whatever their order. The switch test changes a
 * process-wide flag and restores its default in finally, so later tests see the default value.
 */
package ads.internal.formats;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** The pure-Java pieces of the ad SDK code (ads/internal/formats): hashing, sample indexes, item sets, switches, buffers, producers and mappers. */
public class FormatsLogicTest {

    /**
     * Decodes the Base64 text, re-encodes each 64-byte slice on its own and collects the slices in
     * a set. A 320-byte input gives five strings. The decoded length must be a multiple of 64, or
     * the assertion fails.
     */
    private static Set<String> chunks(String base64) {
        byte[] all = Base64.getDecoder().decode(base64);
        Set<String> out = new HashSet<>();
        for (int i = 0; i < all.length; i += 64) out.add(Base64.getEncoder().encodeToString(Arrays.copyOfRange(all, i, i + 64)));
        assertEquals(0, all.length % 64);
        return out;
    }

    private static Set<String> hashes(String... phrases) {
        Set<String> out = new HashSet<>();
        // Hashes each phrase with a new NgramHasher(64) and Base64-encodes the result, the same
        // encoding chunks() uses for each slice, so the two sets compare directly.
        for (String p : phrases) out.add(Base64.getEncoder().encodeToString(new NgramHasher(64).hash(p)));
        return out;
    }

    private static ArrayList<TextLine> lines(int... indexes) {
        ArrayList<TextLine> out = new ArrayList<>();
        for (int i : indexes) out.add(new TextLine(i));
        return out;
    }

    @Test
    public void textHasherSortsLinesRewritesApostrophesAndHashesWordBigrams() {
        ArrayList<String> input = new ArrayList<>(Arrays.asList("Don't stop", "John's dog runs"));
        // Indexes are given as 1, 0. The first assertion after the call shows that computeHashes
        // sorts this list by index, so the second input line is handled first.
        ArrayList<TextLine> lines = lines(1, 0);
        TextHasher hasher = new TextHasher(100, 64, 2);

        // Traced: after sorting, "Don't stop" comes first, then "John's dog runs". Words are
        // lowercased. "Don't" splits into "don" and "t", while "John's" keeps "'s" as its own
        // word. With a phrase size of 2, each adjacent pair of words becomes one phrase, five in
        // all.
        String out = hasher.computeHashes(input, lines);

        assertEquals(0, lines.get(0).getIndex());
        assertEquals("john 's dog runs", hasher.lastOriginal);
        assertEquals(hashes("don t", "t stop", "john 's", "'s dog", "dog runs"), chunks(out));
        // At most maxHashes phrases, taken in line order after sorting.
        assertEquals(hashes("don t", "t stop"), chunks(new TextHasher(2, 64, 2).computeHashes(input, lines(1, 0))));
        // Out-of-range sizes are clamped: length 64, one word per phrase.
        TextHasher clamped = new TextHasher(1, 100, 0);
        // Constructor arguments (1, 100, 0) come out as maxLength 64 and one-word phrases. The
        // next assertion shows this: "A b" yields only the hash of "a", because a maxHashes of 1
        // keeps just the first phrase.
        assertEquals(64, clamped.maxLength);
        assertEquals(hashes("a"), chunks(clamped.computeHashes(new ArrayList<>(Arrays.asList("A b")), lines(0))));
    }

    @Test
    public void syncSampleIndexFindsKeyFramesAroundATime() {
        long[] times = {0, 10, 20, 30, 40};
        int[] flags = {1, 0, 0, 1, 0};
        // The times array serves both as the sample times and as the sync table. The flags mark
        // samples 0 and 3 as key frames. The second array must match the first in length, which
        // the failing four-entry construction below checks.
        SyncSampleIndex index = new SyncSampleIndex(times, new int[5], 0, times, flags);

        // The backward search returns the latest key frame at or before the time. 25 gives 0, 30
        // gives 3 itself, and a time before the first sample gives -1.
        assertEquals(0, index.findPreviousSyncSample(25));
        assertEquals(3, index.findPreviousSyncSample(30));
        assertEquals(-1, index.findPreviousSyncSample(-5));
        // The forward search returns the first key frame at or after the time. 5 and 30 both give
        // 3, and 31, past the last key frame, gives -1.
        assertEquals(3, index.findNextSyncSample(5));
        assertEquals(3, index.findNextSyncSample(30));
        assertEquals(-1, index.findNextSyncSample(31));
        try {
            new SyncSampleIndex(times, new int[4], 0, times, flags);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void itemSetComparesItemsInOrder() {
        q02 a = new q02();
        q02 b = new q02();
        // Lookup and equality follow the order of the items. A third, newly made q02 is not found,
        // and the same two items in reverse order make an unequal set. The same order gives equal
        // sets and equal hash codes.
        ItemSet set = new ItemSet(a, b);

        assertEquals(1, set.indexOf(b));
        assertEquals(-1, set.indexOf(new q02()));
        assertEquals(new ItemSet(a, b), set);
        assertEquals(new ItemSet(a, b).hashCode(), set.hashCode());
        assertNotEquals(new ItemSet(b, a), set);
        assertEquals(0, ItemSet.EMPTY.size);
    }

    @Test
    public void switchStateIgnoresOnWhileOffUntilTheOffPeriodEnds() {
        long[] now = {1000};
        // The off period is a global flag, set to 500 here. The finally block puts back its
        // default, so the registry is left as other tests expect it.
        FlagRegistry.instance().setValue(AdFlags.SWITCH_OFF_DURATION, 500L);
        try {
            // The clock lambda reads now[0], so each write to that element moves this state's
            // time.
            SwitchState state = new SwitchState(() -> now[0]);
            state.set(true);
            assertTrue(state.isOn());
            state.turnOff();
            // Calling set(true) during the off period is ignored. The state stays off from 1000
            // through 1499 and stops being off at 1500, exactly 500 after turnOff.
            state.set(true);
            assertTrue(state.isOff());
            now[0] = 1499;
            assertTrue(state.isOff());
            now[0] = 1500;
            assertFalse(state.isOff());
            state.set(true);
            assertTrue(state.isOn());
            // After set(false), the state is neither on nor off, so isOn and isOff are not simple
            // opposites.
            state.set(false);
            assertFalse(state.isOn());
            assertFalse(state.isOff());
        } finally {
            FlagRegistry.instance().setValue(AdFlags.SWITCH_OFF_DURATION, AdFlags.SWITCH_OFF_DURATION.defaultValue);
        }
    }

    @Test
    public void growableByteBufferGrowsByModeAndKeepsWrittenData() {
        // With three bytes written and the buffer at capacity 4, asking for 5 yields capacity 8.
        // The position and the contents survive the growth. Mode 2 allocates a direct buffer. Mode
        // 0 never grows and throws, naming both sizes in its message.
        GrowableByteBuffer buffer = new GrowableByteBuffer(1);
        buffer.ensureCapacity(4);
        assertEquals(4, buffer.buffer.capacity());
        buffer.buffer.put(new byte[] {1, 2, 3});
        buffer.ensureCapacity(5);
        assertEquals(8, buffer.buffer.capacity());
        assertEquals(3, buffer.buffer.position());
        assertEquals(2, buffer.buffer.get(1));
        // The flag bit 1 << 30 is what isLastSample reports. clear() drops that flag and resets
        // the position to 0.
        buffer.addFlag(1 << 30);
        assertTrue(buffer.isLastSample());
        buffer.clear();
        assertFalse(buffer.isLastSample());
        assertEquals(0, buffer.buffer.position());

        GrowableByteBuffer direct = new GrowableByteBuffer(2);
        direct.ensureCapacity(3);
        assertTrue(direct.buffer.isDirect());
        try {
            new GrowableByteBuffer(0).ensureCapacity(5);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Buffer too small (0 < 5)", e.getMessage());
        }
    }

    @Test
    public void channelSampleStreamForwardsWithItsTrack() throws Exception {
        List<String> calls = new ArrayList<>();
        // The fake source records each call together with the track it received, and it always
        // throws from maybeThrowError. This lets the test see that the stream passes its own track
        // number, 2, through on every call.
        SampleSource source = new SampleSource() {
            @Override public void maybeThrowError() throws IOException { throw new IOException("source"); }
            @Override public void skipData(int track, long position) { calls.add("skip " + track + " " + position); }
            @Override public int readData(int track, FormatInput in, GrowableByteBuffer buffer, boolean required) {
                calls.add("read " + track + " " + required);
                return -4;
            }
            @Override public boolean isReady(int track) { return track == 2; }
        };
        ChannelSampleStream stream = new ChannelSampleStream(source, 2);

        stream.skipData(7);
        // The -4 from the source comes back unchanged. A null buffer is enough here because the
        // fake never touches it.
        assertEquals(-4, stream.readData(new FormatInput(), null, true));
        assertTrue(stream.isReady());
        assertFalse(new ChannelSampleStream(source, 1).isReady());
        assertEquals(Arrays.asList("skip 2 7", "read 2 true"), calls);
        try {
            stream.maybeThrowError();
            fail();
        } catch (IOException e) {
            assertEquals("source", e.getMessage());
        }
    }

    @Test
    public void cachedProducerReusesTheSupplierFutureUntilTheTtlPasses() throws Exception {
        int[] submissions = {0};
        // The executor counts each submission and runs the task inline, so futures complete at
        // once and the count equals the number of supplier calls.
        AdExecutors executor = new AdExecutors(task -> {
            submissions[0]++;
            task.run();
        });
        long[] now = {0};
        SwitchState config = new SwitchState(() -> now[0]);
        // The TTL is 100 on the shared now[0] clock. The future made at time 0 is still returned
        // at 100 and replaced at 101, so a time exactly at the TTL still counts as fresh.
        CachedProducer<SignalsBundle> producer = new CachedProducer<>(new AdRequestSupplier(executor, config), 100, () -> now[0]);

        ListenableFuture<SignalsBundle> first = producer.get();
        now[0] = 100;
        assertSame(first, producer.get());
        // The bundle carries the very SwitchState object that was handed to the supplier.
        assertSame(config, first.get().config);
        assertEquals(1, submissions[0]);
        now[0] = 101;
        ListenableFuture<SignalsBundle> second = producer.get();
        assertNotSame(first, second);
        assertSame(second, producer.get());
        assertEquals(2, submissions[0]);
    }

    @Test
    public void mappersRunRegisteredHandlersAndWrapStrings() throws Exception {
        List<String> seen = new ArrayList<>();
        Map<String, ValueHandler> handlers = new HashMap<>();
        handlers.put("a", seen::add);
        // The extras are keyed a, b, a, in that order. At first only "a" has a handler, so its
        // values 1 and 3 are seen in order and "b" is skipped.
        AdResponse response = new AdResponse(new AdResponse.Info(Arrays.asList(
                new ResponseExtra("a", "1"), new ResponseExtra("b", "2"), new ResponseExtra("a", "3"))));

        assertSame(response, new HandlerDispatchMapper(handlers).apply(response).get());
        assertEquals(Arrays.asList("1", "3"), seen);
        // Once the handler for "b" throws, apply rethrows the exception itself, not through the
        // future. The first "a" was already handled before "b", so seen grows to 1, 3, 1.
        handlers.put("b", value -> { throw new IllegalStateException(value); });
        try {
            new HandlerDispatchMapper(handlers).apply(response);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("2", e.getMessage());
        }
        assertEquals(Arrays.asList("1", "3", "1"), seen);

        // StringResultMapper wraps a String in a StringValue. Any input that is not a String fails
        // with ClassCastException.
        assertEquals("x", ((StringValue) StringResultMapper.INSTANCE.apply("x").get()).value);
        try {
            StringResultMapper.INSTANCE.apply(5);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
