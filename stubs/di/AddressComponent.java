// Stand-in for the payment SDK's Dagger address-element component: one navigator per graph, builders and factories from providers.
package di;

import android.content.Context;

import analytics.AddressEventReporter;
import app.payment.ui.ProfileEventSource;
import forms.FormElementsFactory;

public final class AddressComponent {
    public final Object args;
    public final Context context;
    public final tm.h_2 navigatorProvider;
    public final tm.h_2 inputAddressBuilderProvider;
    public final tm.h_2 autoCompleteBuilderProvider;
    public final tm.h_2 eventReporterProvider;
    public final tm.h_2 formControllerProvider;

    /**
     * coreModule, settingsModule and paymentUtils go unused, whereas a Dagger-built component
     * draws its providers from its modules.
     */
    public AddressComponent(core.CoreModule coreModule, settings.SettingsModule settingsModule, Object paymentUtils, Context context, Object args, int unused) {
        this.context = context;
        this.args = args;
        ProfileEventSource navigator = new ProfileEventSource();
        AddressEventReporter reporter = new AddressEventReporter();
        this.navigatorProvider = () -> navigator;
        this.inputAddressBuilderProvider = () -> new builders.InputAddressSubcomponentBuilder(this);
        this.autoCompleteBuilderProvider = () -> this;
        this.eventReporterProvider = () -> reporter;
        this.formControllerProvider = FormElementsFactory::new;
    }
}
