/*
 * ViewModel built by InputAddressViewModelFactory that keeps five mutable state flows: address,
 * checkbox, error, autocomplete and expanded. Each flow field points to the same object as its
 * state field. The constructor seeds these flows from the arguments, launches three jobs in the
 * ViewModel's scope, and last copies any initial checkbox choice into expanded. FieldUpdateAction
 * writes into addressState and checkboxState.
 */
package app.payment.ui;

import androidx.lifecycle.ViewModel;

import analytics.AddressEventReporter;
import ip.c1_2;
import ip.p1_2;

public final class ProfileViewModel extends ViewModel {
    public final p1_2 addressFlow;
    public final p1_2 addressState;
    public final p1_2 autocompleteFlow;
    public final p1_2 autocompleteState;
    public final p1_2 checkboxFlow;
    public final p1_2 checkboxState;
    public final AddressEventReporter eventReporter;
    public final p1_2 errorFlow;
    public final p1_2 errorState;
    public final p1_2 expandedFlow;
    public final p1_2 expandedState;
    public final AddressArgs formArgs;
    public final ProfileEventSource navigator;

    public ProfileViewModel(AddressArgs args, ProfileEventSource navigator, AddressEventReporter eventReporter, tm.h_2 formControllerProvider) {
        xn.i_2.checkNotNullParameter(args, "args");
        xn.i_2.checkNotNullParameter(navigator, "navigator");
        xn.i_2.checkNotNullParameter(eventReporter, "eventReporter");
        xn.i_2.checkNotNullParameter(formControllerProvider, "formControllerProvider");
        this.formArgs = args;
        this.navigator = navigator;
        this.eventReporter = eventReporter;
        AddressConfig config = args.config;
        ProfileState profileState = null;
        // Starts from the configured address, or null when the args carry no config.
        this.addressState = c1_2.MutableStateFlow(config != null ? config.address : null);
        this.addressFlow = this.addressState;
        this.checkboxState = c1_2.MutableStateFlow(Boolean.FALSE);
        this.checkboxFlow = this.checkboxState;
        this.errorState = c1_2.MutableStateFlow(null);
        this.errorFlow = this.errorState;
        // Autocomplete starts on, while checkbox and expanded start off and error starts empty.
        this.autocompleteState = c1_2.MutableStateFlow(Boolean.TRUE);
        this.autocompleteFlow = this.autocompleteState;
        this.expandedState = c1_2.MutableStateFlow(Boolean.FALSE);
        this.expandedFlow = this.expandedState;
        cb.g_2.launch(xn.i_2.viewModelScope(this), null, 0, new AddressUpdatesJob(this, null), 3);
        cb.g_2.launch(xn.i_2.viewModelScope(this), null, 0, new CheckboxUpdatesJob(this, null), 3);
        cb.g_2.launch(xn.i_2.viewModelScope(this), null, 0, new FormControllerJob(this, formControllerProvider, null), 3);
        if (config != null) {
            profileState = config.address;
        }
        // Example: an initial address with checkboxChecked true turns expanded on, while false or
        // null leaves it off, as does a missing config.
        if (profileState != null) {
            Boolean checked = profileState.checkboxChecked;
            if (checked != null) {
                this.expandedFlow.l(checked.booleanValue());
            }
        }
    }
}
