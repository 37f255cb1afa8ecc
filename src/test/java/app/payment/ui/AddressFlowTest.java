/*
 * Tests the address launcher under Robolectric: the factories that build its graph and input view
 * model, how results posted through the navigator merge into the view model's state, how results
 * and configuration survive a Parcel, how form state flows react to field changes, and small pane
 * and link helpers. Flows are read with await, which blocks on runBlocking. Work posted to the
 * main looper runs only when idle drains it, so several tests call idle between acting and
 * asserting. Each test builds its own component, so nothing is shared beyond the START profile.
 */
package app.payment.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import app.cardform.mapping.FormSpec;
import app.dordevik.DataAccessNoticeLoader;
import app.dordevik.DataAccessNoticeOwner;
import app.entry.FieldValue;
import app.pane.PanePayloadProperty;
import app.pane.PaneViewState;
import core.CoreModule;
import di.AddressComponent;
import events.UrlClickHandler;
import forms.AddressElement;
import forms.FormElementsFactory;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import paymentsheet.ContactDetails;
import settings.SettingsModule;

/** The address launcher's view models, results, form flows and pane helpers. */
@RunWith(RobolectricTestRunner.class)
public class AddressFlowTest {
    /**
     * No address, phone 555 and a true flag; the merge test checks that these survive an
     * autocomplete result.
     */
    static final ProfileState START = new ProfileState("Ann", null, "555", true);

    /**
     * Runs one suspend call to completion on the current thread by passing runBlocking's
     * continuation through; an interrupt becomes a test failure.
     */
    static Object await(Function1<Object, Object> suspendCall) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> suspendCall.invoke(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs every task queued on the paused main looper, which is how work the view model posts
     * there becomes visible.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rewinds to position 0 before reading; reading from the write position would find no data.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /** The input-address view model built by its factory from one address graph, with the input screen on the back stack. */
    static ProfileViewModel viewModel(AddressComponent component) {
        e7.d0_2 nav = new e7.d0_2();
        nav.navigate("input");
        ((ProfileEventSource) component.navigatorProvider.get()).navController = nav;
        // The graph's navigator is wired to the controller before create, since the view model
        // takes that navigator, as the tests check by identity.
        return (ProfileViewModel) new InputAddressViewModelFactory(component.inputAddressBuilderProvider).create(ProfileViewModel.class);
    }

    static AddressComponent component(ProfileState address) {
        // Each call builds a new graph around the given profile; a null profile means no starting
        // address.
        return new AddressComponent(new CoreModule(7), new SettingsModule(6), null, RuntimeEnvironment.getApplication(), new AddressArgs(new AddressConfig(address)), 0);
    }

    @Test
    public void launcherFactoryBuildsAFreshGraphEachTime() {
        // Both suppliers wrap plain values: the application and empty args.
        AddressViewModelFactory factory = new AddressViewModelFactory(new ValueSupplier(RuntimeEnvironment.getApplication()), new ValueSupplier(new AddressArgs(null)));
        AddressSubcomponents first = (AddressSubcomponents) factory.create(AddressSubcomponents.class);
        AddressSubcomponents second = (AddressSubcomponents) factory.create(AddressSubcomponents.class, null);
        // Two create calls, with and without extras, give separate graphs, seen through their
        // distinct navigators.
        assertNotSame(first.navigator, second.navigator);
        ProfileViewModel vm = (ProfileViewModel) new InputAddressViewModelFactory(first.inputAddressProvider).create(ProfileViewModel.class);
        assertSame(first.navigator, vm.navigator);
        // A null application stops the graph build with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new AddressViewModelFactory(new ValueSupplier(null), new ValueSupplier(null)).create(Object.class));
    }

    @Test
    public void factoryBuildsScreenStateAndCondensedForm() {
        AddressComponent component = component(START);
        ProfileViewModel vm = viewModel(component);
        assertSame(component.navigatorProvider.get(), vm.navigator);
        // The view model starts from the configured profile; the form holder appears only after
        // the main looper runs, so errorState is null until idle.
        assertSame(START, vm.addressState.getValue());
        assertEquals(false, vm.checkboxState.getValue());
        assertEquals(true, vm.autocompleteState.getValue());
        assertEquals(true, vm.expandedState.getValue());
        assertNull(vm.errorState.getValue());
        idle();
        FormStateHolder form = (FormStateHolder) vm.errorState.getValue();
        // The condensed form holds only the name and line1 elements.
        assertEquals(Arrays.asList("name", "line1"), ((List<?>) form.formState.getValue()).stream().map(e -> ((forms.FormElement) e).id).collect(java.util.stream.Collectors.toList()));
        // Without a starting profile the form starts collapsed.
        assertEquals(false, viewModel(component(null)).expandedState.getValue());
    }

    @Test
    public void autocompleteResultIsPostedBackAndMerged() {
        AddressComponent component = component(START);
        ProfileViewModel vm = viewModel(component);
        idle();
        ProfileEventSource navigator = vm.navigator;
        // Moving on leaves the input screen below, which is where postResult delivers.
        navigator.navController.navigate("autocomplete");
        ContactDetails picked = new ContactDetails(null, null, null, "1 Main St", "Springfield", "12345");
        // Only the address part of the posted profile is merged; the existing name, phone and flag
        // are kept, as the next check shows.
        navigator.postResult(new ProfileState("Bob", picked, "777", false), AddressUpdatesJob.KEY);
        navigator.postResult(true, CheckboxUpdatesJob.KEY);
        idle();
        assertEquals(new ProfileState("Ann", picked, "555", true), vm.addressState.getValue());
        assertEquals(true, vm.checkboxState.getValue());
        Map<?, ?> fields = (Map<?, ?>) ((FormStateHolder) vm.errorState.getValue()).showFields.getValue();
        // The merged city reaches the form fields as a value flagged true.
        assertEquals(new FieldValue("Springfield", true), fields.get("city"));
        // No back stack below the current screen, or no controller: nothing is posted and nothing throws.
        navigator.navController.popBackStack();
        navigator.postResult(true, "k");
        navigator.navController = null;
        navigator.postResult(true, "k");
    }

    @Test
    public void resultsAndConfigTravelAsParcels() {
        // Cancelled reads back as the same singleton with status 0; the success result carries -1.
        assertSame(Cancelled.INSTANCE, roundTrip(Cancelled.INSTANCE, Cancelled.CREATOR));
        assertEquals(0, Cancelled.INSTANCE.getStatusCode());
        ProfileEvent event = new ProfileEvent(new ProfileState("Ann", new ContactDetails("A", "a@b.c", null, "1 Main St", null, null), null, null));
        assertEquals(event, roundTrip(event, ProfileEvent.CREATOR));
        assertEquals(-1, event.getStatusCode());
        assertTrue(event.toString().startsWith("Succeeded(address="));
        // Phone required, no checkbox label.
        AdditionalFieldsConfiguration config = new AdditionalFieldsConfiguration(PhoneFieldConfig.REQUIRED, null);
        assertEquals(config, roundTrip(config, AdditionalFieldsConfiguration.CREATOR));
        assertEquals("AdditionalFieldsConfiguration(phone=REQUIRED, checkboxLabel=null)", config.toString());
        assertArrayEquals(new int[] {1, 2, 3}, PhoneTypeSwitchMap.$EnumSwitchMapping$0);
        assertEquals(23, AddressFormDefaults.DEFAULT_SPEC.kind);
        // Required arguments reject null at construction.
        assertThrows(NullPointerException.class, () -> new AdditionalFieldsConfiguration(null, "label"));
        assertThrows(NullPointerException.class, () -> new ProfileEvent(null));
    }

    @Test
    public void formFlowsFollowTheFields() {
        // Billing element with a default line; name gets an initial value below, email none.
        AddressElement billing = new AddressElement("billing", "1 Main St");
        FormElementsFactory factory = new FormElementsFactory();
        factory.initialValues.put("name", "Ann");
        FormStateHolder form = new FormStateHolder(new FormSpec(Arrays.asList("name", "email", billing)), factory);
        forms.FormElement email = ((List<forms.FormElement>) form.formState.getValue()).get(1);
        // Before any input nothing is valid and there is no error; the shown fields are those with
        // a value, name and billing.
        assertEquals(Set.of(), form.isValid.getValue());
        assertNull(form.errorMessage.getValue());
        assertEquals(Set.of("name", "billing"), ((Map<?, ?>) form.showFields.getValue()).keySet());
        // canSubmit first emits the billing id.
        assertEquals("billing", await(c -> FlowKt.first(form.canSubmit, (kotlin.coroutines.Continuation) c)));
        // Hiding billing and typing an email switch canSubmit to email and the error map to name
        // and email.
        billing.hiddenIdentifiers.setValue(Set.of("billing"));
        email.onValueChange("a@b.c");
        assertEquals("email", form.canSubmit.getValue());
        assertEquals(Set.of("name", "email"), ((Map<?, ?>) await(c -> FlowKt.first(form.errorMessage, (kotlin.coroutines.Continuation) c))).keySet());
    }

    @Test
    public void combinesFlowsIntoOne() {
        // Two state flows combined emit their current values as one list: 1, then x.
        SuspendCallWrapper combined = new SuspendCallWrapper(new ip.g_2[] {ip.c1_2.MutableStateFlow(1), ip.c1_2.MutableStateFlow("x")}, 0);
        assertEquals(Arrays.asList(1, "x"), await(c -> FlowKt.first(combined, (kotlin.coroutines.Continuation) c)));
    }

    @Test
    public void runsTheActionOnTheMainThread() {
        boolean[] ran = {false};
        // Even on an unconfined dispatcher the action is posted to the main looper, so it has not
        // run until idle.
        cb.g_2.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), null, 0, new DelayedMainThreadPost(() -> ran[0] = true, null), 3);
        assertFalse(ran[0]);
        idle();
        assertTrue(ran[0]);
    }

    @Test
    public void paneLinksAndPayload() {
        // The payload property reads the third state field and is named payload.
        assertEquals("p", PanePayloadProperty.INSTANCE.get(new PaneViewState(null, null, "p", null, null, null)));
        assertEquals("payload", PanePayloadProperty.INSTANCE.getName());
        DataAccessNoticeOwner owner = new DataAccessNoticeOwner(new UrlClickHandler());
        // A mailto link neither shows the notice nor opens a URL.
        await(c -> new DataAccessNoticeLoader(owner, "mailto:x").load((kotlin.coroutines.Continuation) c));
        assertFalse(owner.getNoticeShown());
        assertNull(owner.getOpenedUrl());
        // The data-access-notice link only shows the notice; an https link is opened as given.
        await(c -> new DataAccessNoticeLoader(owner, "stripe://data-access-notice").load((kotlin.coroutines.Continuation) c));
        assertTrue(owner.getNoticeShown());
        await(c -> new DataAccessNoticeLoader(owner, "https://example.com/terms").load((kotlin.coroutines.Continuation) c));
        assertEquals("https://example.com/terms", owner.getOpenedUrl());
    }
}
