/*
 * Holds three counters for key-value store operations, each starting at -1, and formats them in
 * toString.
 */
package com.kwad.sdk.utils.kvstats;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseRecord;

import helpers.StringBuilderHelper;

@KsJson
public class KvOperationRecord extends BaseRecord {
    /**
     * -1 is the starting value for all three counters, so it shows until a count is assigned and
     * cannot be confused with a real count of zero.
     */
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        // The builder already holds everything up to "getSuccessCount="; the helper receives the
        // last count and the closing brace.
        return StringBuilderHelper.appendIntCharToString(new StringBuilder("KvOperationRecord{putCount=").append(this.putCount).append(", getFailedCount=").append(this.getFailedCount).append(", getSuccessCount="), this.getSuccessCount, '}');
    }
}
