// Stand-in for the Play services Continuation as the merged holders implement it (renamed).
package tasks;

public interface Continuation {
    Object then(TaskResult task);
}
