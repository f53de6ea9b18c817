package loading;

import dispatch.StateFactory;
import dispatch.StateHolder;

import snapshot.MutableFlow;

public final class ViewState {

    public final StateHolder emptyState;
    public final StateHolder errorState;
    public final StateHolder loadedState;
    public final StateHolder defaultState;
    public final MutableFlow flow;

    public ViewState(InitialState contentState) {
        // Only loadedState starts from the given content. defaultState starts from the shared
        // DefaultState, and errorState and emptyState start null.
        this.loadedState = StateFactory.create(contentState);
        this.defaultState = StateFactory.create(DefaultState.instance);
        this.errorState = StateFactory.create(null);
        this.emptyState = StateFactory.create(null);
        this.flow = new MutableFlow();
    }
}
