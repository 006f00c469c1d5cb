// Stand-in for Play services' OnFailureListener as the merged holders implement it (renamed).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
