/*
 * Serializable pair of long bounds, start and end; neither constructor checks that start is not
 * above end, and the no-argument one leaves both zero.
 */
package app.junk.model;

import java.io.Serializable;

public class LongRange implements Serializable {
    public long start, end;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public LongRange() {}
}
