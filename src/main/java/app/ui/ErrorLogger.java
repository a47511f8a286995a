package app.ui;

import d.a.d.b_2;

public final class ErrorLogger<T> implements b_2<Object> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object it) {
        // Only the message is printed, with no stack trace. A null message prints as "null".
        System.err.println(((Throwable) it).getMessage());
    }
}
