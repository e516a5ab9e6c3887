// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3 is not served here): the
// exception a Single query gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
