// Stand-in for the payment SDK's Dagger builder of the input-address subcomponent: carries its component.
package builders;

public final class InputAddressSubcomponentBuilder {
    public final di.AddressComponent component;

    public InputAddressSubcomponentBuilder(di.AddressComponent component) {
        this.component = component;
    }
}
