/*
 * Immutable screen state holding two text values, content and contact, a change handler for each,
 * a submit callback, the latest submit result and a callback to consume it. copy derives a new
 * state with selected values replaced, while equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ScreenState2 {
    public final String content;
    public final ClickHandler2 onContentChange;
    public final String contact;
    public final ClickHandler2 onContactChange;
    public final Callback6 onSubmit;
    public final Result submitResult;
    public final Callback6 consumeSubmitResult;

    public ScreenState2(
            String content,
            ClickHandler2 onContentChange,
            String contact,
            ClickHandler2 onContactChange,
            Callback6 onSubmit,
            Result submitResult,
            Callback6 consumeSubmitResult) {
        this.content = content;
        this.onContentChange = onContentChange;
        this.contact = contact;
        this.onContactChange = onContactChange;
        this.onSubmit = onSubmit;
        this.submitResult = submitResult;
        this.consumeSubmitResult = consumeSubmitResult;
    }

    public static ScreenState2 copy(
            ScreenState2 state,
            String newContent,
            String newContact,
            Result newSubmitResult,
            int mask) {
        String content = state.content;
        ClickHandler2 onContentChange = state.onContentChange;
        String contact = state.contact;
        ClickHandler2 onContactChange = state.onContactChange;
        Callback6 onSubmit = state.onSubmit;
        Result submitResult = state.submitResult;
        Callback6 consumeSubmitResult = state.consumeSubmitResult;
        // A clear bit takes the new argument and a set bit keeps the old value: bit 1 is content,
        // 4 is contact, 32 is submitResult. With mask 36 (4 + 32) only content is replaced; with
        // mask 0 all three are. Handlers and callbacks are always carried over.
        if ((mask & 1) == 0) {
            content = newContent;
        }
        if ((mask & 4) == 0) {
            contact = newContact;
        }
        if ((mask & 32) == 0) {
            submitResult = newSubmitResult;
        }
        // A new instance is returned even when nothing changes.
        return new ScreenState2(content, onContentChange, contact, onContactChange, onSubmit, submitResult, consumeSubmitResult);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScreenState2) {
                ScreenState2 state = (ScreenState2) other;
                // Handlers and callbacks are compared by calling equals on this state's own
                // instances, so those four fields must be non-null; the strings and the result go
                // through ObjectsUtil.objectEquals.
                if (ObjectsUtil.objectEquals(this.content, state.content)
                        && this.onContentChange.equals(state.onContentChange)
                        && ObjectsUtil.objectEquals(this.contact, state.contact)
                        && this.onContactChange.equals(state.onContactChange)
                        && this.onSubmit.equals(state.onSubmit)
                        && ObjectsUtil.objectEquals(this.submitResult, state.submitResult)
                        && this.consumeSubmitResult.equals(state.consumeSubmitResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content is dereferenced directly, so hashing a state with null content throws, while a
        // null submitResult contributes 0. Each step multiplies by 31 in field order, over the
        // same fields equals compares.
        int n = this.content.hashCode() * 31;
        int n2 = HashUtils.combine((this.onContentChange.hashCode() + n) * 31, 31, this.contact);
        int n3 = (this.onContactChange.hashCode() + n2) * 31;
        int n4 = (this.onSubmit.hashCode() + n3) * 31;
        Result result = this.submitResult;
        int n5 = (n4 + (result != null ? result.hashCode() : 0)) * 31;
        return this.consumeSubmitResult.hashCode() + n5;
    }

    @Override
    public final String toString() {
        String string2 = "Screen(content=" + this.content + ", onContentChange=" + this.onContentChange + ", contact=" + this.contact + ", onContactChange=" + this.onContactChange + ", onSubmit=" + this.onSubmit + ", submitResult=" + this.submitResult + ", consumeSubmitResult=" + this.consumeSubmitResult + ')';
        return string2;
    }
}
