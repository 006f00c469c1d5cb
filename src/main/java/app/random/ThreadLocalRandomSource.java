package app.random;

import app.background.ThreadLocalHolder;

import M7.h_2;

import java.util.Random;

public final class ThreadLocalRandomSource
extends RandomSourceBase {
    public final ThreadLocalHolder storage = new ThreadLocalHolder(1);

    @Override
    public final Random createRandom() {
        // The held object is cast to Random; anything else stored there fails here with
        // ClassCastException.
        Object object = this.storage.get();
        h_2.e(object, "implStorage.get()");
        return (Random)object;
    }
}
