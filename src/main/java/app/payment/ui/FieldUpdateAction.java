/*
 * Flow collector that writes received values into a ProfileViewModel's state flows, with index
 * picking the target. Index 0 merges an incoming ProfileState with the current addressState value
 * and emits the merge back into addressState. Any other index forwards the value, which must be a
 * Boolean, to checkboxState.
 */
package app.payment.ui;

import paymentsheet.ContactDetails;

public final class FieldUpdateAction implements ip.h_2 {
    public final int index;
    public final ProfileViewModel viewModel;

    public FieldUpdateAction(ProfileViewModel profileViewModel, int index) {
        this.index = index;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object a(Object value, mo.e_2 continuation) {
        switch (this.index) {
            case 0:
                ProfileState incoming = (ProfileState) value;
                ProfileState current = (ProfileState) this.viewModel.addressState.getValue();
                // Merge with the current state: the contact prefers the incoming value, the other fields the current one.
                String name = current != null ? current.name : null;
                // Example: current ("A", no contact, no phone, no checkbox) and incoming ("B",
                // contact C, phone "P", true) merge to ("A", C, "P", true).
                if (name == null) {
                    name = incoming != null ? incoming.name : null;
                }
                ContactDetails contactDetails = incoming != null ? incoming.contact : null;
                if (contactDetails == null) {
                    contactDetails = current != null ? current.contact : null;
                }
                String phoneNumber = current != null ? current.phoneNumber : null;
                if (phoneNumber == null) {
                    phoneNumber = incoming != null ? incoming.phoneNumber : null;
                }
                Boolean checked = current != null ? current.checkboxChecked : null;
                if (checked == null) {
                    if (incoming != null) {
                        checked = incoming.checkboxChecked;
                    }
                }
                // When both states are null, every field is null and a ProfileState of all nulls
                // is still emitted.
                this.viewModel.addressState.a(new ProfileState(name, contactDetails, phoneNumber, checked), continuation);
                return jo.v_2.INSTANCE;
            default:
                this.viewModel.checkboxState.a((Boolean) value, continuation);
                return jo.v_2.INSTANCE;
        }
    }
}
