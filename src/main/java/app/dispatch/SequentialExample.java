/*
 * Each queued task only prints its own label, so the output shows the idle worker's description,
 * then the three labels in queue order, then the worker's description after the run.
 */
package app.dispatch;

/**
 * Queues three tasks on a sequential executor, then runs its worker and prints the worker before and
 * after the run.
 */
public final class SequentialExample {
    public static void main(String[] args) {
        W4.i_2 executor = new W4.i_2();
        for (int i = 1; i <= 3; i++) {
            // A fresh local per pass is needed because the lambda can capture only an effectively
            // final variable, and the loop counter i changes on each pass.
            String name = "task " + i;
            executor.b.add(() -> System.out.println(name));
        }
        DispatchRunnable worker = new DispatchRunnable(executor);
        System.out.println(worker);
        worker.run();
        System.out.println(worker);
    }
}
