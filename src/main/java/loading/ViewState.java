/*
 * Snapshot-backed Compose state for web content: the current content, a state that starts at
 * DefaultState.instance, two nullable slots that start at null, and an observable list.
 */
package loading;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.accompanist.web.WebContent;

public final class ViewState {

    public final MutableState emptyState;
    public final MutableState errorState;
    public final MutableState loadedState;
    public final MutableState defaultState;
    public final SnapshotStateList flow;

    public ViewState(WebContent contentState) {
        // With structuralEqualityPolicy, writing a value that equals the current one does not
        // notify readers.
        this.loadedState = SnapshotStateKt.mutableStateOf(contentState, SnapshotStateKt.structuralEqualityPolicy());
        this.defaultState = SnapshotStateKt.mutableStateOf(DefaultState.instance, SnapshotStateKt.structuralEqualityPolicy());
        this.errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.emptyState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.flow = new SnapshotStateList();
    }
}
