/*
 * Gives Java callers Kotlin function objects, one class standing for several lambdas selected by
 * an int. Kind 23 creates a kind 24 instance as its animation block, so the navigation builder
 * calls back into this class a second time. Every handled kind returns Unit. An unhandled kind
 * fails only when invoked, not when constructed.
 */
package unnamed;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder blocks chosen by kind: 23 fills a NavOptionsBuilder with the default animations (its
 * anim block is kind 24). 27, 28 and 29 are the picker's first-state category, image and
 * selected-image click callbacks, which do nothing until the view model sets its own.
 */
public final class ArgumentFactory implements Function1 {
    public final int kind;

    public ArgumentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 23:
                ((NavOptionsBuilder) p0).anim(new ArgumentFactory(24));
                return Unit.INSTANCE;
            case 24: {
                AnimBuilder anim = (AnimBuilder) p0;
                // These four resources are the navigation UI library's default animators. They
                // cover forward entry and exit and the matching pop transitions on back.
                anim.setEnter(androidx.navigation.ui.R.animator.nav_default_enter_anim);
                anim.setExit(androidx.navigation.ui.R.animator.nav_default_exit_anim);
                anim.setPopEnter(androidx.navigation.ui.R.animator.nav_default_pop_enter_anim);
                anim.setPopExit(androidx.navigation.ui.R.animator.nav_default_pop_exit_anim);
                return Unit.INSTANCE;
            }
            case 27:
            case 28:
            case 29:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No builder block for kind " + this.kind);
        }
    }
}
