// Stand-in for the runnable Volley runs after a response is delivered.
package tasks;

public interface PostAction extends Runnable {
}
