// Stand-in for the futures library's sequential executor: its queue, state and run count.
package W4;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Holds only state, whereas Guava's SequentialExecutor also drains this queue through a delegate
 * executor.
 */
public class i_2 {
    public static final Logger f = Logger.getLogger(i_2.class.getName());
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    // 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING
    public int c = 1;
    public long d;
}
