/*
 * Holds parallel per-sample arrays and finds the nearest flagged sample at or before, or at or
 * after, a given time. A sample counts as flagged when the lowest bit of its flags entry is set.
 */
package ads.internal.formats;

public final class SyncSampleIndex {
    public final int[] flags;
    public final int length;
    public final int offsets;
    public final int[] sizes;
    public final long[] timesUs;
    public final long[] timestamps;

    /**
     * The constructor requires sizes, timesUs and flags to match timestamps in length; length is
     * taken from timesUs.
     */
    public SyncSampleIndex(long[] timesUs, int[] sizes, int offsets, long[] timestamps, int[] flags) {
        ArgumentChecks.check(sizes.length == timestamps.length);
        ArgumentChecks.check(timesUs.length == timestamps.length);
        ArgumentChecks.check(flags.length == timestamps.length);
        this.timesUs = timesUs;
        this.sizes = sizes;
        this.offsets = offsets;
        this.timestamps = timestamps;
        this.flags = flags;
        this.length = timesUs.length;
    }

    public final int findPreviousSyncSample(long timeUs) {
        // The walk starts at the index SearchUtil.floorIndex gives for timeUs and moves backward.
        // For example, with flags {1,0,0,1} and a start at index 2, it returns 0. If no flagged
        // sample is found down to index 0, the result is -1.
        for (int index = SearchUtil.floorIndex(this.timestamps, timeUs, true, false); index >= 0; --index) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public final int findNextSyncSample(long timeUs) {
        // The walk starts at the ceilIndex position and moves forward to the end of timestamps,
        // returning -1 if no later sample is flagged.
        for (int index = SearchUtil.ceilIndex(this.timestamps, timeUs, true, false); index < this.timestamps.length; ++index) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
