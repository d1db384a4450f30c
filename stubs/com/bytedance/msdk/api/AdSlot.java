// Stand-in for the GroMore ad SDK (not served): the older ad-slot description.
package com.bytedance.msdk.api;

public class AdSlot {
    /** The app sets a count on a builder it never builds, so nothing is kept. */
    public static class Builder {
        public Builder setAdCount(int adCount) {
            return this;
        }
    }
}
