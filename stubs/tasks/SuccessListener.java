// Stand-in for Play services' OnSuccessListener as the merged holders implement it (renamed).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
