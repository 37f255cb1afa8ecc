// Stand-in for Kotlin's CoroutineSingletons (no.a_2): the real COROUTINE_SUSPENDED marker.
package no;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
