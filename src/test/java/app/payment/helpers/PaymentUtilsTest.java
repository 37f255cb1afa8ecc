/*
 * Exercises the static and instance helpers of PaymentUtils under Robolectric, one behaviour per
 * test: lifecycle dispatch, bit-packed layout constraints, payment-method parameter maps, Google
 * Pay JSON parsing, load-error retry policy, media track and DRM selection, file copying, 3DS
 * challenge errors, and small map, range and locale helpers. Tests share one PaymentUtils instance
 * and one billing fixture, and build every other input inline. JSON fixtures are written with
 * single quotes and turned into valid JSON by the json helper. Most tests pin exact outputs, so a
 * change in any helper's format, order or constants shows up as a failed assertion.
 */
package app.payment.helpers;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.errors.EnumSwitchMaps;
import brushes.LinearBrush;
import challenge.TimeoutResult;
import challenge.TransactionId;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.stripe.android.model.StripeIntent;
import datasource.BadResponseCodeError;
import datasource.SourceError;
import directory.DirectoryServerKind;
import drm.FailedSession;
import drm.SessionReference;
import elements.*;
import fallback.FallbackAvailability;
import loading.LoadErrorDetails;
import markers.ReadOnlyMarker;
import media.FormatInfo;
import media.ParseFailure;
import media.TrackGroupInfo;
import model.*;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import payments.CardNetwork;
import protocol.ChallengeRequest;
import protocol.ErrorDetails;
import protocol.ErrorSource;
import protocol.MessageExtension;
import selection.AdaptiveSelection;
import selection.Selection;
import selection.SelectionDefinition;
import selection.SingleTrackSelection;
import upstream.FallbackChoice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PaymentUtilsTest {
    /**
     * Same object that every other getInstance call returns, as passThroughHandlers checks with
     * assertSame.
     */
    private final PaymentUtils utils = PaymentUtils.getInstance();
    /**
     * The nulls stand for parts no test reads; only the city, line and postal code 21000 are
     * checked later.
     */
    private final PostalAddress address = new PostalAddress("Novi Sad", "RS", "Main 1", null, "21000", null);
    /**
     * Billing fixture handed to the card and bank creators; its email is what billingFieldReadBack
     * reads back.
     */
    private final BillingInfo billing = new BillingInfo(address, "a@b.c", "Ana", "+381");

    /** An activity whose lifecycle is a LifecycleRegistry, set up the way the tree sets up its activities. */
    public static class OwnerActivity extends Activity implements LifecycleOwner {
        /**
         * Returned by getLifecycle, so the events the lifecycle dispatcher reports for this
         * activity land in this registry.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        /**
         * Every event the registry emits, in order; the lifecycle test counts these to prove that
         * each event arrives exactly once.
         */
        final List<Lifecycle.Event> events = new ArrayList<>();

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // The observer is added before the dispatcher is installed, so the ON_CREATE reported
            // during setup is captured too.
            registry.addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
            // Installs the reporting fragment that the test looks up by tag; nothing else in this
            // class moves the registry out of its initial state.
            PaymentUtils.initLifecycleDispatcher(this);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Lets fixtures use single quotes: every single quote becomes a double quote, so the
     * backslash-escaped quotes inside the token text become escaped double quotes, leaving the
     * token a string that itself holds JSON.
     */
    private static JSONObject json(String text) throws JSONException {
        return new JSONObject(text.replace('\'', '"'));
    }

    /**
     * The token text holds id tok_1 and a card tokenization method, the billing contact and
     * address sit under paymentMethodData.info.billingAddress, and a separate shipping address
     * sits at the top level.
     */
    private static JSONObject googlePayJson() throws JSONException {
        return json("{'email':'a@b.c','paymentMethodData':{'tokenizationData':{'token':"
                + "'{\\'id\\':\\'tok_1\\',\\'card\\':{\\'tokenization_method\\':\\'android_pay\\'}}'},"
                + "'info':{'billingAddress':{'name':'Ana','address1':'Main 1','locality':'Novi Sad',"
                + "'countryCode':'RS','postalCode':'21000','phoneNumber':'+381'}}},"
                + "'shippingAddress':{'name':'Bo','address1':'Side 2','countryCode':'RS'}}");
    }

    @Test
    public void lifecycleEventsReachTheRegistryOnce() {
        // setup drives create, start and resume, so exactly three events must be recorded by now.
        ActivityController<OwnerActivity> controller = Robolectric.buildActivity(OwnerActivity.class).setup();
        OwnerActivity activity = controller.get();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME),
                activity.events);
        // The dispatcher attaches a framework fragment under the androidx report tag; finding it
        // proves that initLifecycleDispatcher ran.
        assertNotNull(activity.getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"));
        // Pause, stop and destroy add three more events; six in total means each transition
        // arrived exactly once.
        controller.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, activity.registry.getCurrentState());
        assertEquals(6, activity.events.size());
        // Not a LifecycleOwner: nothing to dispatch to, nothing thrown.
        PaymentUtils.dispatchLifecycleEvent(Robolectric.buildActivity(Activity.class).get(), Lifecycle.Event.ON_START);
    }

    @Test
    public void constraintsPackAndRejectBadSizes() {
        // Expected layout for an exact 100 by 200: tag 3 in the low two bits, minimum width 100 at
        // bit 2, minimum height 200 at bit 15, and each maximum stored plus one, 101 at bit 33 and
        // 201 at bit 46.
        assertEquals(101L << 33 | 3 | 100L << 2 | 200L << 15 | 201L << 46, PaymentUtils.exactSize(100, 200));
        // A fixed width leaves the height fields zero, so only the tag, 10 at bit 2 and 11 at bit
        // 33 remain.
        assertEquals(11L << 33 | 3 | 10L << 2, PaymentUtils.fixedWidth(10));
        // An 18-bit width (tag 1) moves minHeight to bit 20.
        assertEquals(100001L << 33 | 1 | 100000L << 2 | 7L << 20 | 8L << 51,
                PaymentUtils.packConstraints(100000, 100000, 7, 7));
        // Negative sizes fail before any packing; the message names both dimensions for an exact
        // size but only the offending one for a single dimension.
        assertEquals("width(-1) and height(0) must be >= 0",
                assertThrows(IllegalArgumentException.class, () -> PaymentUtils.exactSize(-1, 0)).getMessage());
        assertEquals("height(-1) must be >= 0",
                assertThrows(IllegalArgumentException.class, () -> PaymentUtils.fixedHeight(-1)).getMessage());
        // A single side of 262143 cannot be packed at all.
        assertEquals("Can't represent a size of 262143 in Constraints",
                assertThrows(IllegalArgumentException.class, () -> PaymentUtils.fixedWidth(262143)).getMessage());
        // A 100000 width fits beside a small height, as packConstraints showed, but two 100000
        // sides together cannot be represented.
        assertEquals("Can't represent a width of 100000 and height of 100000 in Constraints",
                assertThrows(IllegalArgumentException.class, () -> PaymentUtils.exactSize(100000, 100000)).getMessage());
    }

    @Test
    public void gradientBrushes() {
        List<Long> colors = Arrays.asList(1L, 2L);
        assertEquals(0x7FC000007FC00000L, PaymentUtils.sweepGradient(colors).center);
        // A horizontal gradient keeps the colors list as given and starts at 0; its end point and
        // the sweep center are pinned to exact packed values.
        LinearBrush brush = PaymentUtils.horizontalGradient(colors);
        assertEquals(colors, brush.colors);
        assertEquals(0L, brush.start);
        assertEquals(0x7F80000000000000L, brush.end);
    }

    @Test
    public void geometry() {
        // Points are x,y pairs; a 4 by 3 right triangle gives 6 in both vertex orders, so the area
        // is not signed.
        assertEquals(6f, PaymentUtils.triangleArea(new float[]{0, 0, 4, 0, 0, 3}), 0f);
        assertEquals(6f, PaymentUtils.triangleArea(new float[]{0, 3, 4, 0, 0, 0}), 0f);
        // Arguments read as the rows of a 2x2 matrix: 1*4 - 2*3 = -2.
        assertEquals(-2f, PaymentUtils.determinant(1, 2, 3, 4), 0f);
    }

    @Test
    public void createParamsPerMethod() {
        CardDetails card = new CardDetails("4242", 12, 2030, "123", null, null, null, 0);
        // Flag value 0 keeps everything: the type, the card fields and the nested billing address
        // with postal_code all appear in the map.
        Map<String, Object> map = PaymentUtils.createCardPaymentMethod(utils, card, billing, 0).paramMap;
        assertEquals("card", map.get("type"));
        assertEquals("4242", ((Map) map.get("card")).get("number"));
        assertEquals("21000", ((Map) ((Map) map.get("billing_details")).get("address")).get("postal_code"));
        // Flag 2 drops the billing details from card params.
        assertNull(PaymentUtils.createCardPaymentMethod(utils, card, billing, 2).billingDetails);
        assertEquals("062-000", ((Map) PaymentUtils.createAuBecsPaymentMethod(new AuBecsDetails("062-000", "1234"),
                billing).paramMap.get("au_becs_debit")).get("bsb_number"));
        // An FPX map holds only the type and the bank, and prints in insertion order.
        assertEquals("{type=fpx, fpx={bank=maybank2u}}",
                PaymentUtils.createFpxPaymentMethod(new FpxDetails("maybank2u")).paramMap.toString());
        MethodOptions options = new MethodOptions(Collections.singletonMap("k", "v"));
        UsBankAccountDetails account = new UsBankAccountDetails("000123", "110000000", "checking", "individual");
        PaymentMethodParams bank = PaymentUtils.createUsBankPaymentMethod(account, billing, options, 0);
        assertEquals("110000000", ((Map) bank.paramMap.get("us_bank_account")).get("routing_number"));
        // The options' values appear in the map under metadata.
        assertEquals(options.values, bank.paramMap.get("metadata"));
        // With flags 2 and 8 set together, only type and us_bank_account remain, in that order.
        PaymentMethodParams dropped = PaymentUtils.createUsBankPaymentMethod(account, billing, options, 2 | 8);
        assertEquals(Arrays.asList("type", "us_bank_account"), new ArrayList<>(dropped.paramMap.keySet()));
    }

    @Test
    public void googlePayJsonParsesIntoResultAndParams() throws JSONException {
        // The token id comes from the nested token text, the email from the top level, and the
        // name and phone from the billing address.
        GooglePayResult result = PaymentUtils.parseGooglePayData(googlePayJson());
        assertEquals("tok_1", result.token.id);
        assertEquals("Novi Sad", result.address.city);
        assertEquals("Ana", result.name);
        assertEquals("a@b.c", result.email);
        assertEquals("+381", result.phone);
        assertEquals("Side 2", result.shipping.address.line1);
        // Card params reuse the same token and are attributed to GooglePay because the token's
        // card carries a tokenization method.
        PaymentMethodParams params = utils.createFromGooglePayJson(googlePayJson());
        assertEquals("tok_1", params.card.token);
        assertEquals(Collections.singleton("GooglePay"), params.card.attribution);
        assertEquals("Ana", params.billingDetails.name);
        // Without a card tokenization method the attribution is empty; a missing token part throws.
        JSONObject plain = json("{'paymentMethodData':{'tokenizationData':{'token':'{}'},'info':{}}}");
        assertEquals(Collections.emptySet(), utils.createFromGooglePayJson(plain).card.attribution);
        // A payload without tokenizationData has no token part, so parsing throws instead of
        // returning partial data.
        assertThrows(JSONException.class, () -> PaymentUtils.parseGooglePayData(json("{'paymentMethodData':{}}")));
    }

    @Test
    public void billingFieldReadBack() {
        // A null card still yields params that carry the billing details.
        PaymentMethodParams params = PaymentUtils.createCardPaymentMethod(utils, null, billing, 0);
        assertEquals("a@b.c", PaymentUtils.getBillingDetail(params, "email"));
        // An address key reads back null even though billing has an address.
        assertNull(PaymentUtils.getBillingDetail(params, "address"));
        // Params without billing details give null rather than throwing.
        assertNull(PaymentUtils.getBillingDetail(PaymentUtils.createFpxPaymentMethod(null), "email"));
    }

    @Test
    public void phoneFormatterForCountry() {
        // Country codes are accepted in lower case here and upper case below; ten US digits format
        // as (202) 555-0123.
        PhoneFormatter us = PaymentUtils.formatterForCountry("us");
        assertEquals("(202) 555-0123", us.format("2025550123"));
        assertEquals("+1", PaymentUtils.prefixForCountry("US"));
        // An unknown country has no dial prefix.
        assertNull(PaymentUtils.prefixForCountry("zz"));
        PhoneFormatter unknown = PaymentUtils.formatterForCountry("zz");
        // An unknown country falls back to a formatter that keeps the code and, as the next line
        // shows, keeps only digits behind a plus: 381 21 becomes +38121.
        assertEquals("zz", ((UnknownRegionFormatter) unknown).countryCode);
        assertEquals("+38121", unknown.format("381 21"));
    }

    @Test
    public void usageFromCode() {
        // Codes map to intent usages by their wire names; unknown codes give null.
        assertEquals(StripeIntent.Usage.OffSession, PaymentUtils.usageFromCode("off_session"));
        assertNull(PaymentUtils.usageFromCode("never"));
    }

    @Test
    public void loadErrorPolicy() {
        // A 404 on the first error, with an error count of 1.
        LoadErrorDetails notFound = new LoadErrorDetails(new BadResponseCodeError(404), 1);
        // With availability (2,0,1,0) the 404 yields choice type 1, excluded for 300000 ms; with
        // (1,0,2,0) the exclusion drops to 60000 ms.
        FallbackChoice choice = PaymentUtils.getRetryPolicy(new FallbackAvailability(2, 0, 1, 0), notFound);
        assertEquals(1, choice.type);
        assertEquals(300000L, choice.exclusionDurationMs);
        assertEquals(60000L, PaymentUtils.getRetryPolicy(new FallbackAvailability(1, 0, 2, 0), notFound)
                .exclusionDurationMs);
        // No choice at (1,0,1,0), and none for a 401 even at (2,0,2,0), so the response code alone
        // can rule out a fallback.
        assertNull(PaymentUtils.getRetryPolicy(new FallbackAvailability(1, 0, 1, 0), notFound));
        assertNull(PaymentUtils.getRetryPolicy(new FallbackAvailability(2, 0, 2, 0),
                new LoadErrorDetails(new BadResponseCodeError(401), 1)));
        // Plain IO errors retry after a delay set by the error count: 2000 ms at count 3, 5000 ms
        // at count 9.
        assertEquals(2000L, PaymentUtils.getRetryDelayMillis(new LoadErrorDetails(new IOException(), 3)));
        assertEquals(5000L, PaymentUtils.getRetryDelayMillis(new LoadErrorDetails(new IOException(), 9)));
        // Value returned when no retry should happen.
        long noRetry = Long.MIN_VALUE + 1;
        // Parse failures are not retried.
        assertEquals(noRetry, PaymentUtils.getRetryDelayMillis(new LoadErrorDetails(new ParseFailure(), 1)));
        // A SourceError with code 2008 found as the cause of an IOException also stops retries, so
        // the cause is inspected, not just the outer type.
        IOException wrapped = new IOException(new SourceError(2008));
        assertEquals(noRetry, PaymentUtils.getRetryDelayMillis(new LoadErrorDetails(wrapped, 1)));
    }

    @Test
    public void trackSelections() {
        TrackGroupInfo group = new TrackGroupInfo(800, 300, 500);
        // The definitions cover null, no tracks, one track and two tracks on a single group; each
        // maps to the selection at the same index.
        Selection[] selections = utils.createSelections(new SelectionDefinition[]{null,
                new SelectionDefinition(group, new int[0], 2), new SelectionDefinition(group, new int[]{1}, 2),
                new SelectionDefinition(group, new int[]{0, 2}, 2)}, null);
        // Null definitions and empty track arrays both leave a null slot.
        assertNull(selections[0]);
        assertNull(selections[1]);
        // One track becomes a fixed selection holding just that index.
        assertArrayEquals(new int[]{1}, ((SingleTrackSelection) selections[2]).tracks);
        // Two tracks become adaptive, waiting 10000 ms before raising quality, with three
        // checkpoints, the last being 800, 800.
        AdaptiveSelection adaptive = (AdaptiveSelection) selections[3];
        assertEquals(10000L, adaptive.minDurationForQualityIncreaseMs);
        assertEquals(3, adaptive.checkpoints.size());
        assertArrayEquals(new long[]{800, 800}, (long[]) adaptive.checkpoints.get(2));
    }

    @Test
    public void unsupportedDrm() {
        // Without DRM init data no session is created.
        assertNull(utils.acquireSession(null, new FormatInfo(null)));
        // With data but no supported scheme, a failed session is returned instead of throwing:
        // state 1 and error 6001, caused by UnsupportedSchemeError.
        FailedSession session = (FailedSession) utils.acquireSession(null, new FormatInfo("pssh"));
        assertEquals(1, session.getState());
        assertEquals(6001, session.getError().errorCode);
        assertTrue(session.getError().getCause() instanceof drm.UnsupportedSchemeError);
        // Crypto type is 1 with DRM data and 0 without; pre-acquiring returns the shared EMPTY
        // reference.
        assertEquals(1, utils.getCryptoType(new FormatInfo("pssh")));
        assertEquals(0, utils.getCryptoType(new FormatInfo(null)));
        assertSame(SessionReference.EMPTY, utils.preacquireSession(null, new FormatInfo(null)));
    }

    @Test
    public void copyPickedContentSafely() throws IOException {
        // The activity is only built, not set up; its files and cache directories are all the copy
        // needs.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        File picked = new File(activity.getFilesDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // The picked file is copied into the cache directory under a fixed name that keeps the png
        // extension, and the copied bytes must match.
        String copy = PaymentUtils.copyUriToFile(activity, Uri.fromFile(picked));
        assertTrue(copy, copy.startsWith(activity.getCacheDir().getPath()) && copy.endsWith("/image_picker.png"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(copy).toPath()));
        // Path parts are dropped and a run of dots inside the name becomes an underscore:
        // ../../x/a..b.png gives a_b.png.
        assertEquals("a_b.png", PaymentUtils.sanitizeFileName("../../x/a..b.png"));
        // /tmp/a/../b resolves to /tmp/b, outside /tmp/a, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> PaymentUtils.checkPathWithin("/tmp/a/../b", "/tmp/a"));
        // A URI to a missing file yields null instead of an exception.
        assertNull(PaymentUtils.copyUriToFile(activity, Uri.fromFile(new File(picked.getParent(), "gone.png"))));
    }

    @Test
    public void challengeErrors() throws JSONException {
        TransactionId sdkId = new TransactionId("sdk-1");
        // The challenge request carries server and ACS ids, message version 2.2.0 and an SDK id.
        TimeoutResult timeout = PaymentUtils.createTimeoutError(new ChallengeRequest("srv", "acs", "2.2.0", sdkId));
        ErrorDetails error = timeout.errorData;
        // Code 402 with fixed texts, message type CReq and the request's version; the DS id stays
        // null because the request has none.
        assertEquals(Arrays.asList("srv", "acs", null, "402", "Transaction timed-out.", "Challenge request timed-out",
                        "CReq", "2.2.0"), Arrays.asList(error.serverTransId, error.acsTransId, error.dsTransId,
                        error.errorCode, error.errorDescription, error.errorDetail, error.errorMessageType,
                        error.messageVersion));
        assertEquals(ErrorSource.ThreeDsSdk, error.errorComponent);
        // The SDK id object is reused, not copied.
        assertSame(sdkId, error.sdkTransId);
        // Component code A parses to Acs, sdkTransID is wrapped in a TransactionId, and a missing
        // errorDetail reads back as empty rather than null.
        ErrorDetails parsed = PaymentUtils.parseChallengeResult(json(
                "{'errorCode':'203','errorComponent':'A','sdkTransID':'sdk-2','dsTransID':'ds'}"));
        assertEquals(ErrorSource.Acs, parsed.errorComponent);
        assertEquals("sdk-2", parsed.sdkTransId.value);
        assertEquals("", parsed.errorDetail);
        // An unknown component code gives null rather than throwing.
        assertNull(PaymentUtils.parseChallengeResult(json("{'errorComponent':'Q'}")).errorComponent);
        // A null extension list stays null.
        assertNull(PaymentUtils.toJsonList(null));
        JSONArray list = PaymentUtils.toJsonList(Collections.singletonList(
                new MessageExtension("ext", "id1", true, Collections.singletonMap("k", "v"))));
        // Each extension serializes with its keys in the order name, id, criticalityIndicator,
        // data.
        assertEquals("{\"name\":\"ext\",\"id\":\"id1\",\"criticalityIndicator\":true,\"data\":{\"k\":\"v\"}}",
                list.getJSONObject(0).toString());
    }

    @Test
    public void certificateChainCheck() throws Exception {
        List certs = new ArrayList<>(CertificateFactory.getInstance("X.509")
                .generateCertificates(getClass().getResourceAsStream("certs.pem")));
        // certs.pem: a leaf, the CA that signed it, and an unrelated CA.
        PaymentUtils.validateCertificateChain(certs.subList(0, 2), certs.subList(1, 2));
        // A leaf chained to its signing CA validates, but the leaf alone with the unrelated CA as
        // anchor cannot build a path, so validation throws.
        assertThrows(java.security.cert.CertPathBuilderException.class,
                () -> PaymentUtils.validateCertificateChain(certs.subList(0, 1), certs.subList(2, 3)));
    }

    @Test
    public void directoryServerLookup() {
        // Collects the errors handed to the reporter, since lookup reports instead of throwing.
        List<Throwable> reported = new ArrayList<>();
        // Names are trimmed and matched case-insensitively; a match reports nothing.
        assertEquals(DirectoryServerKind.Visa, PaymentUtils.getDirectoryServer(" VISA ", reported::add));
        assertTrue(reported.isEmpty());
        // Unknown names fall back to Unknown and report one error that lists every accepted name.
        assertEquals(DirectoryServerKind.Unknown, PaymentUtils.getDirectoryServer("nope", reported::add));
        assertEquals("Directory server name 'nope' is not supported. Must be one of [visa, mastercard, "
                + "american_express, discover, cartes_bancaires, unknown].", reported.get(0).getMessage());
    }

    @Test
    public void formSection() {
        SingleSectionField field = new SingleSectionField(new FieldIdentifier("card_number"), "ctrl");
        // The section id is the field id plus _section, its controller collects the field's
        // controller, and the title 7 is carried over.
        FormSection section = PaymentUtils.createSingleFieldSection(field, 7);
        assertEquals("card_number_section", section.identifier.value);
        assertEquals(Collections.singletonList(field), section.fields);
        assertEquals(Collections.singletonList("ctrl"), section.controller.errorControllers);
        assertEquals(Integer.valueOf(7), section.controller.title);
        // createSection needs at least one field; an empty list throws.
        assertThrows(NoSuchElementException.class, () -> PaymentUtils.createSection(new ArrayList<>(), null));
    }

    /** A read-only Kotlin map, as the marker says. */
    static class ReadOnlyMap extends HashMap<String, Object> implements ReadOnlyMarker {
    }

    @Test
    public void putNested() {
        // Insertion-ordered so that the string form checked below is stable.
        Map<String, Object> map = new LinkedHashMap<>();
        // Missing levels are created as maps on the way down.
        PaymentUtils.putNested(map, Arrays.asList("a", "b"), "v");
        Map inner = (Map) map.get("a");
        PaymentUtils.putNested(map, Arrays.asList("a", "c"), "w");
        // Adding a sibling key reuses the existing inner map instead of replacing it.
        assertSame(inner, map.get("a"));
        assertEquals("{a={b=v, c=w}}", map.toString());
        ReadOnlyMap readOnly = new ReadOnlyMap();
        map.put("r", readOnly);
        // A read-only map on the path is replaced by a new map instead of being written to.
        PaymentUtils.putNested(map, Arrays.asList("r", "x"), "y");
        assertNotSame(readOnly, map.get("r"));
        // An empty path writes nothing, so only a and r remain.
        PaymentUtils.putNested(map, Collections.emptyList(), "z");
        assertEquals(2, map.size());
    }

    @Test
    public void checkRange() {
        // A range inside the size passes silently.
        PaymentUtils.checkRange(1, 3, 5);
        // A toIndex past the size is an index error and a reversed range an argument error, each
        // message naming the values.
        assertEquals("fromIndex: 0, toIndex: 6, size: 5",
                assertThrows(IndexOutOfBoundsException.class, () -> PaymentUtils.checkRange(0, 6, 5)).getMessage());
        assertEquals("fromIndex: 3 > toIndex: 2",
                assertThrows(IllegalArgumentException.class, () -> PaymentUtils.checkRange(3, 2, 5)).getMessage());
    }

    @Test
    public void localeProvider() {
        // The provider reports the default locale alone.
        List locales = utils.currentLocales().localeList;
        assertEquals(1, locales.size());
        assertEquals(Locale.getDefault(), ((locale.AppLocale) locales.get(0)).platformLocale.locale);
        // Language tags keep their script subtag.
        assertEquals("Latn", utils.parseLanguageTag("sr-Latn-RS").locale.getScript());
    }

    @Test
    public void placesProbeIsFalse() {
        // The Places availability probe answers false here.
        assertFalse(utils.isPlacesAvailable());
    }

    @Test
    public void analyticsConnectorFactory() {
        Context context = RuntimeEnvironment.getApplication();
        // The source hands back the application context for whatever type is asked, so any type
        // other than a Context would fail the cast.
        Object connector = utils.create(new components.ComponentSource() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(context);
            }
        });
        // The connector holds the context fetched from the source.
        assertSame(context, ((AnalyticsConnectorRegistrar.Connector) connector).context);
    }

    @Test
    public void passThroughHandlers() {
        assertSame(utils, PaymentUtils.getInstance());
        android.text.method.KeyListener listener = android.text.method.TextKeyListener.getInstance();
        // The key listener passes through unchanged; the other handlers give null or false.
        assertSame(listener, utils.getKeyListener(listener));
        assertNull(utils.onCreateInputConnection(null, null));
        assertFalse(utils.processSpannable(null));
        assertNull(utils.resolve("a", "b"));
        // Status codes map to fixed values: 7 to 6 and 1 to 3.
        assertEquals(6, utils.statusForCode(7));
        assertEquals(3, utils.statusForCode(1));
        // The lifecycle callbacks must simply not throw on the shared instance.
        utils.prepare();
        utils.release();
        utils.onStart();
        utils.onStop();
        utils.onCancel();
        utils.onReset();
    }

    @Test
    public void enumSwitchTables() {
        // The tables are pinned exactly, so reordering an enum changes an entry and fails here;
        // the Visa check reads its entry by ordinal.
        assertArrayEquals(new int[]{4, 5, 6, 3, 2, 1, 7}, EnumSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$Status);
        assertEquals(7, EnumSwitchMaps.$SwitchMap$payments$CardNetwork[CardNetwork.Visa.ordinal()]);
        assertEquals(21, EnumSwitchMaps.$SwitchMap$payments$PaymentMethodKind[33]);
        assertEquals(0, EnumSwitchMaps.$SwitchMap$payments$PaymentMethodKind[0]);
        assertArrayEquals(new int[]{3, 2, 6, 1, 4, 5}, EnumSwitchMaps.$SwitchMap$payments$TokenKind);
        assertArrayEquals(new int[]{1, 2}, EnumSwitchMaps.$SwitchMap$payments$ResultKind);
        assertArrayEquals(new int[]{0, 2, 1}, EnumSwitchMaps.$SwitchMap$payments$HolderKind);
        assertArrayEquals(new int[]{2, 1, 3}, EnumSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$Usage);
    }
}
