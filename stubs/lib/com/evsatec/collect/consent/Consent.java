// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, consent) and
// that the copy lacks (not served by any registry): the TCF defaults its consent reader checks.
package com.evsatec.collect.consent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Consent {
    /**
     * The SDK vendor's position in the TCF vendor consent string is not in the copy; with this value
     * no vendor consent string is long enough, so vendor consent is never found (tracking stays off
     * when the vendor check is on).
     */
    public static final int GDPR_VENDOR_ID = Integer.MAX_VALUE;

    /** Tracking needs storage (1) with content measurement (8), or storage with audience insights (9). */
    public static final List<List<Integer>> DEFAULT_TRACKING_PURPOSES =
            Collections.unmodifiableList(Arrays.asList(Arrays.asList(1, 8), Arrays.asList(1, 9)));

    /** Identifying needs storage (1). */
    public static final List<Integer> DEFAULT_IDENTIFYING_PURPOSES = Collections.singletonList(1);

    private Consent() {
    }
}
