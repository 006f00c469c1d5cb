/*
 * Task contract with two no-argument steps, runInBackground and onComplete.
 */
package app.editor;

public interface PhotoTaskCallback
{
    void runInBackground();

    void onComplete();
}
