// Stand-in for a Play services task / task completion source (renamed internal): holds the
// result once set.
package tasks;

public class TaskResult {
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
