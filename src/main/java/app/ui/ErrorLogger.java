/*
 * Consumer that casts each item to Throwable and prints only its message to standard error.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Object> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object it) {
        System.err.println(((Throwable) it).getMessage());
    }
}
