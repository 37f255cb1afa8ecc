/*
 * Gathers unrelated static helpers with one shared object that implements many small interfaces.
 * The helpers pack layout size bounds into one long, build payment method parameter objects, parse
 * wallet payment JSON and challenge error JSON, pick retry delays and fallbacks for failed loads,
 * copy a content URI into a fresh cache directory, and check a certificate chain against a list of
 * trusted certificates. packConstraints relies on bitsForSize; copyUriToFile runs through
 * sanitizeFileName, getFileExtension and checkPathWithin; createFromGooglePayJson passes
 * parseGooglePayData's result to createCardPaymentMethod. Most interface methods pass input
 * through, return fixed values or do nothing, and checked exceptions from the JSON and certificate
 * code leave through rethrow without being declared.
 */
package app.payment.helpers;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.h1_2;

import brushes.LinearBrush;
import brushes.SweepBrush;

import cache.KeyUpdater;

import callbacks.Callback;

import challenge.TimeoutResult;
import challenge.TransactionId;

import collect.ImmutableSequence;
import collect.SequenceList;

import collections.EntryList;
import collections.ListAccess;
import collections.NoElements;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.stripe.android.model.StripeIntent;

import components.ComponentSource;

import datasource.BadResponseCodeError;
import datasource.CleartextBlockedError;
import datasource.SourceError;

import directory.DirectoryServerKind;

import drm.FailedSession;
import drm.Session;
import drm.SessionError;
import drm.SessionEventDispatcher;
import drm.SessionManager;
import drm.SessionReference;
import drm.UnsupportedSchemeError;

import elements.ElementHandler;
import elements.FieldIdentifier;
import elements.FieldIdentifierFactory;
import elements.FormSection;
import elements.FormSectionController;
import elements.PhoneFormatter;
import elements.PhoneMetadata;
import elements.RegionFormatter;
import elements.SectionField;
import elements.SingleSectionField;
import elements.UnknownRegionFormatter;

import factories.InstanceFactory;

import failures.FailureFactory;

import fallback.FallbackAvailability;

import formatting.MessageText;

import geometry.PointOffset;

import iterables.IterableSizes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import layout.ConstraintBits;

import loading.LoadErrorDetails;

import locale.AppLocale;
import locale.LocaleListing;
import locale.LocaleProvider;
import locale.PlatformLocaleWrapper;

import markers.MutableMapMarker;
import markers.ReadOnlyMarker;

import media.FormatInfo;
import media.ParseFailure;
import media.TrackGroupInfo;

import model.ApiErrorCode;
import model.AuBecsDetails;
import model.BillingInfo;
import model.CardDetails;
import model.CardInfo;
import model.FpxDetails;
import model.GooglePayResult;
import model.MethodOptions;
import model.PaymentMethodParams;
import model.PostalAddress;
import model.SizeSpec;
import model.Token;
import model.TokenizationMethod;
import model.UsBankAccountDetails;

import offsets.GeometryUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.TokenParser;

import player.PredictionHandler;

import protocol.ChallengeRequest;
import protocol.ErrorDetails;
import protocol.ErrorSource;
import protocol.MessageExtension;

import reporting.DefaultErrorSink;
import reporting.ErrorSink;

import resolvers.Resolver;

import results.FailedOutcome;
import results.Outcome;

import selection.AdaptiveSelection;
import selection.BaseSelection;
import selection.Selection;
import selection.SelectionDefinition;
import selection.SelectionFactory;
import selection.SingleTrackSelection;

import sets.SetBuilders;

import strings.TextOps;

import support.Listener;
import support.Strings;
import support.Subscription;
import support.SubscriptionHandler;

import tasks.TaskHandler;

import unnamed.ErrorThrower;

import upstream.BandwidthEstimator;
import upstream.FallbackChoice;
import upstream.UnexpectedLoadError;

public class PaymentUtils implements Resolver, SessionManager, ElementHandler, LocaleProvider, KeyUpdater,
        InstanceFactory, Listener, Callback, TaskHandler, SelectionFactory, SubscriptionHandler {

    /**
     * The class declares no other fields, so all instances behave alike; this is the one
     * getInstance hands out.
     */
    public static PaymentUtils instance;

    /**
     * Synchronized on the class, so two threads making the first call together still create only
     * one object through this method.
     */
    public static synchronized PaymentUtils getInstance(){
        if(instance == null){
            instance = new PaymentUtils();
        }

        return instance;
    }

    /**
     * Call early in the activity's life. On API level 29 and above an h1_2 callback object is
     * registered with the activity; on every level a ReportFragment is added under a fixed tag
     * unless one is already there.
     */
    public static void initLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new h1_2());
        }

        FragmentManager manager = activity.getFragmentManager();
        // Looking up the tag first stops repeated calls from adding a second report fragment.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction()
                    .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // commit only schedules the transaction; running pending transactions now attaches the
            // fragment before returning, so a call made straight after this one finds the tag.
            manager.executePendingTransactions();
        }
    }

    /**
     * Forwards the event only when the activity exposes a LifecycleRegistry; any other activity or
     * lifecycle type is ignored without error.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Reads six floats as x1, y1, x2, y2, x3, y3 and returns the unsigned area by the shoelace
     * formula. Example: (0,0), (4,0), (0,3) gives x2*y3 = 12 with every other term 0, so 12 * 0.5
     * = 6. Fewer than six values throws ArrayIndexOutOfBoundsException.
     */
    public static float triangleArea(float[] points) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];

        // Half the cross product of two edge vectors; its sign follows the winding order of the
        // points, and the next line drops it.
        float signedArea = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        return signedArea < 0 ? -signedArea : signedArea;
    }

    /**
     * The centre comes from PointOffset.defaultOffset rather than from the caller.
     */
    public static SweepBrush sweepGradient(List colors) {
        long center = PointOffset.defaultOffset;
        return new SweepBrush(center, colors);
    }

    public static LinearBrush horizontalGradient(List colors) {
        long start = GeometryUtils.packOffset(0, 0);
        // The gradient runs along the x axis from 0 to infinity.
        long end = GeometryUtils.packOffset(Float.POSITIVE_INFINITY, 0);
        // Colors run from the packed origin toward the packed end offset; the last argument is
        // passed as 0.
        return new LinearBrush(colors, start, end, 0);
    }

    /**
     * Min and max are equal on both axes, so the result allows exactly width by height. Negative
     * sizes throw here, before packing; sizes too large for the encoding throw inside
     * packConstraints.
     */
    public static long exactSize(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(ErrorThrower.concat(
                    "width(", width, ") and height(", height, ") must be >= 0"
            ));
        }
        return packConstraints(width, width, height, height);
    }

    /**
     * Width is fixed while height ranges from 0 to Integer.MAX_VALUE, which packConstraints stores
     * as unbounded.
     */
    public static long fixedWidth(int width) {
        if (width < 0) {
            throw new IllegalArgumentException(Strings.concat("width(", width, ") must be >= 0"));
        }
        return packConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    /**
     * Mirror of fixedWidth: height is fixed and width runs from 0 to unbounded.
     */
    public static long fixedHeight(int height) {
        if (height < 0) {
            throw new IllegalArgumentException(Strings.concat("height(", height, ") must be >= 0"));
        }
        return packConstraints(0, Integer.MAX_VALUE, height, height);
    }

    /**
     * Chooses the bits a dimension needs in the packed long: below 8191 uses 13, below 32767 uses
     * 15, below 65535 uses 16, below 262143 uses 18, anything larger throws. Example: 10000 is not
     * below 8191 but is below 32767, so it gets 15.
     */
    public static int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        } else if (size < 32767) {
            return 15;
        } else if (size < 65535) {
            return 16;
        } else if (size < 262143) {
            return 18;
        } else {
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
    }

    /**
     * Each axis is sized by its max, or by its min when the max is Integer.MAX_VALUE, and the two
     * bit counts together may not exceed 31. A two-bit tag in the low bits records the width's bit
     * count, min width starts at bit 2, max width plus one at bit 33, and both height fields sit
     * at an offset chosen by the tag. Example: width 10000 needs 15 bits and height 70000 needs
     * 18, 33 in all, so it throws.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded max adds nothing to the bit count, so that axis is sized by its min
        // instead.
        int height = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = bitsForSize(height);
        int width = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = bitsForSize(width);
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(
                    ErrorThrower.concat(
                            "Can't represent a width of ",
                            width,
                            " and height of ",
                            height,
                            " in Constraints"
                    )
            );
        }
        // Bit count to tag: 16 is 0, 18 is 1, 15 is 2, 13 is 3. bitsForSize returns only these
        // four counts, so the default case cannot be reached.
        long widthBitsTag;
        switch (widthBits) {
            case 13:
                widthBitsTag = 3L;
                break;
            case 18:
                widthBitsTag = 1L;
                break;
            case 15:
                widthBitsTag = 2L;
                break;
            case 16:
                widthBitsTag = 0L;
                break;
            default:
                throw new IllegalStateException("Should only have the provided constants.");
        }
        // store max values as one more than the encoded value so that maxWidth / Height being 0
        // means that the constraint is unbounded.
        int maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int maxHeightValue = maxHeight != Integer.MAX_VALUE ? maxHeight + 1 : 0;
        // The tag indexes ConstraintBits.offsets, so where the height fields start moves with the
        // width's bit count.
        int heightOffset = ConstraintBits.offsets[(int) widthBitsTag];

        // Shift binds looser than addition, so the max height is shifted by heightOffset + 31.
        // Example for exactSize(100, 200): both take 13 bits, tag 3, max width stored as 101 and
        // max height as 201, giving 101 << 33 | 3 | 100 << 2 | 200 << heightOffset | 201 <<
        // (heightOffset + 31).
        return (long) maxWidthValue << 33
                | (widthBitsTag | (long) minWidth << 2)
                | (long) minHeight << heightOffset
                | (long) maxHeightValue << heightOffset + 31;
    }

    /**
     * Bit 2 of flags drops billingDetails, so a caller can leave it out; the instance argument is
     * not read. The last constructor argument is a fixed number that differs between these payment
     * method builders.
     */
    public static PaymentMethodParams createCardPaymentMethod(
            PaymentUtils instance,
            CardDetails cardParams,
            BillingInfo billingDetails,
            int flags) {
        if ((flags & 2) != 0) billingDetails = null;

        return new PaymentMethodParams(
                ApiErrorCode.Card,
                cardParams,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                billingDetails,
                null,
                null,
                409596
        );
    }

    /**
     * Has no flag handling: both arguments reach the constructor as given, the details in a
     * different slot from the card builder.
     */
    public static PaymentMethodParams createAuBecsPaymentMethod(
            AuBecsDetails paymentDetails,
            BillingInfo billingDetails
    ) {
        return new PaymentMethodParams(
                ApiErrorCode.AuBecsDebit,
                null,
                null,
                null,
                null,
                paymentDetails,
                null,
                null,
                null,
                null,
                null,
                billingDetails,
                null,
                null,
                409566
        );
    }

    /**
     * Only the details are set; billing is always null for this method type.
     */
    public static PaymentMethodParams createFpxPaymentMethod(
            FpxDetails params
    ) {
        return new PaymentMethodParams(
                ApiErrorCode.Fpx,
                null,
                null,
                params,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                409590
        );
    }

    /**
     * Bit 2 of flags drops billingDetails and bit 8 drops options. Example: flags 10 sets both
     * bits, so both go in as null, while flags 0 keeps both.
     */
    public static PaymentMethodParams createUsBankPaymentMethod(
            UsBankAccountDetails usBankAccount,
            BillingInfo billingDetails,
            MethodOptions options,
            int flags) {
        if ((flags & 2) != 0) billingDetails = null;
        if ((flags & 8) != 0) options = null;

        return new PaymentMethodParams(
                ApiErrorCode.USBankAccount,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                usBankAccount,
                null,
                null,
                billingDetails,
                options,
                null,
                408574
        );
    }

    /**
     * The code is upper-cased with Locale.ROOT before lookup, so us and US find the same metadata
     * whatever the device locale. A code with no metadata still yields a formatter, the
     * unknown-region one, built from the code as given.
     */
    public static PhoneFormatter formatterForCountry(String countryCode) {
        Map formats = PhoneFormatter.formatsByCountry;
        String upperCode = countryCode.toUpperCase(Locale.ROOT);
        PhoneMetadata metadata = (PhoneMetadata) formats.get(upperCode);
        return metadata != null ? new RegionFormatter(metadata) : new UnknownRegionFormatter(countryCode);
    }

    /**
     * Same lookup as formatterForCountry, but returns null instead of a fallback when the country
     * is not in the table.
     */
    public static String prefixForCountry(String countryCode) {
        Map formats = PhoneFormatter.formatsByCountry;
        String upperCode = countryCode.toUpperCase(Locale.ROOT);
        PhoneMetadata metadata = (PhoneMetadata) formats.get(upperCode);
        return metadata != null ? metadata.prefix : null;
    }

    /**
     * Linear search over StripeIntent.Usage.f for the first entry whose a field equals code;
     * Objects.equals lets a null code match an entry whose a is null. Returns null when nothing
     * matches.
     */
    public static StripeIntent.Usage usageFromCode(String code) {
        Iterator iterator = StripeIntent.Usage.f.iterator();
        while (true) {
            Object usage;
            if (iterator.hasNext()) {
                usage = iterator.next();
                if (!Objects.equals(((StripeIntent.Usage) usage).a, code)) {
                    continue;
                }
            } else {
                usage = null;
            }
            return (StripeIntent.Usage) usage;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token, then an optional billing address with name
     * and phone, a top-level email and an optional shipping address. paymentMethodData,
     * tokenizationData, token and info are required: if any is missing, getJSONObject or getString
     * throws JSONException, which rethrow passes on unchecked.
     */
    public static GooglePayResult parseGooglePayData(JSONObject data) {
        try {
            JSONObject paymentMethodData = data.getJSONObject("paymentMethodData");
            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            String tokenString = tokenizationData.getString("token");
            // The token arrives as a string that holds JSON, so it needs its own parse before
            // TokenParser can read it.
            JSONObject tokenJson = new JSONObject(tokenString);
            Token googlePayToken = TokenParser.parse(tokenJson);

            SizeSpec shippingDetails = null;

            JSONObject info = paymentMethodData.getJSONObject("info");

            JSONObject billingAddressJson = info.optJSONObject("billingAddress");

            // Billing address stays null when info has no billingAddress object.
            PostalAddress address = null;
            if (billingAddressJson != null) {
                String address1 = com.bumptech.glide.c_2.optString(billingAddressJson, "address1");
                String address2 = com.bumptech.glide.c_2.optString(billingAddressJson, "address2");
                String locality = com.bumptech.glide.c_2.optString(billingAddressJson, "locality");
                String administrativeArea = com.bumptech.glide.c_2.optString(billingAddressJson, "administrativeArea");
                String countryCode = com.bumptech.glide.c_2.optString(billingAddressJson, "countryCode");
                String postalCode = com.bumptech.glide.c_2.optString(billingAddressJson, "postalCode");

                address = new PostalAddress(
                        locality,
                        countryCode,
                        address1,
                        address2,
                        postalCode,
                        administrativeArea
                );
            }

            // Name and phone come from the billing address object, while email comes from the
            // top-level data.
            String billingName = com.bumptech.glide.c_2.optString(billingAddressJson, "name");
            String email = com.bumptech.glide.c_2.optString(data, "email");
            String phoneNumber = com.bumptech.glide.c_2.optString(billingAddressJson, "phoneNumber");

            // Shipping details stay null unless the top-level object has shippingAddress.
            JSONObject shippingJson = data.optJSONObject("shippingAddress");

            if (shippingJson != null) {
                String address1 = com.bumptech.glide.c_2.optString(shippingJson, "address1");
                String address2 = com.bumptech.glide.c_2.optString(shippingJson, "address2");
                String postalCode = com.bumptech.glide.c_2.optString(shippingJson, "postalCode");
                String locality = com.bumptech.glide.c_2.optString(shippingJson, "locality");
                String administrativeArea = com.bumptech.glide.c_2.optString(shippingJson, "administrativeArea");
                String countryCode = com.bumptech.glide.c_2.optString(shippingJson, "countryCode");

                PostalAddress shippingAddress = new PostalAddress(
                        locality,
                        countryCode,
                        address1,
                        address2,
                        postalCode,
                        administrativeArea
                );
                String shippingName = com.bumptech.glide.c_2.optString(shippingJson, "name");
                String shippingPhone = com.bumptech.glide.c_2.optString(shippingJson, "phoneNumber");

                // SizeSpec here carries the shipping address together with its name and phone.
                shippingDetails = new SizeSpec(shippingAddress, shippingName, shippingPhone);
            }

            return new GooglePayResult(
                    googlePayToken,
                    address,
                    billingName,
                    email,
                    phoneNumber,
                    shippingDetails
            );
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword only tells the compiler this path cannot
            // fall through.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up billing_details in paramMap, then key within it. Returns null when paramMap is
     * absent, billing_details is not a map, or the value is not a string; a nested map stored
     * under key also gives null.
     */
    public static String getBillingDetail(PaymentMethodParams paymentMethod, String key) {
        Map paramMap = paymentMethod.paramMap;
        Object billingDetails;

        if (paramMap != null) {
            billingDetails = paramMap.get("billing_details");
        } else {
            billingDetails = null;
        }

        if (billingDetails instanceof Map) {
            Object result = ((Map) billingDetails).get(key);
            return result instanceof String ? (String) result : null;
        } else {
            return null;
        }
    }

    /**
     * Only response codes 403, 404, 410, 416, 500 and 503 lead to a fallback. Type 1 is preferred
     * with 300000 ms, five minutes, then type 2 with 60000 ms; null means no fallback, which is
     * also the answer for every other exception.
     */
    public static FallbackChoice getRetryPolicy(
            FallbackAvailability fallbackOptions,
            LoadErrorDetails loadErrorInfo
    ) {
        IOException exception = loadErrorInfo.exception;
        if (exception instanceof BadResponseCodeError) {
            int responseCode = ((BadResponseCodeError) exception).responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416
                    || responseCode == 500 || responseCode == 503) {
                if (fallbackOptions.isAvailable(1)) {
                    return new FallbackChoice(1, 300000L);
                }
                if (fallbackOptions.isAvailable(2)) {
                    return new FallbackChoice(2, 60000L);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Parse failures, missing files, cleartext-blocked errors, UnexpectedLoadError, and errors
     * whose cause chain holds a SourceError with reason 2008 get the fixed negative value at the
     * end. Others wait 1000 ms per earlier attempt, capped at 5000. Example: errorCount 3 gives (3
     * - 1) * 1000 = 2000; errorCount 8 gives min(7000, 5000) = 5000.
     */
    public static long getRetryDelayMillis(LoadErrorDetails loadErrorInfo) {
        Throwable exception = loadErrorInfo.exception;
        if (!(exception instanceof ParseFailure) && !(exception instanceof FileNotFoundException)
                && !(exception instanceof CleartextBlockedError) && !(exception instanceof UnexpectedLoadError)) {
            int sourceReason = SourceError.defaultReason;
            // Walk the cause chain; a source error with reason 2008 is not retried
            while (true) {
                // Reaching the end of the cause chain without finding the excluded reason means
                // the error is retried.
                if (exception == null) {
                    return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
                }
                if (exception instanceof SourceError && ((SourceError) exception).reason == 2008) {
                    break;
                }
                exception = exception.getCause();
            }
        }
        // Lower than any delay the formula above can return, since that one is computed as an int.
        return -9223372036854775807L;
    }

    /**
     * The canonical form removes . and .. segments and follows symbolic links before the prefix
     * test. The File returned is built from the original path string, not the canonical one.
     * expectedDir should be canonical as well, as copyUriToFile passes it, or a location that does
     * lie inside it can fail the test.
     */
    public static File checkPathWithin(String path, String expectedDir) throws IOException {
        File file = new File(path);
        String canonicalPath = file.getCanonicalPath();

        if (!canonicalPath.startsWith(expectedDir)) {
            throw new IllegalArgumentException(
                    "Trying to open path outside of the expected directory." + " File: " + file.getCanonicalPath() + " was " +
                            "expected to be within directory: " + expectedDir + "."
            );
        }

        return file;
    }

    /**
     * @param dirtyFileName value with potentially dangerous characters
     * @return return value without dangerous characters
     */
    public static String sanitizeFileName(String dirtyFileName) {
        // null passes straight through as null.
        if (dirtyFileName == null) {
            return null;
        }

        // This turns the potentially dangerous string into a plain filename.
        String[] illegalChars = {"..", "/"};
        // Keeps only the text after the last slash. Example: a/b/../c..txt splits into a, b, ..
        // and c..txt, keeps c..txt, and the loop below turns it into c_txt.
        dirtyFileName = dirtyFileName.split("/")[dirtyFileName.split("/").length - 1];

        for (String thisChar : illegalChars) {
            dirtyFileName = dirtyFileName.replace(thisChar, "_");
        }

        return dirtyFileName;
    }

    /**
     * @param imageUri the uri to locally process
     * @return the path of the copied file, or null if copying failed
     */
    public static String copyUriToFile(Activity activity, Uri imageUri) {
        // Copies the URI's content into a new UUID-named directory under the cache directory. The
        // display name from the resolver is sanitized; when it is missing the name becomes
        // image_picker plus the detected extension, or .jpg; when both a name and an extension
        // exist, the name's own extension is replaced. IOException, SecurityException and
        // IllegalArgumentException, including a failed path check, give null.
        try (InputStream stream = activity.getContentResolver().openInputStream(imageUri)) {
            // Identify the correct target location
            String randomDirName = UUID.randomUUID().toString();
            File randomCacheDir = new File(activity.getCacheDir(), randomDirName);
            randomCacheDir.mkdir();
            randomCacheDir.deleteOnExit();
            String fileName;

            Cursor cursor = activity.getContentResolver()
                    .query(imageUri, new String[]{"_display_name"}, null, null, null);
            // A null cursor or an empty result leaves fileName null, which selects the fallback
            // name below.
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getColumnCount() >= 1) {
                        fileName = sanitizeFileName(cursor.getString(0));
                    } else {
                        fileName = null;
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading the column
                    // throws.
                    cursor.close();
                }
            } else {
                fileName = null;
            }

            String targetExtension = getFileExtension(activity, imageUri);

            if (fileName == null) {
                Log.w("FileUtils", "Cannot get file name for " + imageUri);
                if (targetExtension == null) targetExtension = ".jpg";
                fileName = "image_picker" + targetExtension;
            } else if (targetExtension != null) {
                // Cuts at the last dot, or keeps the whole name if it has none. Example: photo.png
                // with a detected .jpeg becomes photo.jpeg; scan with .pdf becomes scan.pdf.
                String nameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.') >= 0 ? fileName.lastIndexOf('.') : fileName.length());

                fileName = nameWithoutExtension + targetExtension;
            }

            // Both paths are canonical, so a name that resolves outside the random directory
            // throws IllegalArgumentException, which the catch turns into null.
            File outputFile = checkPathWithin(new File(randomCacheDir, fileName).getPath(), randomCacheDir.getCanonicalPath());
            // Create an output stream to our file

            try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                // Stream bytes over from the input to the output
                int read;
                // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
                // the bytes actually read each time.
                byte[] buffer = new byte[4096];

                while ((read = stream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();

                return outputFile.getPath();
            }
        } catch (IOException | SecurityException | IllegalArgumentException ignored) {
            return null;
        }
    }

    /**
     * content URIs take the extension from the resolver's MIME type; others take it from the path,
     * turned into a file URI string for MimeTypeMap. Any exception, for example a URI with no
     * scheme, gives null, as does a missing or empty extension. A found extension is sanitized and
     * returned with a leading dot, such as .png.
     */
    public static String getFileExtension(Activity activity, Uri uri) {
        String extension;

        try {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            }
        } catch (Exception e) {
            return null;
        }

        if (extension != null && !extension.isEmpty()) {
            return "." + sanitizeFileName(extension);
        }

        return null;
    }

    /**
     * Copies serverTransId, acsTransId, the SDK transaction id and the message version from the
     * request, and fills in error code 402 with fixed timeout texts; the final argument 4 is
     * passed as given.
     */
    public static final TimeoutResult createTimeoutError(
            ChallengeRequest event
    ) {
        TransactionId sdkTransactionId = event.sdkTransId;

        return
            new TimeoutResult(new ErrorDetails(
                event.serverTransId,
                event.acsTransId,
                "402",
                "Transaction timed-out.",
                "Challenge request timed-out",
                "CReq",
                event.messageVersion,
                sdkTransactionId,
                4
        ));
    }

    /**
     * Loads each trusted certificate into an empty in-memory key store as an anchor, then asks the
     * PKIX builder for a path from the first certificate of chain to one of them, with all of
     * chain as the intermediate store. Revocation checking is off. Success returns normally; when
     * no path is found CertPathBuilderException is thrown, and it and any other failure leave
     * unchecked through rethrow.
     */
    public static final void validateCertificateChain(final List chain, final List<X509Certificate> trust) {
        try {
            LinkedList certs = com.google.android.gms.common.internal.x_2.linkedListOf(chain);
            KeyStore caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // Loading with a null stream creates an empty key store, which must happen before
            // entries can be added.
            caKeyStore.load(null, null);

            int index = 0;

            Iterator trustIterator = trust.iterator();

            while(trustIterator.hasNext()) {
                Object item = trustIterator.next();
                int certIndex = index++;

                X509Certificate certificate = (X509Certificate)item;
                // Aliases run ca_0, ca_1 and so on in the order of trust, so each anchor gets its
                // own entry.
                String alias = String.format(Locale.ROOT, "ca_%d", certIndex);

                caKeyStore.setCertificateEntry(alias, trust.get(certIndex));
            }

            X509CertSelector certificateSelector = new X509CertSelector();
            // The selector fixes the start of the path: chain's first element, which must be an
            // X509Certificate.
            certificateSelector.setCertificate((X509Certificate)certs.get(0));

            PKIXBuilderParameters builderParameters = new PKIXBuilderParameters(caKeyStore, certificateSelector);
            builderParameters.setRevocationEnabled(false);

            // A Collection store lets the builder pick intermediates from chain in any order.
            CertStore certStore = CertStore.getInstance("Collection", new CollectionCertStoreParameters(certs));
            builderParameters.addCertStore(certStore);

            CertPathBuilder.getInstance("PKIX").build(builderParameters);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each field is read with optString, so an absent field comes back as org.json's default
     * instead of throwing. errorComponent is matched exactly against the codes in
     * ErrorSource.entries and is null when none matches.
     */
    public static ErrorDetails parseChallengeResult(JSONObject chalResJson) {
        String serverTransId = chalResJson.optString("threeDSServerTransID");
        String acsTransId = chalResJson.optString("acsTransID");
        String dsTransId = chalResJson.optString("dsTransID");
        String errorCode = chalResJson.optString("errorCode");

        String componentCode = chalResJson.optString("errorComponent");
        Iterator iterator = ErrorSource.entries.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Objects.equals(((ErrorSource) candidate).code, componentCode));
        ErrorSource errorComponent = (ErrorSource) candidate;
        String errorDescription = chalResJson.optString("errorDescription");
        String errorDetail = chalResJson.optString("errorDetail");
        String errorMessageType = chalResJson.optString("errorMessageType");
        String messageVersion = chalResJson.optString("messageVersion");

        String sdkTransId = chalResJson.optString("sdkTransID");
        TransactionId sdkTransactionId = sdkTransId != null ? new TransactionId(sdkTransId) : null;

        return new ErrorDetails(serverTransId, acsTransId, dsTransId, errorCode, errorComponent, errorDescription,
                errorDetail, errorMessageType, messageVersion, sdkTransactionId);
    }

    /**
     * Turns each MessageExtension into an object with name, id, criticalityIndicator and data,
     * keeping list order. A null list gives null and an empty list an empty array; an element of
     * any other type throws ClassCastException.
     */
    public static JSONArray toJsonList(
            List extensions
    ) throws JSONException {
        if (extensions == null) return null;

        JSONArray arrayJson = new JSONArray();

        for (Object item : extensions) {
            MessageExtension extension = (MessageExtension) item;

            JSONObject extensionJson = new JSONObject()
                    .put("name", extension.name)
                    .put("id", extension.id)
                    .put("criticalityIndicator", extension.criticalityIndicator)
                    .put("data", new JSONObject(extension.data));

            arrayJson.put(extensionJson);
        }

        return arrayJson;
    }

    /**
     * Finds the DirectoryServerKind whose serverName matches the trimmed input under
     * TextOps.equalsText with its flag set to true. With no match it builds a failure that lists
     * every supported name, hands it to errorReporter, and returns DirectoryServerKind.Unknown
     * instead of throwing.
     */
    public static DirectoryServerKind getDirectoryServer(
            String directoryServerName,
            ErrorSink errorReporter
    ) {
        Iterator serverIterator = DirectoryServerKind.entries.iterator();

        Object match;
        do {
            if (!serverIterator.hasNext()) {
                match = null;
                break;
            }
            match = serverIterator.next();
        } while (!TextOps.equalsText(((DirectoryServerKind) match).serverName,
                TextOps.trimmed(directoryServerName).toString(), true));

        Object result = match;

        if (result == null) {
            EntryList servers = DirectoryServerKind.entries;
            ArrayList supportedNames = new ArrayList<>(IterableSizes.sizeOrDefault(servers, 10));
            Iterator namesIterator = servers.iterator();

            while (namesIterator.hasNext()) {
                supportedNames.add(((DirectoryServerKind) namesIterator.next()).serverName);
            }

            result = FailureFactory.create(new a0_2("Directory server name '" + directoryServerName
                    + "' is not supported. Must be one of " + supportedNames + ".", 8));
        }

        Throwable failure = Outcome.failureOf(result);
        if (failure != null) {
            errorReporter.report(failure);
        }

        DirectoryServerKind unknown = DirectoryServerKind.Unknown;
        // A FailedOutcome is replaced by Unknown; any other result is the matched entry.
        return (DirectoryServerKind) (result instanceof FailedOutcome ? unknown : result);
    }

    /**
     * Wraps the single field in a list and builds the section through createSection.
     */
    public static FormSection createSingleFieldSection(SingleSectionField field, Integer title) {
        return createSection(com.bumptech.glide.e_2.listOf(field), title);
    }

    /**
     * Collects each field's error controller in field order, names the section after the first
     * field's identifier plus _section, and hands the controllers and title to one
     * FormSectionController. Example: a first field with identifier value email gives the section
     * id email_section.
     */
    public static FormSection createSection(List fields, Integer title) {
        int capacity = IterableSizes.sizeOrDefault(fields, 10);
        ArrayList controllers = new ArrayList<>(capacity);
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            controllers.add(((SectionField) iterator.next()).errorController());
        }
        String sectionName = ((SectionField) ListAccess.first(fields)).identifier().value + "_section";
        FieldIdentifier sectionId = FieldIdentifierFactory.create(sectionName);
        FormSectionController controller = new FormSectionController(controllers, title);
        return new FormSection(sectionId, fields, controller);
    }

    // Stores value under the nested path of keys, creating intermediate maps where needed
    public static void putNested(Map map, List keys, String value) {
        // Empty keys leave map unchanged. Example: keys billing, address, city with value X turn
        // an empty map into {billing={address={city=X}}}; a later call with billing, name reuses
        // that same billing map.
        if (!keys.isEmpty()) {
            String key = (String) keys.get(0);
            if (keys.size() == 1) {
                map.put(key, value);
            } else {
                Object existing = map.get(key);
                Map nested;
                // An existing map is reused only if it is not marked read-only, or is marked
                // mutable as well; anything else under the key, a plain value included, is
                // replaced by a new LinkedHashMap.
                if (existing instanceof Map
                        && (!(existing instanceof ReadOnlyMarker) || existing instanceof MutableMapMarker)) {
                    nested = (Map) existing;
                } else {
                    nested = null;
                }
                if (nested == null) {
                    // LinkedHashMap keeps keys in insertion order.
                    nested = new LinkedHashMap<>();
                    map.put(key, nested);
                }
                // subList views the remaining keys without copying; recursion depth equals the
                // number of keys.
                putNested(nested, keys.subList(1, keys.size()), value);
            }
        }
    }

    /**
     * Bounds are checked before order: fromIndex 3, toIndex 6, size 5 throws
     * IndexOutOfBoundsException, while fromIndex 3, toIndex 2, size 5 throws
     * IllegalArgumentException. Equal indexes, an empty range, pass.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(com.google.android.gms.common.internal.h1_2.messageBuilder("fromIndex: ", fromIndex,
                    ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(MessageText.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static float determinant(
            float v1v,
            float v2u,
            float v2v,
            float v3u) {
        // The 2x2 determinant of rows v1v, v2u and v2v, v3u. Example: 2, 1, 3, 4 gives 2*4 - 1*3 =
        // 5.
        return v1v * v3u - v2u * v2v;
    }

    /**
     * Card params come from the parsed token: its id, or an empty string when the token or id is
     * absent, and the card's tokenization method as a one-element set, or an empty set. Billing
     * info is built from the parsed address, email, name and phone. Flags 12 are 8 plus 4 and lack
     * bit 2, so createCardPaymentMethod keeps that billing info.
     */
    public PaymentMethodParams createFromGooglePayJson(JSONObject paymentDataJson) {
        GooglePayResult result = parseGooglePayData(paymentDataJson);
        String tokenization = null;
        Token token = result.token;
        String tokenId;
        if (token != null) {
            tokenId = token.id;
        } else {
            tokenId = null;
        }
        String cardToken = tokenId == null ? "" : tokenId;
        if (token != null) {
            CardInfo card = token.card;
            if (card != null) {
                TokenizationMethod method = card.tokenizationMethod;
                if (method != null) {
                    tokenization = method.toString();
                }
            }
        }
        Set tokenizationSet = tokenization != null ? SetBuilders.singleSet(tokenization) : NoElements.instance;
        CardDetails cardDetails = new CardDetails(null, null, null, null, cardToken, tokenizationSet, null, 79);
        String name = result.name;
        String phone = result.phone;
        PostalAddress address = result.address;
        String email = result.email;
        return createCardPaymentMethod(this, cardDetails, new BillingInfo(address, email, name, phone), 12);
    }

    /**
     * Builds one selection per definition index. A null definition, or one with no tracks, leaves
     * null in that slot. One track gives a fixed selection; two or more give an adaptive selection
     * using the shared bandwidth estimator and the checkpoints built for the same index.
     */
    public Selection[] createSelections(SelectionDefinition[] definitions, BandwidthEstimator bandwidthEstimator) {
        // Checkpoints are built once for all definitions and then read back by index, so they line
        // up with the definitions array.
        SequenceList checkpoints = AdaptiveSelection.buildCheckpoints(definitions);
        Selection[] selections = new Selection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            SelectionDefinition definition = definitions[i];
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    BaseSelection selection;
                    if (tracks.length == 1) {
                        selection = new SingleTrackSelection(tracks[0], definition.type, definition.group);
                    } else {
                        TrackGroupInfo group = definition.group;
                        int type = definition.type;
                        ImmutableSequence groupCheckpoints = (ImmutableSequence) checkpoints.get(i);
                        selection = new AdaptiveSelection(group, tracks, type, bandwidthEstimator, 10000, 25000, 25000,
                                groupCheckpoints);
                    }
                    selections[i] = selection;
                }
            }
        }
        return selections;
    }

    public KeyListener getKeyListener(KeyListener listener) {
        return listener;
    }

    /**
     * Code 7 maps to 6; any other code, negatives included, maps to 3.
     */
    public int statusForCode(int code) {
        return code == 7 ? 6 : 3;
    }

    /**
     * ClassNotFoundException is an Exception, so the check returns false when the places API class
     * cannot be loaded.
     */
    public boolean isPlacesAvailable() {
        try {
            Class.forName("com.google.android.libraries.places.api.Places");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean processSpannable(Spannable spannable) {
        return false;
    }

    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }

    /**
     * Reads the JVM default locale on each call, so a later change of default shows in the next
     * listing.
     */
    @Override
    public LocaleListing currentLocales() {
        Locale locale = Locale.getDefault();
        PlatformLocaleWrapper platformLocale = new PlatformLocaleWrapper(locale);
        List locales = com.bumptech.glide.e_2.listOf(new AppLocale(platformLocale));
        return new LocaleListing(locales);
    }

    @Override
    public SessionReference preacquireSession(SessionEventDispatcher eventDispatcher, FormatInfo format) {
        // Never prepares a session ahead; every call returns the same empty reference.
        return SessionReference.EMPTY;
    }

    @Override
    public String resolve(String first, String second) {
        return null;
    }

    /**
     * This method and the empty callbacks below change no state, so they can be called in any
     * order and any number of times.
     */
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void prepare() {
    }

    public void updateState() {
    }

    /**
     * The digest is left untouched, so this updater adds nothing to a key.
     */
    @Override
    public void updateKey(byte[] keyBytes, Object value, MessageDigest digest) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setPlayer(Looper looper, PredictionHandler playerId) {
    }

    @Override
    public Session acquireSession(SessionEventDispatcher eventDispatcher, FormatInfo format) {
        // A format without DRM data gets null; any format with DRM data gets a session already
        // failed with code 6001 and an UnsupportedSchemeError. getCryptoType answers 0 or 1 to
        // match.
        if (format.drmData == null) {
            return null;
        }
        return new FailedSession(new SessionError(6001, new UnsupportedSchemeError()));
    }

    @Override
    public int getCryptoType(FormatInfo format) {
        return format.drmData != null ? 1 : 0;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public PlatformLocaleWrapper parseLanguageTag(String languageTag) {
        // Locale.forLanguageTag does not throw on a malformed tag; it drops the first ill-formed
        // subtag and all after it.
        Locale locale = Locale.forLanguageTag(languageTag);
        return new PlatformLocaleWrapper(locale);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public Object create(ComponentSource componentSource) {
        // Delegates to the analytics connector registrar's component lambda with the given source.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentSource);
    }

    @Override
    public void release() {
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable is thrown unchanged while
        // call sites treat T as unchecked; callers write throw rethrow(x) so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
