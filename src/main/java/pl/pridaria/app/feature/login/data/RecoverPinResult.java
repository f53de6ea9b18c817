package pl.pridaria.app.feature.login.data;

import view.ViewFinder;

import enums.EnumEntryList;

public enum RecoverPinResult {
    Success, LimitReached, Failure;

    /**
     * Built once from values(), so getEntries() returns the same list object on every call.
     */
    private static final EnumEntryList $ENTRIES = ViewFinder.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
