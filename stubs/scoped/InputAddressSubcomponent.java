// Stand-in for the payment SDK's Dagger input-address subcomponent: its self and parent component slots.
package scoped;

public final class InputAddressSubcomponent {
    public Object self;
    public Object component;
}
