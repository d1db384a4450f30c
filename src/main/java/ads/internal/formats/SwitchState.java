/*
 * Feature switch with three states, UNSET, ON and OFF, where OFF reverts to UNSET after a duration
 * read from the flag registry. Every read and transition first applies that expiry and updates
 * state while holding lock. A stale OFF therefore counts as UNSET as soon as its period has
 * passed.
 */
package ads.internal.formats;

import ads.common.util.TimeSource;

import javax.annotation.concurrent.GuardedBy;

/**
 * Feature switch state with expiration logic.
 */
public final class SwitchState {

    public final Object lock = new Object();
    public final TimeSource clock;
    @GuardedBy("lock")
    public volatile int state = SwitchStates.UNSET;

    /**
     * Written only when the state moves into OFF, so expiry is measured from the last turnOff.
     */
    public volatile long lastChange = 0;

    public SwitchState(TimeSource clock) {
        this.clock = clock;
    }

    /**
     * Switches the state from {@code OFF} back to {@code UNSET} once the off period has expired.
     */
    private final void expireIfNeeded() {
        long now = clock.currentTime();
        synchronized (lock) {
            if (state == SwitchStates.OFF) {
                // Example: turned off at 1000 with a duration of 500. A read at 1499 still sees
                // OFF; at 1500 the state becomes UNSET, because the comparison is expiry <= now.
                long expiry = lastChange + FlagRegistry.instance().getValue(AdFlags.SWITCH_OFF_DURATION).longValue();
                if (expiry <= now) {
                    state = SwitchStates.UNSET;
                }
            }
        }
    }

    /**
     * Moves the state to {@code to} if it currently is {@code from}.
     */
    private final void transition(int from, int to) {
        // Expiry runs first, so an expired OFF counts as UNSET and set(true) can then turn the
        // switch ON.
        expireIfNeeded();
        long now = clock.currentTime();
        synchronized (lock) {
            if (state != from) {
                return;
            } else {
                state = to;
            }
            // Checked after the assignment, so only a move into OFF records the time.
            if (state == SwitchStates.OFF) {
                lastChange = now;
            }
        }
    }

    public final boolean isOn() {
        synchronized (lock) {
            expireIfNeeded();
            return (state == SwitchStates.ON);
        }
    }

    public final boolean isOff() {
        synchronized (lock) {
            expireIfNeeded();
            return (state == SwitchStates.OFF);
        }
    }

    /**
     * set(true) only moves UNSET to ON, and set(false) only moves ON to UNSET. Neither leaves OFF,
     * so set has no effect until the off period expires.
     */
    public final void set(boolean value) {
        if (value) {
            transition(SwitchStates.UNSET, SwitchStates.ON);
        } else {
            transition(SwitchStates.ON, SwitchStates.UNSET);
        }
    }

    /**
     * Only an ON switch can be turned off; from UNSET or OFF this does nothing.
     */
    public final void turnOff() {
        transition(SwitchStates.ON, SwitchStates.OFF);
    }
}
