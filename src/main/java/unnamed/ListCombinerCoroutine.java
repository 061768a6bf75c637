/*
 * Combines three inputs into a StickerScreenData. Each invoke creates a fresh instance, stores the
 * frame items, sticker state and sticker items in it, and runs it at once, returning the combined
 * object.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class ListCombinerCoroutine extends AbstractFunctionWithArity implements Function4 {
  public List frameItems;
  public StickerState2 stickerState;
  public StickerItemsState stickerItems;

  @Override
  public final Object invoke(Object frameItems, Object stickerState, Object stickerItems, Object completion) {
    // Arity 4 counts the three inputs plus the continuation.
    ListCombinerCoroutine coroutine = new ListCombinerCoroutine(4, (Continuation2) completion);
    coroutine.frameItems = (List) frameItems;
    coroutine.stickerState = (StickerState2) stickerState;
    coroutine.stickerItems = (StickerItemsState) stickerItems;
    return coroutine.invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before any data is combined.
    ResultChecks.throwOnFailure(result);
    List frameItems = (List) this.frameItems;
    StickerState2 stickerState = this.stickerState;
    StickerItemsState stickerItems = this.stickerItems;
    return new StickerScreenData(frameItems, stickerState, stickerItems);
  }

  public ListCombinerCoroutine(int arity, Continuation2 completion) {
    super(arity, completion);
  }
}
