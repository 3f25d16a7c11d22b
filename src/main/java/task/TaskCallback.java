package task;

/** Base of the callbacks handed a finished task. */
public abstract class TaskCallback {
}
