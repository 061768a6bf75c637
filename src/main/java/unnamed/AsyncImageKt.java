/*
 * Renders an image in Compose by turning the model of an ImageModelState into an image request and
 * emitting one layout node whose modifier does the loading and drawing. Each call first folds
 * per-argument change checks into two bit words and skips the body when nothing changed and the
 * composer allows skipping. Otherwise the request is taken or built and remembered with a size
 * resolver, then checked for unsupported data and fields. It is then handed to a
 * ContentPainterElement, along with a painter resolver when in inspection mode. A restart lambda
 * with the same arguments lets Compose rerun this call alone.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.lifecycle.Lifecycle;

import coil3.compose.internal.ContentPainterElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AsyncImageKt {
    /**
     * changed and changed1 carry change bits the caller already knows, three per argument; a zero
     * slot means the argument is compared here and the result is written into dirty or dirty1.
     */
    public static final void AsyncImage(ImageModelState state, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, int filterQuality, Composer composer, int changed, int changed1) {
        Composer current = composer.startRestartGroup(1236588022);
        int changedTrue = 4;
        // Record which arguments changed since the last composition.
        int dirty;
        // state occupies bits 1-2 (mask 6): 4 marks it changed and 2 unchanged, and a slot the
        // caller already filled is kept. Each later argument uses the next three-bit slot, for
        // example contentDescription with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (current.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.changedInstance(transform) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= current.changedInstance(onState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= current.changed(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= current.changed(contentScale) ? 1048576 : 524288;
        }
        // The constant values 1.0F, null and true are still compared and still get their own
        // slots.
        if ((0xc00000 & changed) == 0) {
            dirty |= current.changed(1.0F) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= current.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= current.changed(filterQuality) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!current.changed(true) ? 2 : changedTrue);
        } else {
            dirty1 = changed1;
        }
        // Skips only when bit 0 is clear, every argument slot holds the unchanged bit 2 rather
        // than the changed bit 4, and the composer reports it may skip; skipToGroupEnd then keeps
        // the previous output.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 3) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1236588022, dirty, dirty1, "coil3.compose.AsyncImage (AsyncImage.kt:152)");
            }
            // Moves the contentScale slot (0x180000) down to bits 4-6, and the later >> 3 & 0xe
            // moves it again to bits 1-3, the first-argument slot of rememberSizeResolver. A
            // changed contentScale (1048576) becomes 0x20 and then 4.
            int requestChanged = dirty >> 15 & 0x70;
            int requestFlags = ImageRequestUtils.requestFlags;
            current.startReplaceGroup(-329318062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-329318062, requestChanged, -1, "coil3.compose.internal.requestOfWithSizeResolver (utils.kt:61)");
            }
            Object model = state.model;
            ContentScope request;
            if (model instanceof ContentScope) {
                current.startReplaceGroup(-1008895720);
                request = (ContentScope) model;
                // A request that already has a size resolver is used as is. The end calls close
                // this branch's groups, then the trace, then the request group, in reverse order
                // of opening, which the composer's group nesting requires.
                if (request.defined.sizeResolver != null) {
                    current.startReplaceGroup(-1008855668);
                    current.endReplaceGroup();
                    current.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    current.endReplaceGroup();
                } else {
                    current.startReplaceGroup(-1008807494);
                    // Otherwise a copy with a resolver derived from contentScale is built and
                    // remembered, and rebuilt only when the request or resolver changes or nothing
                    // is remembered yet.
                    RequestSizeResolver sizeResolver = ImageRequestUtils.rememberSizeResolver(contentScale, current, requestChanged >> 3 & 0xe);
                    boolean invalid = current.changed(request) | current.changed(sizeResolver);
                    Object remembered = current.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        ImageLoaderBuilder builder = ContentScope.newBuilder(request);
                        builder.sizeResolver = sizeResolver;
                        remembered = builder.build();
                        current.updateRememberedValue(remembered);
                    }
                    request = (ContentScope) remembered;
                    current.endReplaceGroup();
                    current.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    current.endReplaceGroup();
                }
            } else {
                // A model that is not already a request is wrapped in a request for the model,
                // rebuilt when the context, model or resolver changes.
                current.startReplaceGroup(-1008549326);
                // The context is read from the composition so that a context change also rebuilds
                // the request.
                Context context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                RequestSizeResolver sizeResolver = ImageRequestUtils.rememberSizeResolver(contentScale, current, requestChanged >> 3 & 0xe);
                boolean invalid = current.changed(context) | current.changed(model) | current.changed(sizeResolver);
                Object remembered = current.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
                    builder.data = model;
                    builder.sizeResolver = sizeResolver;
                    remembered = builder.build();
                    current.updateRememberedValue(remembered);
                }
                request = (ContentScope) remembered;
                current.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                current.endReplaceGroup();
            }
            // The final request's data must not be a builder, an ImageBitmap, an ImageVector or a
            // Painter; such values are rejected before any node is emitted.
            Object data = request.data;
            if (data instanceof ImageLoaderBuilder) {
                throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
            }
            if (data instanceof ImageBitmap) {
                ImageRequestUtils.unsupportedData("ImageBitmap");
                throw null;
            }
            if (data instanceof ImageVector) {
                ImageRequestUtils.unsupportedData("ImageVector");
                throw null;
            }
            if (data instanceof Painter) {
                ImageRequestUtils.unsupportedData("Painter");
                throw null;
            }
            // A request carrying its own target or lifecycle is rejected with
            // IllegalArgumentException.
            if (request.target != null) {
                throw new IllegalArgumentException("request.target must be null.");
            }
            if ((Lifecycle) CompositionLocalResolver.resolveLocal(request, ImageRequestKeys.lifecycleKey) != null) {
                throw new IllegalArgumentException("request.lifecycle must be null.");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074249623, 0, -1, "coil3.compose.internal.previewHandler (utils.kt:218)");
            }
            PainterResolver painterResolver;
            // In inspection mode, as in previews, the painter resolver comes from
            // CompositionLocals.LocalDefaults; otherwise it is null.
            if (current.consume(InspectionModeKt.getLocalInspectionMode()).booleanValue()) {
                current.startReplaceGroup(2019071620);
                painterResolver = (PainterResolver) current.consume(CompositionLocals.LocalDefaults);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(2019129125);
                current.endReplaceGroup();
                painterResolver = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The node itself measures with EmptyMeasurePolicy; the request, loader, callbacks,
            // layout options and description all travel in this modifier element.
            Modifier contentModifier = modifier.then(new ContentPainterElement(request, state.imageLoader, state.equalityDelegate, transform, onState, filterQuality, alignment, contentScale, painterResolver, contentDescription));
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            Modifier modifier3 = ComposedModifierKt.materializeModifier(current, contentModifier);
            CompositionLocalMap currentCompositionLocalMap = current.getCurrentCompositionLocalMap();
            final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            final Function0 constructor = companion.getConstructor();
            // Emits a single reusable node. It is created on first insertion and reused
            // afterwards, then given its measure policy, composition locals and modifier on every
            // pass.
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer composer2 = Updater.constructor_impl(current);
            Updater.set_impl_2(composer2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(composer2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composer2, modifier3, companion.getSetModifier());
            final Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is applied only on insertion or when it differs from the
            // remembered one.
            if (composer2.getInserting() || !ObjectsUtil.intEquals(composer2.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
            }
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that reruns AsyncImage with the same arguments and
        // the original change bits when the scope is invalidated.
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageContentLambda(state, contentDescription, modifier, transform, onState, alignment, contentScale, filterQuality, changed, changed1));
        }
    }
}
