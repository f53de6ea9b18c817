/*
 * Names the three outcomes of a PIN recovery attempt and exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package pl.pridaria.app.feature.login.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RecoverPinResult {
    Success, LimitReached, Failure;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
