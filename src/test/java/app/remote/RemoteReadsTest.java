/*
 * Calls the session API's suspend functions from plain JUnit by blocking on each one, then checks
 * an upload round trip and a failing upload. Every read in the first test depends on the three
 * items uploaded at its start, so that upload must stay ahead of the reads.
 */
package app.remote;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import yj.RemoteApi;

/** Session-scoped reads and uploads through the payment API client. */
public class RemoteReadsTest {
    /**
     * Runs the call inside runBlocking and hands it the coroutine's continuation as the trailing
     * argument a suspend function takes on the JVM; an interrupt fails the test as an
     * AssertionError.
     */
    static Object await(Function1<Continuation, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void uploadsThenReadsBack() {
        Session session = new Session(new RemoteApi(), "sk_test", "acct_1");
        List<Object> items = Arrays.asList(Map.of("id", "a1"), Map.of("id", "a2"), Map.of("id", "a3"));
        assertEquals(items, await(c -> UploadItemsKt.uploadItems(session, "accounts", "acct_1", items, c)));
        // Page 1 of size 1 yields only a2, so pages count from zero; the range 2 to 5 runs past
        // the three items and keeps just a3.
        assertEquals(List.of(Map.of("id", "a2")), await(c -> LoadPageKt.loadPage(session, "accounts", 1, 1, c)));
        assertEquals(List.of(Map.of("id", "a3")), await(c -> QueryRangeKt.queryRange(session, "accounts", 2, 5, c)));
        assertEquals(Map.of("id", "a3"), await(c -> FetchDetailsKt.fetchDetails(session, "accounts", "a3", c)));
        assertNull(await(c -> FetchDetailsKt.fetchDetails(session, "accounts", "zz", c)));
    }

    @Test // a failed upload is rethrown as the mapped exception
    public void failedUploadThrows() {
        Session session = new Session(new RemoteApi(), null, "acct_1");
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> await(c -> UploadItemsKt.uploadItems(session, "accounts", "op", List.of(), c)));
        assertEquals("No API key provided", e.getMessage());
    }
}
