// Copies of library internals whose library is on the class path, kept out of the build (not
// compiled): kinds of unnamed.SwitchTask.invoke() that ran Coil's ImageDecoder-based decoder and
// its source/option pairing, kotlinx.serialization's enum descriptor builder and navigation's
// R8-renamed navigator-state member. Nothing in the project's own code creates these kinds; the
// compiled SwitchTask's switch no longer has them (they would reach its default).
package unnamed;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel;
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel;
import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.pro.ProAuthNotificationDialog;
import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.pro.ProPaymentNotificationDialog;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.save.SaveViewModel;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;
import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okio.BufferedSource;
import org.libpag.PAGView;

// Cases moved out of unnamed.SwitchTask's switch (copies of library internals):
class SwitchTask_LibraryCopies {
    /**
     * Picks the work by kind. Each case casts arg1 and arg2 to the types that kind expects, so a
     * kind paired with the wrong arguments fails with a ClassCastException.
     */
    void cases(Object target, int kind) {
        switch (kind) {
                case 2: {
                    DecodeFlags flags = (DecodeFlags) arg2;
                    DrawableDecoder decoder = (DrawableDecoder) arg1;
                    // Wraps the decoder's source with its settings. The resulting image source is
                    // closed on both the success path and the failure path below.
                    ImageSource imageSource = ImageSources.wrap(decoder.source, decoder.settings);
                    Drawable drawable;
                    try {
                        // The trailing true asks for a source built straight from the image source
                        // and options. A null result sends control to the buffer-copy branch.
                        ImageDecoder.Source source = ImageDecoderSources.createSource(imageSource, decoder.options, true);
                        if (source == null) {
                            // No direct source available: read everything into a direct buffer.
                            BufferedSource bufferedSource = imageSource.source();
                            ByteBuffer buffer;
                            try {
                                // Asks okio to buffer the whole stream up to its end, so the size
                                // read next covers the full image.
                                bufferedSource.request(Long.MAX_VALUE);
                                // A direct buffer sized to exactly the bytes now held, which
                                // ImageDecoder.createSource can read without another copy.
                                buffer = ByteBuffer.allocateDirect((int) bufferedSource.getBuffer().size());
                                // Each read moves as many bytes as fit from the okio buffer into
                                // the ByteBuffer and advances its position. The loop ends once the
                                // okio buffer is drained.
                                while (!bufferedSource.getBuffer().exhausted()) {
                                    bufferedSource.getBuffer().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable e) {
                                // On any failure while copying, the source is closed with the
                                // exception kept as the primary cause, and the exception is
                                // rethrown.
                                CloseableUtils.closeFinally(bufferedSource, e);
                                throw e;
                            }
                            // Closed only after every byte has been copied, since the ByteBuffer
                            // now owns the data.
                            bufferedSource.close();
                            source = ImageDecoder.createSource(buffer);
                        }
                        // The listener receives the decoder and flags, so it can apply the decode
                        // options when the header is known.
                        drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(decoder, flags, 0));
                    } catch (Throwable e) {
                        // A failure in creating or decoding the source closes the image source
                        // before rethrowing.
                        AutoCloseableUtils.closeFinally(imageSource, e);
                        throw e;
                    }
                    // A null cause means a plain close on the success path.
                    AutoCloseableUtils.closeFinally(imageSource, null);
                    return drawable;
                }

                // Pairs the provider with its config and returns it as a one-element list.
                case 5: {
                    SourceProvider provider = (SourceProvider) arg1;
                    SourceConfig config = (SourceConfig) arg2;
                    return Collections.singletonList(new ConfiguredSource(provider, config));
                }

                // Builds an enum descriptor with one element per constant, in declaration order,
                // named by name(). For example, an enum with RED and BLUE under serial name
                // "Color" gives a descriptor of size 2 with elements "RED" and "BLUE".
                case 7: {
                    EnumTypeSerializer serializer = (EnumTypeSerializer) arg1;
                    Enum[] values = serializer.values;
                    String serialName = (String) arg2;
                    GeneratedDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
                    for (int i = 0; i < values.length; i++) {
                        descriptor.addElement(values[i].name());
                    }
                    return descriptor;
                }

                // Delegates entirely to the navigator state for the given back stack entry.
                case 14:
                    return NavController.NavControllerNavigatorState.a(
                            (NavController.NavControllerNavigatorState) arg1, (NavBackStackEntry) arg2);

                // Project kinds whose types (ItemState/ItemData, TemplateItem) exist nowhere in the
                // tree; nothing creates these kinds.
                case 10: {
                    // The callback runs only when the state holds an item. A null item skips it,
                    // and unit is returned either way.
                    ItemData item = ((ItemState) arg2).item;
                    if (item != null) {
                        ((Function1) arg1).invoke(item);
                    }
                    return unit;
                }
                // Hands the template item to the callback and returns unit.
                case 20:
                    ((Function1) arg1).invoke((TemplateItem) arg2);
                    return unit;
        }
    }
}
