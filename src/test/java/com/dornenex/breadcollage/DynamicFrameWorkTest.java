/*
 * Tests the dynamic template editor under Robolectric with native graphics. The editor intent
 * comes from building MainActivity, waiting for Home to show its templates and asking
 * ViewModelFactory for the template's intent, with two solid-colour PNG photos attached. The first
 * test checks preview pixels, sets the text through Compose semantics, taps Save and decodes the
 * exported video's first frame. It can do so because the SurfaceInputEncoder shadow turns surface
 * draws into raw input buffers and the registered AVC encoder deflates each one. The second test
 * opens template 1004 and expects the editor to finish with a toast.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.first;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static com.dornenex.breadcollage.MainActivityTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkActivity;
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel;

import org.junit.After;
import org.libpag.PAGView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import java.util.zip.InflaterInputStream;

import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.ExportUiState;
import unnamed.ViewModelFactory;

/**
 * The dynamic (animated) template editor, as Home's "use" on a type-2 template opens it: the
 * template loads with the two picked photos, shown in its image layers, its text is edited and
 * Save exports the video (photos and text in their layers) that the save screen is opened with; a template whose PAG file fails to load ends the editor with the
 * error (DynamicFrameErrorFinisher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicFrameWorkTest {
    private ReplacementServer server;
    private Context context;

    @Before
    public void setUp() throws ReflectiveOperationException {
        new MainActivityTest().freshHost();
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        // Hands the running server to MainActivityTest.useBackend before any activity is built.
        MainActivityTest.useBackend(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(shadows = SurfaceInputEncoder.class)
    public void templateWithTwoPhotosAndEditedTextExportsAVideoToTheSaveScreen() throws IOException {
        // Input and output buffers are both FRAME_BYTES, so one input buffer holds exactly one
        // 720x720 ARGB frame, which deflate turns into one output sample.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(FRAME_BYTES, FRAME_BYTES, DynamicFrameWorkTest::deflate));
        // setup() drives the activity through create, start and resume so the view model starts
        // loading the template.
        DynamicFrameWorkActivity editor = Robolectric.buildActivity(DynamicFrameWorkActivity.class, editorIntent(1003)).setup().get();
        DynamicFrameWorkViewModel model = (DynamicFrameWorkViewModel) editor.viewModel.getValue();
        // Loading finishes asynchronously; the composition turns non-null once the template and
        // photos are in.
        idleUntil(() -> model.uiState.getValue().composition != null);
        assertNotNull("template loaded", model.uiState.getValue().composition);
        assertEquals("the template's one text", 1, model.uiState.getValue().texts.size());
        // The preview draws the photos into the template's image layers (left and right halves).
        // The view takes the composition from the state on a later frame: the test waits for it.
        PAGView preview = pagView(editor.getWindow().getDecorView());
        // The 720x720 composition is fitted to the view's shorter side and centred; a 1080x1920
        // view gives scale 1.5, left 0 and top 420, so composition point (180, 300) is view pixel
        // (270, 870).
        float scale = Math.min(preview.getWidth(), preview.getHeight()) / 720f;
        int left = (int) (preview.getWidth() - 720 * scale) / 2, top = (int) (preview.getHeight() - 720 * scale) / 2;
        // x 180 and 540 are the centres of the composition's left and right halves, where the red
        // and blue photos go.
        idleUntil(() -> shown(preview).getPixel(left + (int) (180 * scale), top + (int) (300 * scale)) == Color.RED);
        assertEquals(Color.RED, shown(preview).getPixel(left + (int) (180 * scale), top + (int) (300 * scale)));
        assertEquals(Color.BLUE, shown(preview).getPixel(left + (int) (540 * scale), top + (int) (300 * scale)));

        tap(editor, context.getString(R.string.dynamic_work_text));
        // The text field is found as the node that offers the SetText action.
        SemanticsNode field = node(editor.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        assertNotNull("text editor", field);
        // Invoking SetText directly enters the text as typing would; the two empty lists are the
        // string's span and paragraph styles.
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Happy day", java.util.List.of(), java.util.List.of()));
        // texts gives null until a text exists, so the equals check fails until the model holds
        // the new text.
        idleUntil(() -> "Happy day".equals(texts(model)));
        assertEquals("Happy day", texts(model));

        tap(editor, context.getString(R.string.dynamic_work_save));
        // The next started intent, which Save issues once the export is written.
        Intent save = MainActivityTest.awaitStarted();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        File video = new File(save.getStringExtra("image_file_path"));
        assertTrue("exported " + video, video.getName().endsWith(".mp4") && video.length() > 0);
        // The video's first frame (the muxer writes the samples as they come, each deflated by
        // the test encoder): both photos in their layers, the typed text in the text layer below.
        Bitmap frame = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        // readNBytes stops short only if the stream ends early, and copyPixelsFromBuffer then
        // throws because the buffer is smaller than the bitmap.
        try (InflaterInputStream in = new InflaterInputStream(new FileInputStream(video))) {
            frame.copyPixelsFromBuffer(ByteBuffer.wrap(in.readNBytes(FRAME_BYTES)));
        }
        assertEquals(Color.RED, frame.getPixel(180, 300));
        assertEquals(Color.BLUE, frame.getPixel(540, 300));
        boolean text = false;
        // Scans the bottom band, rows 600 to 719 across the full width, and stops at the first
        // pixel that is not white.
        for (int x = 0; x < 720 && !text; x++) for (int y = 600; y < 720 && !text; y++) text = frame.getPixel(x, y) != Color.WHITE;
        assertTrue("text drawn", text);
    }

    @Test
    public void templateThatFailsToLoadEndsTheEditor() throws IOException {
        // Template 1004's PAG file fails to load, so the editor is expected to end itself.
        DynamicFrameWorkActivity editor = Robolectric.buildActivity(DynamicFrameWorkActivity.class, editorIntent(1004)).setup().get();
        idleUntil(editor::isFinishing);
        assertTrue(editor.isFinishing());
        // The latest toast carries the load error's text.
        assertEquals("Null file", ShadowToast.getTextOfLatestToast());
    }

    /** What view draws. */
    private static Bitmap shown(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown;
    }

    /**
     * Depth-first search of the view tree that returns the first PAGView it meets, or null when
     * there is none.
     */
    private static PAGView pagView(View view) {
        if (view instanceof PAGView) return (PAGView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PAGView found = pagView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String texts(DynamicFrameWorkViewModel model) {
        ExportUiState state = model.uiState.getValue();
        return state.texts.isEmpty() ? null : state.texts.get(0);
    }

    /**
     * The editor intent that Home's "use" on a type-2 template gives the picker as its start
     * intent (HomeFragment.openFrameItem -> navigator.createIntentForId), once Home has loaded and
     * stored its templates, with two photos picked.
     */
    private Intent editorIntent(long templateId) throws IOException {
        // Home must load and store its templates from the server before createIntentForId can
        // resolve the id; a visible use label shows they have loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> main.navController.getCurrentDestination().getId() == R.id.homeFragment
                && labelled(root, context.getString(R.string.use)) != null);
        Intent editor = new ViewModelFactory().createIntentForId(main, templateId);
        assertEquals(DynamicFrameWorkActivity.class.getName(), editor.getComponent().getClassName());
        // Red first, then blue, matching the left and right halves the test checks later.
        return editor.putExtra("image_uris", new Uri[] {photo("red.png", Color.RED), photo("blue.png", Color.BLUE)});
    }

    private Uri photo(String name, int color) throws IOException {
        // A small solid-colour image is enough, because the checks only sample pixels inside each
        // photo's layer.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour survives exactly and pixel comparisons can use
            // equality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Waits for the clickable node labelled label in any Compose view of the activity, then clicks it. */
    private static void tap(android.app.Activity activity, String label) {
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> labelled(root, label) != null);
        // Looked up again because idleUntil only waits and returns nothing.
        SemanticsNode node = labelled(root, label);
        assertNotNull("clickable " + label, node);
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Runs the main-looper tasks scheduled within the next two seconds so the click's effects
        // happen before the test reads state.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static SemanticsNode labelled(View root, String label) {
        // Matches only the node that find returns for itself, not an ancestor that contains the
        // label.
        return node(root, n -> MainActivityTest.find(n, label, true) == n);
    }

    /** One raw ARGB frame of the stand-in's 720x720 compositions. */
    private static final int FRAME_BYTES = 720 * 720 * 4;

    /** The host's fake AVC encoder: each raw frame comes out deflated (end of stream: nothing). */
    private static void deflate(ByteBuffer in, ByteBuffer out) {
        // The end-of-stream buffer is queued with size 0, so it arrives here empty and produces no
        // output.
        byte[] frame = new byte[in.remaining()];
        in.get(frame);
        if (frame.length == 0) {
            return;
        }
        // A new Deflater per frame makes each sample a complete zlib stream, which
        // InflaterInputStream can read from its start; end() frees the deflater's native memory.
        Deflater deflater = new Deflater();
        deflater.setInput(frame);
        deflater.finish();
        // One deflate call after finish() writes at most out's remaining space, and its return
        // value is the number of bytes written.
        byte[] packed = new byte[out.remaining()];
        out.put(packed, 0, deflater.deflate(packed));
        deflater.end();
    }

    /**
     * Robolectric's ShadowMediaCodec takes input only as queued buffers; this adds the input
     * surface of a surface-input encoder: each frame posted onto it goes in as a buffer of raw
     * pixels, and signalEndOfInputStream queues the end-of-stream buffer.
     */
    @Implements(MediaCodec.class)
    public static class SurfaceInputEncoder extends ShadowMediaCodec {
        /**
         * The real MediaCodec behind this shadow, used for its input format and input buffers.
         */
        @RealObject private MediaCodec codec;
        /**
         * Presentation time of the next posted frame, in microseconds; each post moves it on by
         * one thirtieth of a second.
         */
        private long frameTimeUs;

        @Implementation
        public Surface createInputSurface() {
            MediaFormat format = codec.getInputFormat();
            // One bitmap, sized from the configured input format, backs every frame; each
            // lockCanvas draws over the previous frame's pixels.
            Bitmap frame = Bitmap.createBitmap(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT), Bitmap.Config.ARGB_8888);
            return new Surface() {
                @Override
                public Canvas lockCanvas(Rect dirty) {
                    return new Canvas(frame);
                }

                @Override
                public void unlockCanvasAndPost(Canvas canvas) {
                    int index = inputBuffer();
                    ByteBuffer input = codec.getInputBuffer(index);
                    // copyPixelsToBuffer writes width * height * 4 bytes and advances the
                    // position, so position is the byte count to queue: 2,073,600 for 720x720.
                    frame.copyPixelsToBuffer(input);
                    codec.queueInputBuffer(index, 0, input.position(), frameTimeUs, 0);
                    // 1_000_000L / 30 is 33,333 in integer division, so 30 frames advance the time
                    // by 999,990 µs.
                    frameTimeUs += 1_000_000L / 30;
                }
            };
        }

        @Implementation
        public void signalEndOfInputStream() {
            // Zero-length buffer flagged as end of stream, queued at the time after the last
            // frame.
            codec.queueInputBuffer(inputBuffer(), 0, 0, frameTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        private int inputBuffer() {
            // Waits up to 1,000,000 µs for a free input buffer; a negative index means none came
            // free, and the assertion below fails the test.
            int index = codec.dequeueInputBuffer(1_000_000L);
            assertTrue("free encoder input buffer", index >= 0);
            return index;
        }
    }

}
