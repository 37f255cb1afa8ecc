/*
 * ViewModel that holds the navigator and two builder providers, one for the input-address
 * subcomponent and one for the autocomplete subcomponent, so they live as long as the ViewModel
 * does. AddressViewModelFactory creates it from a fresh AddressComponent.
 */
package app.payment.ui;

import androidx.lifecycle.ViewModel;

public final class AddressSubcomponents extends ViewModel {
    public final io.a_2 autoCompleteProvider;
    public final ProfileEventSource navigator;
    public final io.a_2 inputAddressProvider;

    /**
     * Only stores its arguments and calls no provider, so no subcomponent is built until a caller
     * asks for one.
     */
    public AddressSubcomponents(ProfileEventSource navigator, tm.h_2 inputAddressViewModelSubcomponentBuilderProvider, tm.h_2 autoCompleteViewModelSubcomponentBuilderProvider) {
        xn.i_2.checkNotNullParameter(navigator, "navigator");
        xn.i_2.checkNotNullParameter(inputAddressViewModelSubcomponentBuilderProvider, "inputAddressViewModelSubcomponentBuilderProvider");
        xn.i_2.checkNotNullParameter(autoCompleteViewModelSubcomponentBuilderProvider, "autoCompleteViewModelSubcomponentBuilderProvider");
        this.navigator = navigator;
        this.inputAddressProvider = inputAddressViewModelSubcomponentBuilderProvider;
        this.autoCompleteProvider = autoCompleteViewModelSubcomponentBuilderProvider;
    }
}
