// Stand-in for the 3DS2 SDK's ErrorData.ErrorComponent: which party raised an error, by its one-letter code.
package protocol;

import collections.EntryList;

public enum ErrorSource {
    ThreeDsSdk("C"), ThreeDsServer("S"), DirectoryServer("D"), Acs("A");

    public static final EntryList<ErrorSource> entries = new EntryList<>(values());

    public final String code;

    ErrorSource(String code) {
        this.code = code;
    }
}
