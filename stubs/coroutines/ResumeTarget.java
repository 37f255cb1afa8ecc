// Stand-in for kotlin.coroutines.Continuation, resumed with a boxed result.
package coroutines;

import outcome.Outcome;

/**
 * Has no context property, unlike Continuation, which also exposes its CoroutineContext.
 */
public interface ResumeTarget {
    void resumeWith(Outcome result);
}
