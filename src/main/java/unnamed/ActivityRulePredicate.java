/*
 * Adapts an ActivityRule to a Predicate2 whose test is chosen by kind. Kind 0 casts the argument
 * to an Activity and passes it with the rule to EmbeddingAdapter.d. Any other kind casts it to an
 * Intent and passes it to EmbeddingAdapter.b.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityRulePredicate implements Predicate2 {
    public final int kind;
    public final ActivityRule rule;

    public ActivityRulePredicate(ActivityRule activityRule, int i) {
        this.kind = i;
        this.rule = activityRule;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.d(this.rule, (Activity) obj);
            default:
                return EmbeddingAdapter.b(this.rule, (Intent) obj);
        }
    }
}
