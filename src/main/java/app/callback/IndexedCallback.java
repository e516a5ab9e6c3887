/*
 * Callback that receives either an item together with its position, or only the position.
 */
package app.callback;

public interface IndexedCallback<T> {
    void acceptWithIndex(T data, int index);
    void acceptIndex(int index);
}
