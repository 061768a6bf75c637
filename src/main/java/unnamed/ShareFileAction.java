/*
 * Builds a share intent for one file through FileProvider. The file's content URI and its MIME
 * type from the content resolver are attached as a stream. Kinds 0 to 3 aim the intent at one
 * fixed package and start it directly. If starting it throws, they drop the package and open the
 * system chooser instead. Any other kind opens the chooser directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Shares a file with a specific app; falls back to the system chooser if that app can't be started.
 */
public final class ShareFileAction implements Function0 {
    /**
     * Kinds 0 and 3 name the same package, so they behave alike; kinds 1 and 2 each name a
     * different one.
     */
    public final int kind;
    public final Context context;
    public final File file;

    public ShareFileAction(Context context, File file, int kind) {
        this.kind = kind;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                // getUriForFile needs a provider registered under this authority whose paths cover
                // the file. Otherwise it throws before any share is attempted.
                String authority = context.getPackageName() + ".file.provider.work";
                // A content URI lets the receiving app read the file through the provider rather
                // than by its file path.
                Uri uriForFile = FileProvider.getUriForFile(context, authority, this.file);
                ShareCompat.IntentBuilder streamBuilder = new ShareCompat.IntentBuilder(context).addStream(uriForFile);
                // The type comes from the provider for this URI, and it is what limits the apps
                // able to accept the share.
                String type = context.getContentResolver().getType(uriForFile);
                ShareCompat.IntentBuilder builder = streamBuilder.setType(type);
                Intent intent = builder.getIntent();
                // Pinning the package makes startActivity go straight to that app, with no
                // chooser.
                intent.setPackage("com.ss.android.ugc.aweme");
                // startActivity throws when the package isn't installed or can't handle the
                // intent. The catch takes any Exception and falls back.
                try {
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    // On success the chooser is never shown, and the method falls through to
                    // return Unit.
                    break;
                } catch (Exception e) {
                    // The failed package is dropped so the fallback chooser is not tied to it.
                    intent.setPackage(null);
                    // If the chooser itself throws, the exception is not caught and reaches the
                    // caller.
                    builder.startChooser();
                    break;
                }
            }
            // Same steps as kind 0, but aimed at a different package.
            case 1: {
                Context context = this.context;
                String authority = context.getPackageName() + ".file.provider.work";
                Uri uriForFile = FileProvider.getUriForFile(context, authority, this.file);
                ShareCompat.IntentBuilder streamBuilder = new ShareCompat.IntentBuilder(context).addStream(uriForFile);
                String type = context.getContentResolver().getType(uriForFile);
                ShareCompat.IntentBuilder builder = streamBuilder.setType(type);
                Intent intent = builder.getIntent();
                intent.setPackage("com.smile.gifmaker");
                try {
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    break;
                } catch (Exception e) {
                    intent.setPackage(null);
                    builder.startChooser();
                    break;
                }
            }
            // Same steps as kind 0, with a third package.
            case 2: {
                Context context = this.context;
                String authority = context.getPackageName() + ".file.provider.work";
                Uri uriForFile = FileProvider.getUriForFile(context, authority, this.file);
                ShareCompat.IntentBuilder streamBuilder = new ShareCompat.IntentBuilder(context).addStream(uriForFile);
                String type = context.getContentResolver().getType(uriForFile);
                ShareCompat.IntentBuilder builder = streamBuilder.setType(type);
                Intent intent = builder.getIntent();
                intent.setPackage("com.xingin.xhs");
                try {
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    break;
                } catch (Exception e) {
                    intent.setPackage(null);
                    builder.startChooser();
                    break;
                }
            }
            // Repeats kind 0 exactly, package included.
            case 3: {
                Context context = this.context;
                String authority = context.getPackageName() + ".file.provider.work";
                Uri uriForFile = FileProvider.getUriForFile(context, authority, this.file);
                ShareCompat.IntentBuilder streamBuilder = new ShareCompat.IntentBuilder(context).addStream(uriForFile);
                String type = context.getContentResolver().getType(uriForFile);
                ShareCompat.IntentBuilder builder = streamBuilder.setType(type);
                Intent intent = builder.getIntent();
                intent.setPackage("com.ss.android.ugc.aweme");
                try {
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    break;
                } catch (Exception e) {
                    intent.setPackage(null);
                    builder.startChooser();
                    break;
                }
            }
            // No package is set, so the chooser always opens, and any failure here goes to the
            // caller.
            default: {
                Context context = this.context;
                String authority = context.getPackageName() + ".file.provider.work";
                Uri uriForFile = FileProvider.getUriForFile(context, authority, this.file);
                ShareCompat.IntentBuilder streamBuilder = new ShareCompat.IntentBuilder(context).addStream(uriForFile);
                String type = context.getContentResolver().getType(uriForFile);
                streamBuilder.setType(type).startChooser();
                break;
            }
        }
        // Every kind returns Unit; the outcome of the share is not reported back.
        return UnitValue.INSTANCE;
    }
}
