// Stand-in for the 3DS2 SDK's ProtocolError codes.
package protocol;

public enum ErrorCodeKind {
    UnrecognizedCriticalMessageExtensions
}
