/*
 * StackTraceFilter that returns any trace of 1024 frames or fewer unchanged. For longer traces it
 * applies the configured filters one at a time and stops as soon as a result has 1024 frames or
 * fewer. If the result is still longer after the last filter, it goes to the zw1 built from
 * maxLength. The 1024 threshold is fixed and does not depend on maxLength.
 */
package trace;

import com.google.android.gms.internal.ads.zw1;

public class ChainedTraceFilter implements StackTraceFilter {
    /**
     * The order of this array sets the order the filters run in; an empty array leads straight to
     * the trimmer.
     */
    public final StackTraceFilter[] filters;
    public final zw1 trimmer;

    public ChainedTraceFilter(int maxLength, StackTraceFilter... filters) {
        this.filters = filters;
        this.trimmer = new zw1(maxLength);
    }

    /**
     * Applies the filters in turn while the trace is longer than 1024 frames,
     * then trims it if it is still too long.
     */
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stack) {
        // For example, a trace of 800 frames comes back as the same array without any filter
        // running.
        if (stack.length <= 1024) {
            return stack;
        }
        StackTraceFilter[] filters = this.filters;
        int count = filters.length;
        StackTraceElement[] filtered = stack;
        int i = 0;

        while(true) {
            if (i < count) {
                StackTraceFilter filter = filters[i];
                // Once a result reaches 1024 frames or fewer, the remaining filters are skipped.
                if (filtered.length > 1024) {
                    filtered = filter.filter(stack);
                    ++i;
                    continue;
                }
            }

            if (filtered.length > 1024) {
                filtered = this.trimmer.a(filtered);
            }

            return filtered;
        }
    }
}
