/*
 * Abstract ExecutionContext element that carries its own Config key; lookup and removal by key go
 * to EntryLookup, combining goes to ContextCombiner, and fold hands only this single element to
 * the operation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class BaseState implements KeyHolder {
    private final Config key;

    public BaseState(Config key) {
        this.key = key;
    }

    @Override
    public <E extends KeyHolder> E get(Config key) {
        // The cast to E is unchecked, so the caller's chosen element type is not verified here.
        return (E) EntryLookup.findEntry(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super KeyHolder, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionContext minusKey(Config key) {
        return EntryLookup.getEntryOrEmpty(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ContextCombiner.combine(this, context);
    }

    @Override
    public Config getKey() {
        return this.key;
    }

}
