/*
 * Callback that receives a FormError when a consent operation reports an error.
 */
package app.consent;

public interface ConsentErrorListener {

    void onError(FormError formError);

}
