/*
 * Coroutine body that decides whether the app is running in an altered or unexpected environment
 * and stores that Boolean in resultFlow. It reads the install channel, then runs checks in a fixed
 * order and stops at the first one that flags. The order is package name, debuggable flag, version
 * name format, an emulator score from Build properties, signing-certificate digests, and finally
 * root indicators. The body never suspends, and any Throwable that escapes it is rethrown
 * unchanged from invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

public final class DeviceIntegrityChecker extends AbstractFunctionWithArity implements Function2 {
    public final Context context;
    public final StateFlowHolder resultFlow;

    public DeviceIntegrityChecker(Context context, StateFlowHolder resultFlow, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
        this.resultFlow = resultFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DeviceIntegrityChecker(this.context, this.resultFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceIntegrityChecker checker = (DeviceIntegrityChecker) create((Pc) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        checker.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String channel;
        BuildableList hashBuilder;
        // true when the package, build, device, signature or root checks fail
        boolean tampered;
        try {
            ck0.a(obj);
            Context context = this.context;
            // A missing preference and a stored null both fall back to "unknown". isGooglePlay is
            // therefore true only for the exact, case-sensitive value googleplay.
            channel = context.getSharedPreferences("bread_preferences",
                    Context.MODE_PRIVATE).getString("app_channel", "unknown");
            if(channel == null){
                channel = "unknown";
            }
            boolean isGooglePlay = channel.equals("googleplay");
            // The expected package name is stored encoded and passed through StringDecoder twice.
            // If the result is null or blank, the package check is skipped.
            String expectedPackage = StringDecoder.decode(StringDecoder.decode(
                    "36333666366432653737373336333732363536313734363937363639373437393265363237323635363136343633366636633663363136373635"));

            // Expected certificate digests are later compared by exact string equality with the
            // hex strings HexUtils builds from each signer.
            hashBuilder = CollectionUtils.arrayListBuilder();
            hashBuilder.add(StringDecoder.decode(StringDecoder.decode(
                    "34363335336133383435336134343335336133343332336133363435336133363334336133323330336133303334336133363336336134363330336133333434336134363334336133363337336133353332336133353339336133353436336133363336336133323330336133363335336134313338")));

            if (isGooglePlay) {
                hashBuilder.add(StringDecoder.decode(StringDecoder.decode(
                        "")));
                throw new vG("An operation is not implemented: Add SHA1");
            }
            BuildableList expectedHashes = CollectionUtils.build(hashBuilder);
            // The else-if chain makes the first failing check decide the result, so the later
            // package queries and shell processes run only when every earlier check passes.
            if (expectedPackage != null && !StringUtils.isBlank(expectedPackage) &&
                    !ObjectsUtil.areEqual(context.getPackageName(), expectedPackage)) {
                tampered = true;
            } else if (((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)) {
                tampered = true;
            } else {
                PackageInfo packageInfo;
                // From API 33, getPackageInfo takes a PackageInfoFlags object built by the helper;
                // older levels use the int overload with no flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageInfoFlagsHelper.versionInfoFlags());
                } else {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                }

                String versionName = packageInfo.versionName;
                if (versionName == null) {
                    versionName = "";
                }
                // The version name must be exactly three dot-separated digit groups. For example,
                // 2.10.3 passes, while 2.10, 2.10.3-beta and a missing name (turned into an empty
                // string above) all fail.
                if (!Pattern.compile("^\\d+\\.\\d+\\.\\d+$").matcher(versionName).matches()) {
                    tampered = true;
                } else {
                    // Emulator heuristics: each matching build property adds one point
                    int suspicionCount = 0;
                    String product = "";
                    // Each Build field is read in its own try, so a read that throws keeps the
                    // default value and the remaining groups still get scored.
                    try {
                        product = Build.PRODUCT;
                    } catch (Exception ignored) {
                    }
                    // Matching here is case-insensitive substring containment. Overlapping
                    // patterns such as sdk and sdk_x86 therefore still add only one point for the
                    // whole group.
                    if (StringUtils.contains(product, "sdk", true) || 
                        StringUtils.contains(product, "Andy", true) || 
                        StringUtils.contains(product, "ttVM_Hdragon", true) || 
                        StringUtils.contains(product, "google_sdk", true) || 
                        StringUtils.contains(product, "Droid4X", true) || 
                        StringUtils.contains(product, "nox", true) || 
                        StringUtils.contains(product, "sdk_x86", true) || 
                        StringUtils.contains(product, "sdk_google", true) || 
                        StringUtils.contains(product, "vbox86p", true)) {
                        suspicionCount++;
                    }
                    String manufacturer = "";
                    try {
                        manufacturer = Build.MANUFACTURER;
                    } catch (Exception ignored) {
                    }
                    // Manufacturer mixes whole-value matches (unknown, Genymotion) with substring
                    // matches, all ignoring case.
                    if (StringComparisons.equalsIgnoreCase(manufacturer, "unknown", true) || 
                        StringComparisons.equalsIgnoreCase(manufacturer, "Genymotion", true) || 
                        StringUtils.contains(manufacturer, "Andy", true) || 
                        StringUtils.contains(manufacturer, "MIT", true) || 
                        StringUtils.contains(manufacturer, "nox", true) || 
                        StringUtils.contains(manufacturer, "TiantianVM", true)) {
                        suspicionCount++;
                    }
                    String brand = "";
                    try {
                        brand = Build.BRAND;
                    } catch (Exception ignored) {
                    }
                    if (StringComparisons.equalsIgnoreCase(brand, "generic", true) || 
                        StringComparisons.equalsIgnoreCase(brand, "generic_x86", true) || 
                        StringComparisons.equalsIgnoreCase(brand, "TTVM", true) || 
                        StringUtils.contains(brand, "Andy", true)) {
                        suspicionCount++;
                    }
                    String device = "";
                    try {
                        device = Build.DEVICE;
                    } catch (Exception ignored) {
                    }
                    if (StringUtils.contains(device, "generic", true) || 
                        StringUtils.contains(device, "generic_x86", true) || 
                        StringUtils.contains(device, "Andy", true) || 
                        StringUtils.contains(device, "ttVM_Hdragon", true) || 
                        StringUtils.contains(device, "Droid4X", true) || 
                        StringUtils.contains(device, "nox", true) || 
                        StringUtils.contains(device, "generic_x86_64", true) || 
                        StringUtils.contains(device, "vbox86p", true)) {
                        suspicionCount++;
                    }
                    String model = "";
                    try {
                        model = Build.MODEL;
                    } catch (Exception ignored) {
                    }
                    if (StringComparisons.equalsIgnoreCase(model, "sdk", true) || 
                        StringComparisons.equalsIgnoreCase(model, "google_sdk", true) || 
                        StringUtils.contains(model, "Droid4X", true) || 
                        StringUtils.contains(model, "TiantianVM", true) || 
                        StringUtils.contains(model, "Andy", true) || 
                        StringComparisons.equalsIgnoreCase(model, "Android SDK built for x86_64", true) || 
                        StringComparisons.equalsIgnoreCase(model, "Android SDK built for x86", true)) {
                        suspicionCount++;
                    }
                    String hardware = "";
                    try {
                        hardware = Build.HARDWARE;
                    } catch (Exception ignored) {
                    }
                    if (StringComparisons.equalsIgnoreCase(hardware, "goldfish", true) || 
                        StringComparisons.equalsIgnoreCase(hardware, "vbox86", true) || 
                        StringUtils.contains(hardware, "nox", true) || 
                        StringUtils.contains(hardware, "ttVM_x86", true)) {
                        suspicionCount++;
                    }
                    String fingerprint = "";
                    try {
                        fingerprint = Build.FINGERPRINT;
                    } catch (Exception ignored) {
                    }
                    // Because the bare generic pattern is tested first, any fingerprint containing
                    // generic scores on its own, whatever the longer patterns say.
                    if (StringUtils.contains(fingerprint, "generic", true) || 
                        StringUtils.contains(fingerprint, "generic/sdk/generic", true) || 
                        StringUtils.contains(fingerprint, "generic_x86/sdk_x86/generic_x86", true) || 
                        StringUtils.contains(fingerprint, "Andy", true) || 
                        StringUtils.contains(fingerprint, "ttVM_Hdragon", true) || 
                        StringUtils.contains(fingerprint, "generic_x86_64", true) || 
                        StringUtils.contains(fingerprint, "generic/google_sdk/generic", true) || 
                        StringUtils.contains(fingerprint, "vbox86p", true) || 
                        StringUtils.contains(fingerprint, "generic/vbox86p/vbox86p", true)) {
                        suspicionCount++;
                    }

                    // Seven groups give a score from 0 to 7, and four or more matches flag the
                    // device. For example, product, brand, device and fingerprint matching gives 4
                    // > 3 and flags it, while three matches go on to the signature check.
                    if (suspicionCount > 3) {
                        tampered = true;

                    } else {
                        boolean signatureMismatch = false;
                        // An empty expected list skips this step, leaving signatureMismatch false.
                        if (!expectedHashes.isEmpty()) {
                            String packageName = context.getPackageName();
                            Object signatureHashes;
                            try {
                                PackageManager pm = context.getPackageManager();
                                Signature[] signatures = new Signature[]{};

                                // From API 28 signingInfo is used. On API 33 and up it is first
                                // requested with the new flags object, and the int
                                // GET_SIGNING_CERTIFICATES query runs only if that returns no
                                // signingInfo.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    SigningInfo signingInfo = null;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        PackageInfo packageInfoCard = pm.getPackageInfo(packageName, PackageInfoFlagsHelper.signingInfoFlags());
                                        signingInfo = packageInfoCard.signingInfo;
                                    }

                                    if (signingInfo == null) {
                                        @SuppressWarnings("deprecation")
                                        PackageInfo packageInfoCard = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                                        signingInfo = packageInfoCard.signingInfo;
                                    }

                                    if (signingInfo != null) {
                                        // With several signers the current APK signers are
                                        // compared. With one signer its rotation history is used
                                        // instead, so an earlier certificate in that history can
                                        // also match.
                                        if (signingInfo.hasMultipleSigners()) {
                                            signatures = signingInfo.getApkContentsSigners();
                                        } else {
                                            signatures = signingInfo.getSigningCertificateHistory();
                                        }
                                    }
                                }

                                // Falls back to the legacy signatures field below API 28, or when
                                // signingInfo gave nothing; a null array becomes empty.
                                if (signatures.length == 0) {
                                    @SuppressWarnings("deprecation")
                                    PackageInfo legacyPackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                                    signatures = legacyPackageInfo.signatures;
                                    if (signatures == null) {
                                        signatures = new Signature[]{};
                                    }
                                }

                                List<String> signatureList = new ArrayList<>(signatures.length);
                                signatureHashes = signatureList;
                                for (Signature signature : signatures) {
                                    // SHA is the JCA name for SHA-1, so each certificate becomes a
                                    // 20-byte digest, hex-encoded for comparison.
                                    MessageDigest digest = MessageDigest.getInstance("SHA");
                                    digest.update(signature.toByteArray());
                                    signatureList.add(HexUtils.toHexString(digest.digest()));
                                }
                            } catch (Exception ignored) {
                                // Any failure while querying or hashing drops partial results in
                                // favour of an empty list. An empty list matches nothing, so it
                                // counts as a mismatch.
                                signatureHashes = EmptyListValue.INSTANCE;
                            }

                            // One matching certificate is enough; there is a mismatch only when
                            // none of the computed digests is in the expected list.
                            boolean anyMatches = false;
                            for (Object hash : (Iterable) signatureHashes) {
                                if (expectedHashes.contains((String) hash)) {
                                    anyMatches = true;
                                    break;
                                }
                            }
                            signatureMismatch = !anyMatches;
                        }

                        if (signatureMismatch) {
                            tampered = true;
                        } else {
                            boolean rooted;
                            try {
                                // Root indicators are checked from cheapest to costliest: known su
                                // locations and root files, then test-keys in Build.TAGS, then a
                                // shell lookup.
                                if (RootDetector.hasBinary("su") || RootDetector.hasRootFiles()) {
                                    rooted = true;
                                } else if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                                    rooted = true;
                                } else {
                                    boolean suDetected;
                                    Process process = null;
                                    try {
                                        // Runs which su, and any line on its output means su was
                                        // found. The catch destroys the process and nulls it so
                                        // the destroy below does not run a second time.
                                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                        BufferedReader reader = new BufferedReader(
                                                new InputStreamReader(process.getInputStream()));
                                        suDetected = reader.readLine() != null;
                                    } catch (Throwable e) {
                                        if (process != null) {
                                            process.destroy();
                                        }
                                        process = null;
                                        suDetected = false;
                                    }
                                    if (process != null) {
                                        process.destroy();
                                    }

                                    if (suDetected || RootDetector.hasBinary("magisk")) {
                                        rooted = true;
                                    } else {
                                        rooted = false;
                                    }
                                }

                            } catch (Exception e) {
                                // An exception from the root checks counts as not rooted, so it
                                // does not flag the environment.
                                rooted = false;
                            }

                            // Reaching this line means every earlier check passed, so the root
                            // result alone decides the outcome.
                            tampered = rooted;
                        }
                    }
                }
            }

            StateFlowHolder stateFlowHolder = this.resultFlow;
            Object value;
            // Compare-and-set loop that re-reads and retries until the stored value is swapped for
            // the result. The cast and getClass() make a null or non-Boolean stored value throw
            // instead.
            do {
                value = stateFlowHolder.getValue();
                ((Boolean) value).getClass();
            } while (!stateFlowHolder.compareAndSet(value, tampered));
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions, such as PackageManager.NameNotFoundException from
            // getPackageInfo, as they are, without wrapping them.
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
