/*
 * Runs a series of device and app checks and gathers a Warning for each one that fires; the
 * constructor does this once and keeps the list in warnings. collectWarnings reads the expected
 * signature and two package lists from PromptConfig, then calls EmulatorDetector checks. The
 * signing-certificate comparison runs only when no debugger is reported, the current package is
 * listed and no blocked package is installed; if it is skipped, the signature warning is added.
 * Each call also overwrites the static EmulatorDetector.detected.
 */
package app.text;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.nsoftware.ipworks3ds.sdk.Warning;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Collects device integrity warnings.
 */
public final class IntegrityChecker {
    /**
     * Decoded once at class load; each is the first argument of a Warning below.
     */
    public static final String rootMessage = StringDecoder2.decode("", 0, 4, 49);
    public static final String signatureMessage = StringDecoder2.decode("", 4, 4, 63);
    public static final String debugMessage = StringDecoder2.decode("", 8, 4, 46);
    public static final String emulatorMessage = StringDecoder2.decode("", 12, 4, 109);
    public static final String installerMessage = StringDecoder2.decode("", 16, 4, 18);
    public final List<Warning> warnings;

    /**
     * Checks run immediately, so warnings reflects device state at construction time only.
     */
    public IntegrityChecker(Context context, PromptConfig config) {
        warnings = collectWarnings(context, config);
    }

    /**
     * config must be non-null because its fields are read directly; returns a new list, empty when
     * no check fires.
     */
    public static List<Warning> collectWarnings(Context context, PromptConfig config) {
        String expectedSignature = config.expectedSignature;
        List<String> listedPackages = config.listedPackages;
        List<String> blockedPackages = config.blockedPackages;
        List<Warning> result = new ArrayList<>();

        if (EmulatorDetector.hasTestBuildTags(context, true)) {
            result.add(new Warning(rootMessage, StringDecoder2.decode("", 20, 21, 43), Warning.Severity.HIGH));
        }

        EmulatorDetector.detected = EmulatorDetector.isCurrentPackageListed(context, listedPackages, config.strictMode);
        // The debugger check runs here and again near the end, so its result can feed both the
        // signature gate and its own warning.
        boolean signatureCheckRequired = !EmulatorDetector.isRunningUnderDebugger(context)
                && EmulatorDetector.detected
                && !EmulatorDetector.hasInstalledPackage(context, blockedPackages);
        // The signature warning is only suppressed when a matching signing certificate is found
        boolean signatureVerified = false;

        // A null or empty expected signature skips the comparison, which leaves signatureVerified
        // false.
        if (signatureCheckRequired && expectedSignature != null && expectedSignature.length() != 0) {
            // Lowercased with a fixed locale so the match does not depend on the device language.
            String expectedSignatureDigest = expectedSignature.replace("", "").toLowerCase(Locale.US);
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                Signature[] signatures = null;
                try {
                    // From API 28, a multi-signer app is matched against its current signers,
                    // otherwise against the full rotation history, so any earlier certificate in
                    // the lineage can match.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        SigningInfo signingInfo = pm.getPackageInfo(
                                context.getPackageName(),
                                PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                        signatures = signingInfo.hasMultipleSigners()
                                ? signingInfo.getApkContentsSigners()
                                : signingInfo.getSigningCertificateHistory();
                    } else {
                        signatures = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                // If the package lookup threw, signatures stays null and the loop is skipped.
                if (signatures != null) {
                    for (Signature signature : signatures) {
                        try {
                            // An unavailable digest algorithm skips only that signature, not the
                            // rest.
                            byte[] digest = MessageDigest.getInstance(StringDecoder2.decode("", 1569, 7, 59))
                                    .digest(signature.toByteArray());
                            // Sized for two characters per digest byte.
                            StringBuilder signatureHex = new StringBuilder(digest.length * 2);
                            for (byte value : digest) {
                                signatureHex.append(String.format(StringDecoder2.decode("", 574, 4, 13), value));
                            }
                            // The first matching certificate ends the search.
                            if (expectedSignatureDigest.equals(signatureHex.toString())) {
                                signatureVerified = true;
                                break;
                            }
                        } catch (NoSuchAlgorithmException ignored) {
                        }
                    }
                    // Logged only when certificates were read but none matched.
                    if (!signatureVerified) {
                        EmulatorDetector.logMessage("");
                    }
                }
            }
        }

        if (!signatureVerified) {
            result.add(new Warning(signatureMessage, StringDecoder2.decode("", 41, 43, 88), Warning.Severity.HIGH));
        }
        if (EmulatorDetector.isEmulator()) {
            result.add(new Warning(debugMessage, StringDecoder2.decode("", 84, 41, 119), Warning.Severity.HIGH));
        }
        if (EmulatorDetector.isRunningUnderDebugger(context)) {
            // The only check here that reports MEDIUM rather than HIGH severity.
            result.add(new Warning(emulatorMessage, StringDecoder2.decode("", 125, 34, 7), Warning.Severity.MEDIUM));
        }
        return result;
    }
}
