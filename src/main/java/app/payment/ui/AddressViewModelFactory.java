/*
 * ViewModel factory that reads a context and address arguments from its suppliers on each create
 * call. It builds a new AddressComponent around them and returns an AddressSubcomponents wired to
 * that component's navigator and builder providers. The requested class is never consulted, so
 * every request gets the same kind of object.
 */
package app.payment.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w1_2;

import app.payment.helpers.PaymentUtils;
import core.CoreModule;
import di.AddressComponent;
import settings.SettingsModule;

public final class AddressViewModelFactory implements w1_2 {
    public final kotlin.jvm.functions.Function0 argsProvider;
    public final kotlin.jvm.functions.Function0 contextProvider;

    public AddressViewModelFactory(ValueSupplier contextSupplier, ValueSupplier argsSupplier) {
        this.contextProvider = contextSupplier;
        this.argsProvider = argsSupplier;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Context context = (Context) this.contextProvider.invoke();
        // Dereferencing the context here makes a null one fail at once with a
        // NullPointerException, instead of later inside the component.
        context.getClass();
        AddressArgs args = (AddressArgs) this.argsProvider.invoke();
        args.getClass();
        AddressComponent component = new AddressComponent(new CoreModule(7), new SettingsModule(6), new PaymentUtils(), context, args, 0);
        return new AddressSubcomponents((ProfileEventSource) component.navigatorProvider.get(), component.inputAddressBuilderProvider, component.autoCompleteBuilderProvider);
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return unnamed.g_2.create(this, modelClass, extras);
    }
}
