// Stand-in for Play services' OnCanceledListener as the merged holders implement it (renamed).
package tasks;

public interface CancelListener {
    void onCanceled();
}
