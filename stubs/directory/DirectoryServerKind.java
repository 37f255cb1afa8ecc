// Stand-in for the 3DS2 SDK's DirectoryServer: the card networks' directory servers, and Unknown.
package directory;

import collections.EntryList;

public enum DirectoryServerKind {
    Visa("visa"), Mastercard("mastercard"), Amex("american_express"), Discover("discover"),
    CartesBancaires("cartes_bancaires"), Unknown("unknown");

    public static final EntryList<DirectoryServerKind> entries = new EntryList<>(values());

    public final String serverName;

    DirectoryServerKind(String serverName) {
        this.serverName = serverName;
    }
}
