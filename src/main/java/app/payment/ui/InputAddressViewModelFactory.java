/*
 * ViewModel factory that turns a provided InputAddressSubcomponentBuilder into a ProfileViewModel.
 * Each create call makes a new InputAddressSubcomponent and points it at the builder's
 * AddressComponent. It then pulls the arguments, navigator, event reporter and form controller
 * provider from that component. The requested class is used only as the argument to
 * xn.i_2.checkNotNullParameter.
 */
package app.payment.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w1_2;

import analytics.AddressEventReporter;
import builders.InputAddressSubcomponentBuilder;
import di.AddressComponent;
import scoped.InputAddressSubcomponent;

public final class InputAddressViewModelFactory implements w1_2 {
    public final io.a_2 inputAddressProvider;

    public InputAddressViewModelFactory(io.a_2 inputAddressViewModelSubcomponentBuilderProvider) {
        xn.i_2.checkNotNullParameter(inputAddressViewModelSubcomponentBuilderProvider, "inputAddressViewModelSubcomponentBuilderProvider");
        this.inputAddressProvider = inputAddressViewModelSubcomponentBuilderProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        xn.i_2.checkNotNullParameter(modelClass, "modelClass");
        InputAddressSubcomponentBuilder builder = (InputAddressSubcomponentBuilder) this.inputAddressProvider.get();
        // Dereferencing the builder here makes a null one fail at once, instead of partway through
        // the wiring.
        builder.getClass();
        InputAddressSubcomponent subcomponent = new InputAddressSubcomponent();
        subcomponent.self = subcomponent;
        AddressComponent component = builder.component;
        // component must be set before the read below, which goes through subcomponent.component
        // and would fail on a null.
        subcomponent.component = component;
        return new ProfileViewModel((AddressArgs) component.args, (ProfileEventSource) component.navigatorProvider.get(), (AddressEventReporter) ((AddressComponent) subcomponent.component).eventReporterProvider.get(), ((AddressComponent) subcomponent.component).formControllerProvider);
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return unnamed.g_2.create(this, modelClass, extras);
    }
}
